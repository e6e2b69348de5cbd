/*
 * Receives row taps with their model and add-card switch toggles from DefaultRowViewHolder.
 */
package topica.edumall.edu.vn.userstory.payment.paymentmethods

import topica.edumall.edu.vn.ui.viewmodels.DefaultRowViewModel

interface PaymentMethodListAdapterCallback {
    fun itemSelected(item: DefaultRowViewModel)

    fun addCardSwitch(isEnabled: Boolean)
}
