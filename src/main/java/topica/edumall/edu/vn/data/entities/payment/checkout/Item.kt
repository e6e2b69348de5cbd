/*
 * Parcels one order line: its id, then the nested Product written inline through Product's own
 * writeToParcel, then the selling price as an int.
 */
package topica.edumall.edu.vn.data.entities.payment.checkout

import android.os.Parcel
import android.os.Parcelable

data class Item(
        val id: String, val product: Product, val sellingPrice: Int) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // Product is written with no type marker, so createFromParcel must read it back with
        // Product.CREATOR at this exact position.
        product.writeToParcel(parcel, flags)
        parcel.writeInt(sellingPrice)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Item> {
        override fun createFromParcel(parcel: Parcel): Item {
            return Item(parcel.readString()!!, Product.CREATOR.createFromParcel(parcel), parcel.readInt())
        }

        override fun newArray(size: Int): Array<Item?> {
            return arrayOfNulls(size)
        }
    }
}
