/*
 * Pairs an interest tag with a view count and a course count, both 0 by default, and parcels them
 * as one flat record with the tag's five strings first and then the two ints.
 */
package topica.edumall.edu.vn.data.entities.interest

import android.os.Parcel
import android.os.Parcelable

data class InterestViewEntity(
    val tag: InterestViewTagEntity,
    val viewCount:  Int = 0,
    val courseCount: Int = 0
) : Parcelable {
    constructor(parcel: Parcel) : this(
        InterestViewTagEntity.createFromParcel(parcel),
        parcel.readInt(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes the tag inline with no marker or null check, so the Parcel constructor must read
        // it first through InterestViewTagEntity.createFromParcel.
        tag.writeToParcel(parcel, flags)
        parcel.writeInt(viewCount)
        parcel.writeInt(courseCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InterestViewEntity> {
        override fun createFromParcel(parcel: Parcel): InterestViewEntity {
            return InterestViewEntity(parcel)
        }

        override fun newArray(size: Int): Array<InterestViewEntity?> {
            return arrayOfNulls(size)
        }
    }

}
