package topica.edumall.edu.vn.data.entities.payment

/**
 * Payment result
 */
data class PaymentResult(
    val orderId: String,
    val productId: String,
    val productName: String
)
