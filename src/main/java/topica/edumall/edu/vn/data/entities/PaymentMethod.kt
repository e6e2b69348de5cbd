/*
 * Describes one payment option with optional discount details; isSelected is the only var, so
 * selection can change without copying the object.
 */
package topica.edumall.edu.vn.data.entities

/**
 * discountType, discountValue and discountActivated all default to null and need null checks
 * before use.
 */
data class PaymentMethod(
        val id: String,
        val countryCode: String,
        val paymentMethodType: String,
        val paymentMethodName: String,
        val image: String,
        val description: String,
        var isSelected: Boolean = false,
        val paymentMethodCode: String = "",
        val discountType: PayMethodDiscountType? = null,
        val discountValue: Int? = null,
        val discountActivated: Boolean? = null
)
