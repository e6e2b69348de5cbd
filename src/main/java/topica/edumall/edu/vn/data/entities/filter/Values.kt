/*
 * Holds one selectable filter value with its checked state and type, and flattens it to and from
 * an Android Parcel. The parcel carries no field names, so writeToParcel and createFromParcel must
 * handle the fields in the same order.
 */
package topica.edumall.edu.vn.data.entities.filter

import android.os.Parcel
import android.os.Parcelable

import topica.edumall.edu.vn.data.common.BaseModel

data class Values(val id: String = "",
                  val value: String = "",
                  val displayName: String = "",
                  val elementId: String = "",
                  val directObjectId: String = "",
                  var isChecked: Boolean = false,
                  var type: Int = 0): BaseModel, Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(value)
        parcel.writeString(displayName)
        parcel.writeString(elementId)
        parcel.writeString(directObjectId)
        // The Boolean is stored as an Int: true becomes 1, and createFromParcel reads any nonzero
        // value back as true.
        parcel.writeInt(if (isChecked) 1 else 0)
        parcel.writeInt(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Values> {
        override fun createFromParcel(parcel: Parcel): Values {
            // Reads the five strings in write order; the !! makes a null string in the parcel
            // throw instead of building a Values.
            return Values(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Values?> {
            return arrayOfNulls(size)
        }
    }
}
