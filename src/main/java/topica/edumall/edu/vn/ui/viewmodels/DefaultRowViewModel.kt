/*
 * Carries the display and payment data for one generic row. Every field defaults to null, an empty
 * string or false, so callers set only what applies.
 */
package topica.edumall.edu.vn.ui.viewmodels

data class DefaultRowViewModel(
        val iconResId: Int? = null,
        var title: String? = null,
        var description: String? = "", val isCouponApplied: Boolean = false,
        val nextResId: Int? = null,
        var userPaymentDetailsId: String = "",
        var paymentMethodId: String = "",
        var isAddCard: Boolean = false,
        var isClickable: Boolean = false,
        val cardImage: String = "",
        val cardName: String = ""
)
