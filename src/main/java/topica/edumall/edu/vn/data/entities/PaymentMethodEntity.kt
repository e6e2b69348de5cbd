package topica.edumall.edu.vn.data.entities

import java.io.Serializable

/**
 * The payment method Entity.
 */
class PaymentMethodEntity (

        val id: String,
        val userId: String,
        val cardType: String?,
        val maskedCardNumber: String?,
        val cardHolderName: String? = "",
        val paymentMethod: Type,

        // default property of payment method
        val isPrimary: Boolean = false,

        // flag is used for the payment UI.
        val isAddCard: Boolean = false,
        var isAddCardEnabled: Boolean = false,
        val isClickable: Boolean = false,
        val cardImage: String = "",
        val cardName: String = "",
        // the add-new-card row
        val isAddNewCard: Boolean = false,
        val cardIssuerName: String? = null
) : Serializable {
    /**
     * Type is Serializable because it is a field of a Serializable entity. Without it, serializing
     * the entity fails with NotSerializableException.
     */
    class Type(val id: String, val paymentMethodType: String,
               val countryCode: String) : Serializable {
    }
}
