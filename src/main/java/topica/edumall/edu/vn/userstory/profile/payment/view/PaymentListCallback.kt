/*
 * Receives the row whose next arrow the user tapped in the payment list.
 */
package topica.edumall.edu.vn.userstory.profile.payment.view

import topica.edumall.edu.vn.ui.viewmodels.DefaultRowViewModel

interface PaymentListCallback {
    fun itemSelected(item: DefaultRowViewModel)
}
