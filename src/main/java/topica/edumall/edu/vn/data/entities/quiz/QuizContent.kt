/*
 * Wraps a single EvaluationUnit so it can be parceled. Both directions delegate to the unit and
 * add no data of their own, so the parcel contents match those of the unit alone.
 */
package topica.edumall.edu.vn.data.entities.quiz

import android.os.Parcel
import android.os.Parcelable

data class QuizContent(val evaluationUnit: EvaluationUnit) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        evaluationUnit.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QuizContent> {
        override fun createFromParcel(parcel: Parcel): QuizContent {
            return QuizContent(EvaluationUnit.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<QuizContent?> {
            return arrayOfNulls(size)
        }
    }
}
