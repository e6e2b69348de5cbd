/*
 * Carries a section's scoring result, made of a pass flag, score components and question counts,
 * and flattens it to a Parcel and back in a fixed field order.
 */
package topica.edumall.edu.vn.data.entities.quiz.submitevaluation

import android.os.Parcel
import android.os.Parcelable

data class SectionSummary(
    var isPassed: Boolean = false,
    var plusScore: Double = 0.0,
    var minusScore: Double = 0.0,
    var maxScore: Double = 0.0,
    var score: Double = 0.0,
    var correctAnswers: Int = 0,
    var totalQuestions: Int = 0
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The flag is stored as 1 or 0, and reading treats any nonzero int as true.
        parcel.writeInt(if (isPassed) 1 else 0)
        parcel.writeDouble(plusScore)
        parcel.writeDouble(minusScore)
        parcel.writeDouble(maxScore)
        parcel.writeDouble(score)
        parcel.writeInt(correctAnswers)
        parcel.writeInt(totalQuestions)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SectionSummary> {
        override fun createFromParcel(parcel: Parcel): SectionSummary {
            // Kotlin evaluates arguments left to right, so the reads follow constructor parameter
            // order, which must match the write order above.
            return SectionSummary(
                parcel.readInt() != 0,
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<SectionSummary?> {
            return arrayOfNulls(size)
        }
    }
}
