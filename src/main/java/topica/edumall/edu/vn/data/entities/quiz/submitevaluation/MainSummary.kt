/*
 * Holds a result's pass flag, scores and answer counts and flattens them into a Parcel as seven
 * fields, which CREATOR reads back by position in the same order, so adding or moving a field
 * means changing both methods together.
 */
package topica.edumall.edu.vn.data.entities.quiz.submitevaluation

import android.os.Parcel
import android.os.Parcelable

class MainSummary(
    var isPassed: Boolean = false,
    var plusScore: Double = 0.0,
    var minusScore: Double = 0.0,
    var maxScore: Double = 0.0,
    var score: Double = 10.0,
    var correctAnswers: Int = 0,
    var totalQuestions: Int = 0,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // No boolean is written here, so isPassed is stored as 1 or 0 and read back as true for
        // any nonzero int.
        parcel.writeInt(if (isPassed) 1 else 0)
        parcel.writeDouble(plusScore)
        parcel.writeDouble(minusScore)
        parcel.writeDouble(maxScore)
        parcel.writeDouble(score)
        parcel.writeInt(correctAnswers)
        parcel.writeInt(totalQuestions)
    }

    companion object CREATOR : Parcelable.Creator<MainSummary> {
        override fun createFromParcel(parcel: Parcel): MainSummary {
            return MainSummary(
                parcel.readInt() != 0,
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<MainSummary?> {
            return arrayOfNulls(size)
        }
    }
}
