/*
 * Holds one answer choice of a quiz question, with its selection and correctness flags, and passes
 * it between Android components through a Parcel. writeToParcel and CREATOR handle the same ten
 * fields in the same order, so any new field must go at the same position on both sides.
 */
package topica.edumall.edu.vn.data.entities.quiz

import android.os.Parcel
import android.os.Parcelable

data class QuizOption(
    val id: String,
    val label: String = "",
    val value: String = "",
    var isSelected: Boolean = false,
    var multiChoice: Boolean = false,
    var content: String = "",
    var prefixContent: String = "",
    var order: Int,
    var isCorrect: Boolean = false,
    // By default the letter for the option's 1-based position: order 1 gives 'A', order 3 gives 'C'.
    var alphaOrder: Char = 'A' + (order - 1)
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(label)
        parcel.writeString(value)
        // Booleans are written as 1 or 0, and createFromParcel reads any nonzero int back as true.
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeInt(if (multiChoice) 1 else 0)
        parcel.writeString(content)
        parcel.writeString(prefixContent)
        parcel.writeInt(order)
        parcel.writeInt(if (isCorrect) 1 else 0)
        // Written as its char code and rebuilt with toChar, so the stored letter comes back as it
        // was even if it no longer matches order.
        parcel.writeInt(alphaOrder.toInt())
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<QuizOption> {
            override fun createFromParcel(parcel: Parcel): QuizOption {
                // Each readString is asserted non-null, so a parcel holding a null string at any
                // of these positions makes this throw.
                return QuizOption(
                    id = parcel.readString()!!,
                    label = parcel.readString()!!,
                    value = parcel.readString()!!,
                    isSelected = parcel.readInt() != 0,
                    multiChoice = parcel.readInt() != 0,
                    content = parcel.readString()!!,
                    prefixContent = parcel.readString()!!,
                    order = parcel.readInt(),
                    isCorrect = parcel.readInt() != 0,
                    alphaOrder = parcel.readInt().toChar()
                )
            }

            override fun newArray(size: Int): Array<QuizOption?> {
                return arrayOfNulls(size)
            }
        }
    }
}
