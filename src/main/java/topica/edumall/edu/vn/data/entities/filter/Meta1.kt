/*
 * Sort option as a Parcelable. It writes its four strings in order, and CREATOR reads them back in
 * the same order.
 */
package topica.edumall.edu.vn.data.entities.filter

import android.os.Parcel
import android.os.Parcelable

/**
 * One sort option.
 */
data class Meta1(
    val column: String = "",
    val operator: String = "",
    val displayName: String = "",
    val directObjectId: String = ""
) : Parcelable {

    /**
     * Keep in step with createFromParcel. Swapping two writes would swap those fields once the
     * option is read back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(column)
        parcel.writeString(operator)
        parcel.writeString(displayName)
        parcel.writeString(directObjectId)
    }

    override fun describeContents(): Int = 0

    /**
     * The companion named CREATOR serves as the static creator Android needs.
     */
    companion object CREATOR : Parcelable.Creator<Meta1> {
        override fun createFromParcel(parcel: Parcel): Meta1 = Meta1(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<Meta1?> = arrayOfNulls(size)
    }
}
