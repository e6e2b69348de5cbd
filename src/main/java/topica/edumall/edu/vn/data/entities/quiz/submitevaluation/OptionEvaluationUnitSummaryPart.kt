/*
 * Holds one option's id, correctness flag and order, written to a Parcel as a string and two ints
 * and read back by CREATOR in that order; EvaluationUnitSummaryPart reads one per option.
 */
package topica.edumall.edu.vn.data.entities.quiz.submitevaluation

import android.os.Parcel
import android.os.Parcelable

data class OptionEvaluationUnitSummaryPart(
    val id: String,
    val isCorrect: Boolean,
    val order: Int
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeInt(if (isCorrect) 1 else 0)
        parcel.writeInt(order)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OptionEvaluationUnitSummaryPart> {
        override fun createFromParcel(parcel: Parcel): OptionEvaluationUnitSummaryPart {
            // Constructor arguments are evaluated left to right, which keeps these reads aligned
            // with the writes.
            return OptionEvaluationUnitSummaryPart(
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<OptionEvaluationUnitSummaryPart?> {
            return arrayOfNulls(size)
        }
    }
}
