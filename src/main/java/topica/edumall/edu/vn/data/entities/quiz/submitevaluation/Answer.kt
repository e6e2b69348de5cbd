/*
 * Keeps one answered evaluation unit together with its question name. It parcels all three fields
 * and converts itself into the generated input type used for submission.
 */
package topica.edumall.edu.vn.data.entities.quiz.submitevaluation

import android.os.Parcel
import android.os.Parcelable

import topica.type.EvalAnswerInput

data class Answer(
        val evaluationUnitId: String,
        val answers: List<String>,
        var questionName : String) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(evaluationUnitId)
        writeStringList(answers)
        writeString(questionName)
    }

    /**
     * Builds the submission input from the id and answers only; questionName is not part of it.
     */
    fun getAnswerInput(): EvalAnswerInput {
        return EvalAnswerInput.builder()
                .evaluationUnitId(evaluationUnitId)
                .answers(answers)
                .build()
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Answer> = object : Parcelable.Creator<Answer> {
            // Fields are read back in the order they were written. The non-null assertions throw
            // if a string or the list comes back null.
            override fun createFromParcel(parcel: Parcel): Answer = Answer(
                    parcel.readString()!!,
                    parcel.createStringArrayList()!!,
                    parcel.readString()!!
            )
            override fun newArray(size: Int): Array<Answer?> = arrayOfNulls(size)
        }
    }
}
