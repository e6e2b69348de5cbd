/*
 * Sends a nullable id and a nullable type string through an Android Parcel. They are written in a
 * fixed order that the Parcel constructor reads back.
 */
package topica.edumall.edu.vn.data.entities.quiz

import android.os.Parcel
import android.os.Parcelable

data class EvaluationPlanType(
        val id: String? = null,
        val type: String? = null) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString()) {
    }

    /**
     * The order must match the constructor: id first, then type. Swapping the order on either side
     * would exchange the two values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EvaluationPlanType> {
        override fun createFromParcel(parcel: Parcel): EvaluationPlanType {
            return EvaluationPlanType(parcel)
        }

        override fun newArray(size: Int): Array<EvaluationPlanType?> {
            return arrayOfNulls(size)
        }
    }
}
