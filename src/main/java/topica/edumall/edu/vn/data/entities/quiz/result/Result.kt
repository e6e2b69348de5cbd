/*
 * Quiz score that can be passed between screens as a Parcelable. writeToParcel and
 * createFromParcel handle the fields in the same order: answers, average time, pass flag, maximum
 * score, correct count, score.
 */
package topica.edumall.edu.vn.data.entities.quiz.result

import android.os.Parcel
import android.os.Parcelable

/**
 * Score of a submitted quiz.
 */
data class Result(
    val answers: List<Answer>,
    val avgTime: Double,
    val isPassed: Boolean,
    val maxScore: Double,
    val correctAnswers: Int,
    val score: Double
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each Answer is written through its own writeToParcel.
        parcel.writeTypedList(answers)
        parcel.writeDouble(avgTime)
        // Parcel has no boolean call here, so the flag is stored as an int: true becomes 1.
        parcel.writeInt(if (isPassed) 1 else 0)
        parcel.writeDouble(maxScore)
        parcel.writeInt(correctAnswers)
        parcel.writeDouble(score)
    }

    override fun describeContents(): Int = 0

    companion object {
        /**
         * JvmField gives Android the static CREATOR field.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Result> = object : Parcelable.Creator<Result> {
            // The arguments follow the write order exactly. Reading the int as != 0 turns the
            // stored 1 back into true, and 0 into false.
            override fun createFromParcel(parcel: Parcel): Result = Result(
                parcel.createTypedArrayList(Answer)!!,
                parcel.readDouble(),
                parcel.readInt() != 0,
                parcel.readDouble(),
                parcel.readInt(),
                parcel.readDouble()
            )

            override fun newArray(size: Int): Array<Result?> = arrayOfNulls(size)
        }
    }
}
