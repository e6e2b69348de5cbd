/*
 * Holds a part's score summary and its per-unit results, keyed by string, as a Parcelable.
 * writeToParcel writes the passed flag, five doubles, two ints and then the map size followed by
 * key and ResultAnswer pairs. The private constructor reads the same sequence, so adding or moving
 * a field means changing both at the same position. The defaults give an empty, not-passed summary
 * with zero scores.
 */
package topica.edumall.edu.vn.data.entities.quiz.submitevaluation

import android.os.Parcel
import android.os.Parcelable

data class ResultSummaryPart(var isPassed: Boolean = false,
                             var plusScore: Double = 0.0,
                             var minusScore: Double = 0.0,
                             var maxScore: Double = 0.0,
                             var score: Double = 0.0,
                             val avgTime: Double = 0.0,
                             val correctAnswers: Int = 0,
                             val totalQuestions: Int = 0,
                             val answersMap: MutableMap<String, ResultAnswer> = HashMap()) : Parcelable {
    /**
     * Arguments are read positionally: the flag int, then plusScore, minusScore, maxScore, score
     * and avgTime as doubles, then correctAnswers and totalQuestions.
     */
    private constructor(parcel: Parcel) : this(
            parcel.readInt() != 0,
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readInt(),
            parcel.readInt(),
            mutableMapOf<String, ResultAnswer>().apply {
                // The entry count is read once when the range is built. Each entry is then a key
                // string followed by an inline ResultAnswer, and a count of 0 gives an empty map.
                for (i in 0 until parcel.readInt())
                    put(parcel.readString(), ResultAnswer.CREATOR.createFromParcel(parcel))
            }
            ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isPassed) 1 else 0)
        parcel.writeDouble(plusScore)
        parcel.writeDouble(minusScore)
        parcel.writeDouble(maxScore)
        parcel.writeDouble(score)
        parcel.writeDouble(avgTime)
        parcel.writeInt(correctAnswers)
        parcel.writeInt(totalQuestions)
        // The size comes before the entries so the reader knows how many key and value pairs
        // follow.
        parcel.writeInt(answersMap.size)
        answersMap.forEach { (t, u) ->
            parcel.writeString(t)
            u.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ResultSummaryPart> {
        override fun createFromParcel(parcel: Parcel): ResultSummaryPart {
            return ResultSummaryPart(parcel)
        }

        override fun newArray(size: Int): Array<ResultSummaryPart?> {
            return arrayOfNulls(size)
        }
    }
}
