/*
 * Parcels an order with its item and payment lists. Each list is written as its size followed by
 * every element inline. createFromParcel reads each count to know how many elements to rebuild, so
 * both methods must keep the same order: code, id, items, payments.
 */
package topica.edumall.edu.vn.data.entities.payment.checkout

import android.os.Parcel
import android.os.Parcelable

data class Order(
        val code: String,
        val id: String,
        val items: List<Item> = emptyList(),
        val payments: List<Payment> = emptyList()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(id)
        // The count comes first so the reader stops at the right point; for example, two items
        // write 2, item, item, and then the payment count.
        parcel.writeInt(items.size)
        for (item in items) {
            item.writeToParcel(parcel, flags)
        }
        parcel.writeInt(payments.size)
        for (payment in payments) {
            payment.writeToParcel(parcel, flags)
        }
    }


    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Order> {
        override fun createFromParcel(parcel: Parcel): Order {
            val code = parcel.readString()!!
            val id = parcel.readString()!!
            val sizeItem = parcel.readInt()
            // The list is presized to the count just read; a count of 0 gives an empty list and
            // the loop does nothing.
            val items = ArrayList<Item>(sizeItem)
            for (index in 0 until sizeItem) {
                items.add(Item.createFromParcel(parcel))
            }
            val sizePayment = parcel.readInt()
            val payments = ArrayList<Payment>(sizePayment)
            for (index in 0 until sizePayment) {
                payments.add(Payment.CREATOR.createFromParcel(parcel))
            }
            return Order(code, id, items, payments)
        }

        override fun newArray(size: Int): Array<Order?> {
            return arrayOfNulls(size)
        }
    }
}
