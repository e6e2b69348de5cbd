/*
 * Carries a payment id and an optional Transaction across Android parcels. writeToParcel writes
 * the id, then an int flag, then the transaction's own fields. CREATOR reads them back in that
 * same order.
 */
package topica.edumall.edu.vn.data.entities.payment.checkout

import android.os.Parcel
import android.os.Parcelable

data class Payment (
        val id: String,
        val transaction: Transaction?
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        // A flag of 0 marks a missing transaction and 1 marks a present one. createFromParcel
        // checks this int before calling Transaction.CREATOR, so both sides must keep the same
        // order.
        if (transaction == null)
            out.writeInt(0)
        else{
            out.writeInt(1)
            transaction.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Payment> {
            override fun createFromParcel(parcel: Parcel): Payment {
                // readString()!! throws if the id reads back as null.
                return Payment(
                        parcel.readString()!!,
                        if (parcel.readInt() == 0)
                            null
                        else
                            Transaction.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<Payment?> {
                return arrayOfNulls(size)
            }
        }
    }
}
