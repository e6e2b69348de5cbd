/*
 * Holds an optional icon URL and text and makes them Parcelable; writeToParcel and the private
 * Parcel constructor must keep the same field order.
 */
package topica.edumall.edu.vn.data.entities

import android.os.Parcel
import android.os.Parcelable

data class Highlight(
        val iconUrl: String? = "",
        val text: String? = ""
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<Highlight> {
        override fun createFromParcel(parcel: Parcel): Highlight {
            return Highlight(parcel)
        }

        override fun newArray(size: Int): Array<Highlight?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads iconUrl then text, matching writeToParcel; a null that was written comes back as null,
     * not the default empty string.
     */
    private constructor(parcel: Parcel) : this(
            iconUrl = parcel.readString(),
            text = parcel.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(iconUrl)
        parcel.writeString(text)
    }

}
