/*
 * Answers given to one evaluation unit, carried as a Parcelable.
 */
package topica.edumall.edu.vn.data.entities.quiz.result

import android.os.Parcel
import android.os.Parcelable

data class Answer(
    val evaluationUnitId: String,
    val answers: List<String>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(evaluationUnitId)
        // Written as a string list and read back with createStringArrayList, so the order of the
        // answers is kept.
        parcel.writeStringList(answers)
    }

    override fun describeContents(): Int = 0

    /**
     * This companion is the creator the quiz Result passes when it reads its answer list.
     */
    companion object CREATOR : Parcelable.Creator<Answer> {
        override fun createFromParcel(parcel: Parcel): Answer =
            Answer(parcel.readString()!!, parcel.createStringArrayList()!!)

        override fun newArray(size: Int): Array<Answer?> = arrayOfNulls(size)
    }
}
