/*
 * Holds one right-or-wrong answer item: whether it is correct, selected or an instruction, plus
 * its short answer text. It travels between Android components through a Parcel, and writing and
 * reading follow the same seven-field order.
 */
package topica.edumall.edu.vn.data.entities.quiz

import android.os.Parcel
import android.os.Parcelable

data class RightWrongAnswer(
    var id: String,
    var value: String,
    var isCorrect: Boolean,
    var isSelected: Boolean,
    var isInstruction: Boolean,
    var shortAnswer: String,
    var order: Int = -1
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(id)
            writeString(value)
            writeInt(if (isCorrect) 1 else 0)
            writeInt(if (isSelected) 1 else 0)
            writeInt(if (isInstruction) 1 else 0)
            writeString(shortAnswer)
            // order defaults to -1 when it is not set and is written last, which matches the final
            // read in createFromParcel.
            writeInt(order)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<RightWrongAnswer> {
        override fun createFromParcel(parcel: Parcel): RightWrongAnswer {
            return RightWrongAnswer(
                id = parcel.readString()!!,
                value = parcel.readString()!!,
                isCorrect = parcel.readInt() != 0,
                isSelected = parcel.readInt() != 0,
                isInstruction = parcel.readInt() != 0,
                shortAnswer = parcel.readString()!!,
                order = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<RightWrongAnswer?> {
            return arrayOfNulls(size)
        }
    }
}
