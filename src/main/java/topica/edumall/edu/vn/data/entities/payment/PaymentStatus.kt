package topica.edumall.edu.vn.data.entities.payment

/**
 * Payment status
 */
data class PaymentStatus(
    val status: String,
    val orderId: String = ""
)
