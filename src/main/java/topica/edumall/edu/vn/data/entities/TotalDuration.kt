/*
 * Carries a unit string and an optional int value, and flattens both into an Android Parcel and
 * rebuilds them in the same field order.
 */
package topica.edumall.edu.vn.data.entities

import android.os.Parcel
import android.os.Parcelable

data class TotalDuration(
    val unit: String? = "",
    val value: Int? = 0
) : Parcelable {
    // A leading int flag tells whether the value follows (0 = null)
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    /**
     * The order must match the Parcel constructor exactly; e.g. value 45 writes unit, 1, 45, while
     * a null value writes unit, 0 and nothing more.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(unit)
        val value = value
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(value)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this creator through the CREATOR name when rebuilding parcels.
     */
    companion object CREATOR : Parcelable.Creator<TotalDuration> {
        override fun createFromParcel(parcel: Parcel): TotalDuration {
            return TotalDuration(parcel)
        }

        override fun newArray(size: Int): Array<TotalDuration?> {
            return arrayOfNulls(size)
        }
    }

}
