package topica.edumall.edu.vn.data.entities

import android.os.Parcel
import android.os.Parcelable
import java.text.NumberFormat
import java.util.Locale

/**
 * Pricing detail entity class
 *
 * @property currencyCode
 * @property androidPrice: Price
 * @property androidSellingPrice: Selling price
 * @property androidDiscount: Discount
 * @property androidDiscountPercentage: Discount percentage
 * @property appleDiscountPercentage: Apple discount percentage
 * @property formattedPrice: Get Price
 * @property isFreeCourse: check price of course is equal 0
 */

data class PricingEntity(
    var currencyCode: String? = null,
    var isPriceAvailable: Boolean = true,
    var appleDiscountPercentage: Double? = 0.0,
    var androidPrice: Double?,
    var androidSellingPrice: Double?,
    var androidDiscount: Double? = 0.0,
    var androidDiscountPercentage: Double = 0.0
) : Parcelable {
    /**
     * Runs on every construction, including createFromParcel, so a passed isPriceAvailable of true
     * is overridden whenever the price is cleared.
     */
    init {
        // No pricing when there is no price or it equals the selling price
        if (androidPrice == androidSellingPrice || androidPrice == 0.0 || androidPrice == null) {
            androidPrice = null
            isPriceAvailable = false
        }
    }

    val formattedPrice: String
        get() {
            if (androidPrice == null) return ""
            // Locale.US fixes the grouping and decimal marks whatever the device locale, so
            // 1500000.0 formats as "1,500,000".
            val formatter = NumberFormat.getNumberInstance(Locale.US)
            return formatter.format(androidPrice ?: 0)
        }

    /**
     * True when the selling price is null or zero. androidPrice is not checked, because init
     * sets it to null when it equals the selling price.
     */
    val isFreeCourse: Boolean
        get() = androidSellingPrice == null || androidSellingPrice == 0.0

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The field order, and the 1/0 presence flag before each nullable double, must match
     * createFromParcel exactly.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(currencyCode)
        parcel.writeInt(if (isPriceAvailable) 1 else 0)
        if (appleDiscountPercentage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(appleDiscountPercentage!!)
        }

        if (androidPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(androidPrice!!)
        }

        if (androidSellingPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(androidSellingPrice!!)
        }

        if (androidDiscount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(androidDiscount!!)
        }
        // This field is non-null, so it is written last with no presence flag.
        parcel.writeDouble(androidDiscountPercentage)
    }

    companion object CREATOR : Parcelable.Creator<PricingEntity> {
        override fun createFromParcel(parcel: Parcel): PricingEntity {
            // Reading through the constructor applies the init rule again.
            return PricingEntity(
                    parcel.readString(),
                    parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    parcel.readDouble())
        }

        override fun newArray(size: Int): Array<PricingEntity?> {
            return arrayOfNulls(size)
        }
    }
}
