/*
 * Holds one interest tag with its display text, image URL, color, slug and position. Android can
 * pass it between components because it flattens itself to a Parcel and is rebuilt through
 * CREATOR.
 */
package topica.edumall.edu.vn.data.entities.interest

import android.os.Parcel
import android.os.Parcelable

data class InterestTagEntity(
    val id: String,
    val name: String,
    val description: String,
    val imageURL: String,
    val color: String,
    val slug: String,
    val position: Int = 0
) : Parcelable {
    /**
     * Reads the six strings and then the int in the same order that writeToParcel writes them. If
     * the parcel holds a null string, the !! throws NullPointerException.
     */
    constructor(parcel: Parcel) : this(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
        parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeString(imageURL)
        parcel.writeString(color)
        parcel.writeString(slug)
        parcel.writeInt(position)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InterestTagEntity> {
        override fun createFromParcel(parcel: Parcel): InterestTagEntity {
            return InterestTagEntity(parcel)
        }

        override fun newArray(size: Int): Array<InterestTagEntity?> {
            return arrayOfNulls(size)
        }
    }

}
