package topica.edumall.edu.vn.data.entities.payment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Result of applying a voucher code
 */
@Parcelize
data class ApplyVoucher(
    val discountAmt: Double,
    var couponCode:String = "",
    val isValid: Boolean,
    val message: String
) : Parcelable
