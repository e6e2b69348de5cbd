/*
 * Holds one quiz part's answers so they can be passed as a Parcelable and then converted into a
 * QuizPartAnswerInput. writeToParcel writes partId, the answer count, each Answer in turn and then
 * partName. The private constructor, reached through CREATOR, reads them back in that same order.
 */
package topica.edumall.edu.vn.data.entities.quiz.submitevaluation

import android.os.Parcel
import android.os.Parcelable
import topica.type.EvalAnswerInput
import topica.type.QuizPartAnswerInput

data class QuizPartAnswer(val partId: String, val answers: List<Answer> , var partName: String = "") :
        Parcelable {
    /**
     * Reads must follow the write order exactly. The count comes first and sizes the list, so a
     * count of 3 is followed by three Answer records read inline.
     */
    private constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readInt().let { size ->
                ArrayList<Answer>(size).apply {
                    for (i in 0 until size) {
                        add(Answer.CREATOR.createFromParcel(parcel))
                    }
                }
            },
            parcel.readString()) {
    }

    /**
     * Each answer is mapped through getAnswerInput in list order. partName is not included, and an
     * empty answers list gives an empty input list.
     */
    fun getPartAnswerInput(): QuizPartAnswerInput {
        val tempList = ArrayList<EvalAnswerInput>()
        answers.forEach { answer ->
            tempList.add(answer.getAnswerInput())
        }
        return QuizPartAnswerInput.builder().partId(partId).answers(tempList).build()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(partId)
        parcel.writeInt(answers.size)
        answers.forEach {
            it.writeToParcel(parcel, flags)
        }
        // partName is written last, so the constructor reads it only after all answers.
        parcel.writeString(partName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QuizPartAnswer> {
        override fun createFromParcel(parcel: Parcel): QuizPartAnswer {
            return QuizPartAnswer(parcel)
        }

        override fun newArray(size: Int): Array<QuizPartAnswer?> {
            return arrayOfNulls(size)
        }
    }
}
