/*
 * Parcels whether the lead belongs to an existing user, together with its token.
 */
package topica.edumall.edu.vn.data.entities.payment.checkout

import android.os.Parcel
import android.os.Parcelable

data class LeadEntity(
    val existingUser: Boolean = false,
    val token: String = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The Boolean travels as an int, 1 for true and 0 for false, and any nonzero value reads
        // back as true. The token must stay non-null because the read side uses !!.
        parcel.writeInt(if (existingUser) 1 else 0)
        parcel.writeString(token)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LeadEntity> {
        override fun createFromParcel(parcel: Parcel): LeadEntity {
            return LeadEntity(
                parcel.readInt() != 0,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<LeadEntity?> {
            return arrayOfNulls(size)
        }
    }
}
