package topica.edumall.edu.vn.data.entities.payment.checkout

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Outcome of a checkout: the orders made and where or how to pay them.
 */
@Parcelize
data class Checkout(
    val orders: List<Order>,
    val paymentUrl: String,
    val meta: PaymentMeta,
    val paymentAccount: String
) : Parcelable
