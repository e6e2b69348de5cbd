/*
 * Holds one quiz section's answers, turns them into a QuizSectionAnswerInput built from each
 * part's own input, and writes them to and from a Parcel so they can pass between Android
 * components.
 */
package topica.edumall.edu.vn.data.entities.quiz.submitevaluation

import android.os.Parcel
import android.os.Parcelable
import topica.type.QuizPartAnswerInput
import topica.type.QuizSectionAnswerInput

data class SectionAnswer(val sectionId: String, val parts: List<QuizPartAnswer>, var sectionName: String = "") : Parcelable {

    /**
     * Maps parts in list order to their inputs, so an empty parts list gives an empty input list;
     * sectionName is not included.
     */
    fun getSectionAnswerInput(): QuizSectionAnswerInput {
        val parts = mutableListOf<QuizPartAnswerInput>()
        this.parts.forEach {
            parts.add(it.getPartAnswerInput())
        }
        return QuizSectionAnswerInput.builder()
            .sectionId(sectionId)
            .parts(parts)
            .build()
    }

    /**
     * Layout is sectionId, part count, each part inline, then sectionName; with two parts that is
     * string, 2, part, part, string, and createFromParcel must read exactly this order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sectionId)
        parcel.writeInt(parts.size)
        parts.forEach{
            it.writeToParcel(parcel, flags)
        }
        parcel.writeString(sectionName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SectionAnswer> {
        override fun createFromParcel(parcel: Parcel): SectionAnswer {
            val sectionId = parcel.readString()!!
            val len = parcel.readInt()
            val parts = ArrayList<QuizPartAnswer>(len)
            for (i: Int in 0 until len) {
                parts.add(QuizPartAnswer.CREATOR.createFromParcel(parcel))
            }
            val sectionName = parcel.readString()!!
            return SectionAnswer(sectionId, parts, sectionName)
        }

        override fun newArray(size: Int): Array<SectionAnswer?> {
            return arrayOfNulls(size)
        }
    }
}
