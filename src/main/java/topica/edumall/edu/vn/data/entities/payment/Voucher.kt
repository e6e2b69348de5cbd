package topica.edumall.edu.vn.data.entities.payment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Voucher data class
 */
@Parcelize
data class Voucher(
    val code: String,
    val description: String,
    val discountValue: String,
    val endDate: String,
    val startDate: String
) : Parcelable
