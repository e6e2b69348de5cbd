/*
 * Gathers what is sent for one evaluation submission: identifiers, start and end times, and
 * per-section answers. It parcels the string fields first and then the section list as a count
 * followed by each SectionAnswer. getSectionAnswerInputList turns the sections into the generated
 * input list for the request.
 */
package topica.edumall.edu.vn.data.entities.quiz.submitevaluation

import android.os.Parcel
import android.os.Parcelable

import topica.type.QuizSectionAnswerInput

data class EvaluationForSubmit(
        val productId: String = "",
        val evaluationPlanId: String,
        val learningPlanId : String = "",
        val startTime : String,
        val endTime: String,
        val sectionAnswers: List<SectionAnswer>) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(productId)
        writeString(evaluationPlanId)
        writeString(learningPlanId)
        writeString(startTime)
        writeString(endTime)
        // The count lets createFromParcel size the list before it reads each section.
        writeInt(sectionAnswers.size)
        sectionAnswers.forEach { it.writeToParcel(this, flags) }
    }

    fun getSectionAnswerInputList(): List<QuizSectionAnswerInput> {
        val quizSectionAnswerInputList = ArrayList<QuizSectionAnswerInput>()
        // Each entry pairs a section's sectionId with the parts from that section's
        // getSectionAnswerInput. An empty sectionAnswers gives an empty list.
        sectionAnswers.forEach { quizSectionAnswerInputList.add(QuizSectionAnswerInput.builder().sectionId(it.sectionId).parts(it.getSectionAnswerInput().parts()).build())  }
        return quizSectionAnswerInputList
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EvaluationForSubmit> = object : Parcelable.Creator<EvaluationForSubmit> {
            // Reads five strings in the written order: productId, evaluationPlanId,
            // learningPlanId, startTime, endTime.
            override fun createFromParcel(parcel: Parcel): EvaluationForSubmit = EvaluationForSubmit(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    MutableList(parcel.readInt()) { SectionAnswer.CREATOR.createFromParcel(parcel) }
            )
            override fun newArray(size: Int): Array<EvaluationForSubmit?> = arrayOfNulls(size)
        }
    }
}
