/*
 * Holds one order for display and for passing between Android components as a Parcelable. The
 * computed properties format the stored amounts with US digit grouping plus currencyCode, and
 * placedDate reorders the date part of createdAt. The Parcel constructor reads fields in exactly
 * the order writeToParcel writes them. Each nullable enum, object, Int or Boolean is preceded by
 * an int presence flag. Adding, removing or reordering a field therefore needs the same change in
 * both methods.
 */
package topica.edumall.edu.vn.data.entities.userstory.myorders

import android.os.Parcel
import android.os.Parcelable
import java.text.NumberFormat
import java.util.Locale
import topica.edumall.edu.vn.data.entities.PayMethodDiscountType
import topica.edumall.edu.vn.data.entities.payment.checkout.LeadEntity
import topica.type.PaymentMethodTypes

/**
 * androidProductId is the only parameter without a default, so every construction must pass it.
 */
data class OrderEntity(val id: String? = "",
                       val thumbnail: String? = "",
                       val title: String? = "",
                       val referenceId: String? = "",
                       val createdAt: String? = "",
                       val paymentStatus: PaymentStatus = PaymentStatus.NEW,
                       val paymentMethodType: PaymentMethodTypes? = null,
                       val paymentMethodName: String? = null,
                       val sellingPrice: Double = 0.0,
                       val price: Double = 0.0,
                       val totalAmount: Int = 0,
                       val productId: String = "",
                       val androidProductId: String,
                       val currencyCode: String = "",
                       val maskedCardNumber: String = "",
                       val cardType: String = "",
                       val cardImage: String = "",
                       val cardName: String = "",
                       val discountAmount: Double = 0.0,
                       val productType: String = "",
                       val teacherId: String = "",
                       val teacherName: String = "",
                       val lead: LeadEntity? = null,
                       val discountType: PayMethodDiscountType? = null,
                       val discountValue: Int? = null,
                       val discountActivated: Boolean? = null) : Parcelable {
    /**
     * Shows the list-price saving: price 500000, sellingPrice 350000 and code "VND" give "-150,000
     * VND".
     */
    val formattedDiscount: String
        get() = ("-" +  NumberFormat.getNumberInstance(Locale.US).format( price - sellingPrice) + " " + currencyCode)

    val formattedCouponDiscount: String
        get() {
            // A zero coupon yields a bare "0" with no currency code, unlike
            // formattedDiscountValue, which returns "0 " plus the code.
            if (discountAmount == 0.0) return "0"
            return ("-" + NumberFormat.getNumberInstance(Locale.US).format(discountAmount) + " " + currencyCode)
        }

    val formattedTotalPrice: String
        get() {
            val price = NumberFormat.getNumberInstance(Locale.US).format(totalAmount) + " " + currencyCode
            return price
        }
    val formattedCardName: String
        get() {
            // A mask of exactly 7 characters gives substring(7, 7), which is empty, so only
            // cardName remains. A 16-character mask appends its last 9 characters to cardName. A
            // mask shorter than 7 characters is returned alone, without cardName.
            if (maskedCardNumber.length >= 7) {
                return cardName + maskedCardNumber.substring(7, maskedCardNumber.length)
            }
            return maskedCardNumber
        }

    // Turns the leading "yyyy-MM-dd" of createdAt into "dd.MM.yyyy"
    fun placedDate(): String {
        // Requires a non-null createdAt, because a null value throws here. For example,
        // "2019-03-15T10:00:00Z" becomes "15.03.2019". Input shorter than 10 characters, or with
        // fewer than three dash-separated parts, returns "".
        if (createdAt!!.length >= 10) {
            val dates = createdAt.substring(0, 10).split("-")
            if (dates.size >= 3) return ("${dates[2]}.${dates[1]}.${dates[0]}")
        }
        return ""
    }

    /**
     * A null referenceId is rendered by the string template as "#null".
     */
    val refId: String
        get() = "#$referenceId"

    val formattedPrice: String
        get() {
            val price = NumberFormat.getNumberInstance(Locale.US).format(price) + " " + currencyCode
            return price
        }

    val formattedSellingPrice: String
        get() {
            val price = NumberFormat.getNumberInstance(Locale.US).format(sellingPrice) + " " + currencyCode
            return price
        }

    val formattedDiscountValue: String
        get() {
            // A discountActivated that is null or false falls through to "0 " plus currencyCode.
            if (discountActivated == true) {
                // For FIXED, the discountValue amount is shown as is, with null treated as 0. For
                // other types: sellingPrice 400000, discountAmount 100000 and discountValue 10
                // give 300000 * 10 / 100 = "-30,000 VND".
                if (discountType == PayMethodDiscountType.FIXED) {
                    return "-" + NumberFormat.getNumberInstance(Locale.US).format(discountValue ?: 0) + " " + currencyCode
                }
                // For any type other than FIXED, discountValue is a percentage of what was left to
                // pay at checkout, the selling price less the coupon, and must be non-null once the
                // discount is activated.
                return "-" + NumberFormat.getNumberInstance(Locale.US).format((sellingPrice - discountAmount) * discountValue!! / 100.0) + " " + currencyCode
            }
            return "0 $currencyCode"
        }

    /**
     * A presence flag of 0 means the value was null and nothing follows it. The non-null string
     * fields use !!, so a missing string throws. PaymentStatus.valueOf throws unless the written
     * name matches a constant.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            PaymentStatus.valueOf(parcel.readString()!!),
            if (parcel.readInt() == 0) null else PaymentMethodTypes.valueOf(parcel.readString()!!),
            parcel.readString(),
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readDouble(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            if (parcel.readInt() == 0) null else LeadEntity.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else PayMethodDiscountType.valueOf(parcel.readString()!!),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0
    ) {
    }

    /**
     * Nullable Strings go through writeString directly, since Parcel keeps their null. Only the
     * non-string nullables get a 0/1 flag first.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(thumbnail)
        parcel.writeString(title)
        parcel.writeString(referenceId)
        parcel.writeString(createdAt)
        // Enums travel by name, so renaming a constant breaks reading any parcel written before
        // the rename.
        parcel.writeString(paymentStatus.name)
        if (paymentMethodType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(paymentMethodType.name)
        }
        parcel.writeString(paymentMethodName)
        parcel.writeDouble(sellingPrice)
        parcel.writeDouble(price)
        parcel.writeInt(totalAmount)
        parcel.writeString(productId)
        parcel.writeString(androidProductId)
        parcel.writeString(currencyCode)
        parcel.writeString(maskedCardNumber)
        parcel.writeString(cardType)
        parcel.writeString(cardImage)
        parcel.writeString(cardName)
        parcel.writeDouble(discountAmount)
        parcel.writeString(productType)
        parcel.writeString(teacherId)
        parcel.writeString(teacherName)
        if (lead == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The lead's fields are written inline at this position. The constructor consumes them
            // with LeadEntity.CREATOR before reading the next flag, so its layout must stay in
            // step.
            lead.writeToParcel(parcel, flags)
        }
        if (discountType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(discountType.name)
        }
        if (discountValue == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(discountValue)
        }
        if (discountActivated == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The Boolean is stored as 1 or 0 after its flag, and read back as readInt() != 0.
            parcel.writeInt(if (discountActivated) 1 else 0)
        }
    }

    /**
     * Returns 0 because no field writes a file descriptor into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up a static field named CREATOR on Parcelable classes, which this named
     * companion object provides. newArray returns an all-null array for the framework to fill.
     */
    companion object CREATOR : Parcelable.Creator<OrderEntity> {
        override fun createFromParcel(parcel: Parcel): OrderEntity {
            return OrderEntity(parcel)
        }

        override fun newArray(size: Int): Array<OrderEntity?> {
            return arrayOfNulls(size)
        }
    }
}
