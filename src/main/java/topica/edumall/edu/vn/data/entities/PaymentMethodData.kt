/*
 * Holds one payment option's display, selection and discount fields and makes it storable in an
 * Android Parcel. writeToParcel writes the fields in a fixed order, and CREATOR.createFromParcel
 * reads them back in that same order into the constructor, so the two sides must always change
 * together. Each nullable discount field is preceded by a 0/1 presence marker.
 */
package topica.edumall.edu.vn.data.entities

import android.os.Parcel
import android.os.Parcelable

data class PaymentMethodData(

        val id: String = "",
        val userId: String = "0",
        val paymentMethodId: String,
        val title: String,
        val description: String,
        val paymentMethodType: String = "",
        val icon: Int = 0,
        val image: String = "",
        val countryCode: String = "",

        var paymentMethodName: String = "",
        var isSelected: Boolean = false,

        val paymentMethodCode: String = "",

        val discountType: PayMethodDiscountType? = null,
        val discountValue: Int? = null,
        val discountActivated: Boolean? = null,
        var buyTimeLeft: Long = 0

) : Parcelable {

    /**
     * The write order must match the read order in createFromParcel exactly. A field added or
     * moved on only one side shifts every later value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(userId)
        parcel.writeString(paymentMethodId)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(paymentMethodType)
        parcel.writeInt(icon)
        parcel.writeString(image)
        parcel.writeString(countryCode)
        parcel.writeString(paymentMethodName)
        // The Boolean travels as an int, and the reader turns any nonzero value back into true.
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeString(paymentMethodCode)
        // Each nullable field first writes a marker: 0 means null and nothing follows, and 1 means
        // the value follows. For example, discountValue 15 writes 1 then 15, while null writes
        // only 0.
        if (discountType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The enum is stored by its name. On reading, valueOf throws if the name has no
            // matching constant.
            parcel.writeString(this.discountType?.name)
        }
        if (discountValue == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.discountValue!!)
        }
        if (discountActivated == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (this.discountActivated!!) 1 else 0)
        }
        parcel.writeLong(buyTimeLeft)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PaymentMethodData> {
            override fun createFromParcel(parcel: Parcel): PaymentMethodData {
                // Arguments are positional and follow the constructor's parameter order. Any
                // readString() that returns null makes !! throw.
                return PaymentMethodData(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readInt(),
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readInt() != 0,
                        parcel.readString()!!,
                        if (parcel.readInt() == 0) null else PayMethodDiscountType.valueOf(parcel.readString()!!),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                        parcel.readLong())
            }

            override fun newArray(size: Int): Array<PaymentMethodData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
