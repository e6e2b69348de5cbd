package topica.edumall.edu.vn.data.entities.payment.checkout

/**
 * A checkout request; the payment screen fills the amounts before it is sent.
 */
data class CheckoutData(
    val productId: String,
    var androidActualPrice: Int = 0,
    var androidSellingPrice: Int = 0,
    var androidDiscountAmount: Double = 0.0,
    var quantity: Int = 1,
    var currencyCode: String = "",
    var paymentMethodId: String = "0",
    var userPaymentDetailId: Int = 0,
    var transactionAmount: Double = 0.0,
    var paymentMethodDiscountAmount: Double = 0.0,
    var receipt: String? = null,
    var saveCard: Boolean = false,
    var omiseTokenId: String? = null,
    var mobilePhone: String? = null,
    var couponCode: String = "",
    var leadToken: String? = null
)
