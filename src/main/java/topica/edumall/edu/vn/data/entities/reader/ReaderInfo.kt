/*
 * Describes a readable document by title, description and address, and copies it through a Parcel
 * as three strings.
 */
package topica.edumall.edu.vn.data.entities.reader

import android.os.Parcel
import android.os.Parcelable

data class ReaderInfo(val title: String, val description: String, val docUrl: String) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(docUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReaderInfo> {
        /**
         * Reads the three strings in write order; the non-null assertions throw if a null string
         * comes back, as from a parcel laid out differently.
         */
        override fun createFromParcel(parcel: Parcel): ReaderInfo {
            return ReaderInfo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ReaderInfo?> {
            return arrayOfNulls(size)
        }
    }
}
