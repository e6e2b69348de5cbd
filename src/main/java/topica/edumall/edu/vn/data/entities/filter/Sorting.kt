/*
 * List of sort options carried as a Parcelable through a typed list of Meta1.
 */
package topica.edumall.edu.vn.data.entities.filter

import android.os.Parcel
import android.os.Parcelable

data class Sorting(val meta: List<Meta1> = emptyList()) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(meta)
    }

    override fun describeContents(): Int = 0

    companion object {
        /**
         * JvmField makes CREATOR a plain static field, where Android looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Sorting> = object : Parcelable.Creator<Sorting> {
            override fun createFromParcel(parcel: Parcel): Sorting =
                Sorting(parcel.createTypedArrayList(Meta1)!!)

            override fun newArray(size: Int): Array<Sorting?> = arrayOfNulls(size)
        }
    }
}
