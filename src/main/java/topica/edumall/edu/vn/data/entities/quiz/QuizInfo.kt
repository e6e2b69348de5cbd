/*
 * Holds three identifiers, productId, evaluationPlanId and learningPlanId, each with a fixed
 * default string, and parcels them as three strings. createFromParcel reads them back in the same
 * order they are written, and !! makes a null string in the parcel throw.
 */
package topica.edumall.edu.vn.data.entities.quiz

import android.os.Parcel
import android.os.Parcelable

data class QuizInfo(
    val productId: String = "0ff386d5-ffdc-4af3-ac80-b68e72a7ccb0",
    val evaluationPlanId: String = "64cc8059-19a5-4f9c-b5d7-790b31937a9f",
    val learningPlanId: String = "56a63066d8b73175ad00058a"
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(productId)
        parcel.writeString(evaluationPlanId)
        parcel.writeString(learningPlanId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QuizInfo> {
        override fun createFromParcel(parcel: Parcel): QuizInfo {
            return QuizInfo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<QuizInfo?> {
            return arrayOfNulls(size)
        }
    }
}
