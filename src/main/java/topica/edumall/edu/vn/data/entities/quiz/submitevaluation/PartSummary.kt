/*
 * Groups a part's result with its evaluation units and parcels them as the result, then a unit
 * count, then each unit; PartSection embeds this inside its own parcel, so reads here must consume
 * exactly what the writes produced.
 */
package topica.edumall.edu.vn.data.entities.quiz.submitevaluation

import android.os.Parcel
import android.os.Parcelable

data class PartSummary(
    val result: ResultSummaryPart,
    val evaluationUnits: List<EvaluationUnitSummaryPart>
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        result.writeToParcel(parcel, flags)
        parcel.writeInt(evaluationUnits.size)
        evaluationUnits.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PartSummary> {
        override fun createFromParcel(parcel: Parcel): PartSummary {
            val result = ResultSummaryPart.CREATOR.createFromParcel(parcel)
            // The count sets how many units are read, and each read moves the parcel forward to
            // the next unit.
            val size = parcel.readInt()
            val evaluationResult = (0 until size).map {
                return@map EvaluationUnitSummaryPart.createFromParcel(parcel)
            }
            return PartSummary(result, evaluationResult)
        }

        override fun newArray(size: Int): Array<PartSummary?> {
            return arrayOfNulls(size)
        }
    }
}
