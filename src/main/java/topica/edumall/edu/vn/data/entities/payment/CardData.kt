package topica.edumall.edu.vn.data.entities.payment

/**
 * Card input data
 */
data class CardData(
    var cardNumber: String = "",
    var cardName: String = "",
    var expiryDate: String = "",
    var cvv: String = ""
)
