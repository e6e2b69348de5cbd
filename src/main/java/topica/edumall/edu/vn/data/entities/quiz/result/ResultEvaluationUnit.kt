/*
 * Per-unit score and chosen answers, carried as a Parcelable. Id, score and answers are written
 * and read in the same order.
 */
package topica.edumall.edu.vn.data.entities.quiz.result

import android.os.Parcel
import android.os.Parcelable

data class ResultEvaluationUnit(
    val id: String,
    val score: Int,
    val answers: List<String>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeInt(score)
        // Any null item would stay null after the read, since createStringArrayList keeps list
        // positions.
        parcel.writeStringList(answers)
    }

    override fun describeContents(): Int = 0

    companion object {
        /**
         * JvmField exposes CREATOR as the static field Android reads.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ResultEvaluationUnit> = object : Parcelable.Creator<ResultEvaluationUnit> {
            override fun createFromParcel(parcel: Parcel): ResultEvaluationUnit =
                ResultEvaluationUnit(parcel.readString()!!, parcel.readInt(), parcel.createStringArrayList()!!)

            override fun newArray(size: Int): Array<ResultEvaluationUnit?> = arrayOfNulls(size)
        }
    }
}
