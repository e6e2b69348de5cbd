/*
 * Holds the reduced tag data embedded in InterestViewEntity, with no description or position, and
 * parcels its five strings in field order.
 */
package topica.edumall.edu.vn.data.entities.interest

import android.os.Parcel
import android.os.Parcelable

data class InterestViewTagEntity(
    val id: String,
    val name: String,
    val imageURL: String,
    val color: String,
    val slug: String
) : Parcelable {
    /**
     * Reads id, name, imageURL, color and slug in the order writeToParcel writes them.
     * InterestViewEntity reads this tag inline, so changing this order also shifts where its
     * counts are read.
     */
    constructor(parcel: Parcel) : this(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
        parcel.readString()!!, parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(imageURL)
        parcel.writeString(color)
        parcel.writeString(slug)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InterestViewTagEntity> {
        override fun createFromParcel(parcel: Parcel): InterestViewTagEntity {
            return InterestViewTagEntity(parcel)
        }

        override fun newArray(size: Int): Array<InterestViewTagEntity?> {
            return arrayOfNulls(size)
        }
    }
}
