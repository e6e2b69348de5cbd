/*
 * Moves five payment strings (barcode, store name, expiry, two reference numbers) through a parcel
 * and rebuilds them through CREATOR. The strings are read back in exactly the order they were
 * written.
 */
package topica.edumall.edu.vn.data.entities.payment.checkout

import android.os.Parcel
import android.os.Parcelable

data class PaymentMeta (
        val barcode: String,
        val storeName: String,
        val expiresAt: String,
        val referenceNumber1: String,
        val referenceNumber2: String
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * This write order is the parcel layout. Every field is a String, so reordering these writes
     * without matching the reads would swap values without any error.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(barcode)
        out.writeString(storeName)
        out.writeString(expiresAt)
        out.writeString(referenceNumber1)
        out.writeString(referenceNumber2)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PaymentMeta> {
            override fun createFromParcel(parcel: Parcel): PaymentMeta {
                // Each !! throws a NullPointerException if a string reads back as null.
                return PaymentMeta(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!
                )
            }

            // Lets Android build typed arrays when unparcelling lists of PaymentMeta.
            override fun newArray(size: Int): Array<PaymentMeta?> {
                return arrayOfNulls(size)
            }
        }
    }
}
