/*
 * Names the four card input fields that CardData holds as strings.
 */
package topica.edumall.edu.vn.data.entities.payment

enum class CardDataType {
    CARD_NUMBER, CARD_NAME, EXPIRY_DATE, CVV
}
