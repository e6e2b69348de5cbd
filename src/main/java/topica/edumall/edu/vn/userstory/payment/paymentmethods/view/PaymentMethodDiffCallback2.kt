package topica.edumall.edu.vn.userstory.payment.paymentmethods.view

import androidx.recyclerview.widget.DiffUtil
import topica.edumall.edu.vn.data.entities.PaymentMethodData

/**
 * The same PaymentMethodData when id matches; unchanged when every field is equal.
 */
class PaymentMethodDiffCallback2 : DiffUtil.ItemCallback<PaymentMethodData>() {
    override fun areItemsTheSame(oldItem: PaymentMethodData, newItem: PaymentMethodData): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: PaymentMethodData, newItem: PaymentMethodData): Boolean {
        return oldItem == newItem
    }
}
