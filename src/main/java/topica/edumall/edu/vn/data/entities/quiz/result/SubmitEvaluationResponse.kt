/*
 * Carries the evaluation units and overall result returned after a submission, and flattens them
 * into a Parcel so the response can be passed between Android components; the creator reads them
 * back in the same order.
 */
package topica.edumall.edu.vn.data.entities.quiz.result

import android.os.Parcel
import android.os.Parcelable

data class SubmitEvaluationResponse(
        val evaluationUnits: List<ResultEvaluationUnit> = emptyList(),
        val result: Result
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeInt(evaluationUnits.size)
        evaluationUnits.forEach { it.writeToParcel(this, flags) }
        result.writeToParcel(this, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubmitEvaluationResponse> = object : Parcelable.Creator<SubmitEvaluationResponse> {
            // Reads in the order writeToParcel wrote: the unit count, then that many units, then
            // the result. An empty list writes 0 and comes back as an empty list.
            override fun createFromParcel(parcel: Parcel): SubmitEvaluationResponse = SubmitEvaluationResponse(
                    MutableList(parcel.readInt()) { ResultEvaluationUnit.CREATOR.createFromParcel(parcel) },
                    Result.CREATOR.createFromParcel(parcel)
            )
            override fun newArray(size: Int): Array<SubmitEvaluationResponse?> = arrayOfNulls(size)
        }
    }
}
