/*
 * Records whether one evaluation unit was answered correctly, parcelled as a string followed by an
 * int flag and read back in that order.
 */
package topica.edumall.edu.vn.data.entities.quiz.submitevaluation

import android.os.Parcel
import android.os.Parcelable

data class ResultAnswer (
        val evaluationUnitId: String,
        val isCorrect: Boolean
) : Parcelable {
    private constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readInt() != 0) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(evaluationUnitId)
        // The Boolean is stored as an int, 1 for true and 0 for false. The constructor treats any
        // nonzero value as true.
        parcel.writeInt(if (isCorrect) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ResultAnswer> {
        override fun createFromParcel(parcel: Parcel): ResultAnswer {
            return ResultAnswer(parcel)
        }

        override fun newArray(size: Int): Array<ResultAnswer?> {
            return arrayOfNulls(size)
        }
    }
}
