/*
 * The contract for handing back a selected payment method and closing the screen.
 */
package topica.edumall.edu.vn.userstory.payment.paymentmethods

import topica.edumall.edu.vn.data.entities.PaymentMethodEntity

interface PaymentRouterInterface {
    fun setResultPaymentMethod(paymentMethod: PaymentMethodEntity)
    fun closeActivity()
}
