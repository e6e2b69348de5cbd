/*
 * Holds one sort rule and converts its column, operator and order to and from an Android Parcel in
 * a fixed sequence.
 */
package topica.edumall.edu.vn.data.entities.menu

import android.os.Parcel
import android.os.Parcelable

data class Sort(val column: String,
                val operator: String,
                val order: Int

): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(column)
        parcel.writeString(operator)
        parcel.writeInt(order)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Sort> {
            override fun createFromParcel(parcel: Parcel): Sort {
                // Reads fields in the order writeToParcel wrote them; a null string in the parcel
                // makes the non-null assertion throw.
                return Sort(parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readInt())
            }

            override fun newArray(size: Int): Array<Sort?> {
                return arrayOfNulls(size)
            }
        }
    }
}
