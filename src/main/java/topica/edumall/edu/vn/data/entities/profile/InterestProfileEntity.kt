/*
 * Carries an interest's id, name and slug and flattens them into a Parcel and back in one fixed
 * order.
 */
package topica.edumall.edu.vn.data.entities.profile

import android.os.Parcel
import android.os.Parcelable

data class InterestProfileEntity(
    var id: String,
    var name: String,
    var slug: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InterestProfileEntity> = object : Parcelable.Creator<InterestProfileEntity> {
            override fun createFromParcel(parcel: Parcel): InterestProfileEntity {
                // Reads must follow the write order in writeToParcel; a null string in the parcel
                // makes !! throw.
                return InterestProfileEntity(
                    parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<InterestProfileEntity?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order here sets the read order in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(slug)
    }

}
