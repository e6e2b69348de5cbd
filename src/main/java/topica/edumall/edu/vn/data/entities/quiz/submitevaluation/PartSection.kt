/*
 * Pairs a part id and its PartSummary with an optional EvaluationPlanEntity, a question range and
 * a view type, and parcels them field by field; nested objects are written inline by their own
 * writeToParcel, so the whole tree goes into one Parcel.
 */
package topica.edumall.edu.vn.data.entities.quiz.submitevaluation

import android.os.Parcel
import android.os.Parcelable
import topica.edumall.edu.vn.data.entities.quiz.EvaluationPlanEntity

data class PartSection(
    val partId: String,
    val summary: PartSummary,
    var resultMapper: EvaluationPlanEntity? = null,
    var startQuestionRange: Int = 0,
    var endQuestionRange: Int = 0,
    override val type: EvaluationSubmitResultViewType = EvaluationSubmitResultViewType.PART_RESULT_ROW,
): Parcelable, IEvaluationSubmitResult {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(partId)
        summary.writeToParcel(parcel, flags)
        // A 0 or 1 marker comes before the optional mapper so the reader knows whether an
        // EvaluationPlanEntity follows; without it, the range ints would be misread.
        if (resultMapper == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            resultMapper?.writeToParcel(parcel, flags)
        }
        parcel.writeInt(startQuestionRange)
        parcel.writeInt(endQuestionRange)
        // The enum is stored by its name and restored with valueOf, so a stored name with no
        // matching constant makes valueOf throw.
        parcel.writeString(type.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PartSection> {
        override fun createFromParcel(parcel: Parcel): PartSection {
            return PartSection(
                parcel.readString(),
                PartSummary.createFromParcel(parcel),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    EvaluationPlanEntity.CREATOR.createFromParcel(parcel)
                },
                parcel.readInt(),
                parcel.readInt(),
                EvaluationSubmitResultViewType.valueOf(parcel.readString())
            )
        }

        override fun newArray(size: Int): Array<PartSection?> {
            return arrayOfNulls(size)
        }
    }
}
