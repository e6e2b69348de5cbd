/*
 * Holds the summary and per-section results shown after a submission, tagged with a view type so
 * it can sit among other IEvaluationSubmitResult items. It parcels the optional summary behind a
 * presence flag, then the sections as a count plus items, then the type by its enum name.
 */
package topica.edumall.edu.vn.data.entities.quiz.submitevaluation

import android.os.Parcel
import android.os.Parcelable

class EvaluationForSubmitResult(
        var summary: MainSummary? = null,
        var sections: MutableList<Section> = arrayListOf(),
        override val type: EvaluationSubmitResultViewType = EvaluationSubmitResultViewType.TOTAL_RESULT
) : Parcelable, IEvaluationSubmitResult {

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        // A 0 flag marks a missing summary and a 1 comes before its data, so the reader knows
        // whether to call MainSummary's creator.
        if (summary == null) {
            writeInt(0)
        } else {
            writeInt(1)
            summary!!.writeToParcel(this, flags)
        }
        writeInt(sections.size)
        sections.forEach { it.writeToParcel(this, flags) }
        writeString(type.name)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<EvaluationForSubmitResult> {
        override fun createFromParcel(parcel: Parcel): EvaluationForSubmitResult {
            return EvaluationForSubmitResult(
                    if (parcel.readInt() == 0) null else MainSummary.CREATOR.createFromParcel(parcel),
                    MutableList(parcel.readInt()) {Section.CREATOR.createFromParcel(parcel)},
                    EvaluationSubmitResultViewType.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<EvaluationForSubmitResult?> {
            return arrayOfNulls(size)
        }
    }
}
