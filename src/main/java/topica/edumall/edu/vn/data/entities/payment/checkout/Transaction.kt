/*
 * Parcels a single transaction id. Payment calls these methods inline, writing and reading this id
 * right after its presence flag.
 */
package topica.edumall.edu.vn.data.entities.payment.checkout

import android.os.Parcel
import android.os.Parcelable

data class Transaction(
        val id: String
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Transaction> {
            override fun createFromParcel(parcel: Parcel): Transaction {
                // The !! throws if the parcel yields a null id, so the id must be written
                // non-null.
                return Transaction(
                        parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<Transaction?> {
                return arrayOfNulls(size)
            }
        }
    }
}
