/*
 * Holds one learning unit's progress (result, completed duration, completion flag and scores) and
 * writes it to an Android Parcel and rebuilds it from one, field by field in constructor order.
 */
package topica.edumall.edu.vn.data.entities

import android.os.Parcel
import android.os.Parcelable

data class LearningUnitProgress(
    val result: String = "",
    var completedDuration: Int = 0,

    var isCompleted: Boolean = false,
    val contentTotalScore: Double = 0.0,
    val contentTotalDuration: Int = 0,
    val evaluatedScore: Double = 0.0
) : Parcelable {

    /**
     * Fields are written in constructor order because createFromParcel reads them back by
     * position, so adding, removing or reordering a field means changing both methods together.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(result)
        out.writeInt(completedDuration)
        // The flag is written as an int, true as 1 and false as 0; reading it back treats any
        // nonzero value as true.
        out.writeInt(if (isCompleted) 1 else 0)
        out.writeDouble(contentTotalScore)
        out.writeInt(contentTotalDuration)
        out.writeDouble(evaluatedScore)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LearningUnitProgress> {
        /**
         * If the string read first is null, the !! throws NullPointerException and no object is
         * built.
         */
        override fun createFromParcel(parcel: Parcel): LearningUnitProgress {
            return LearningUnitProgress(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readDouble(),
                parcel.readInt(),
                parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<LearningUnitProgress?> {
            return arrayOfNulls(size)
        }
    }
}
