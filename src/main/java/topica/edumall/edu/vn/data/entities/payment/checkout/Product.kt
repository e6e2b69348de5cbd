/*
 * Product reference carried as a Parcelable, with its id as the only field.
 */
package topica.edumall.edu.vn.data.entities.payment.checkout

import android.os.Parcel
import android.os.Parcelable

data class Product(val id: String) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
    }

    override fun describeContents(): Int = 0

    companion object {
        /**
         * JvmField exposes CREATOR as a static field for Android's lookup.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Product> = object : Parcelable.Creator<Product> {
            // The id written in writeToParcel is read back; a null string would throw.
            override fun createFromParcel(parcel: Parcel): Product = Product(parcel.readString()!!)

            override fun newArray(size: Int): Array<Product?> = arrayOfNulls(size)
        }
    }
}
