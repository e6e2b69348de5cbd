package topica.edumall.edu.vn.userstory.payment.coupon.adapter

import androidx.recyclerview.widget.DiffUtil
import topica.edumall.edu.vn.data.entities.payment.Voucher

/**
 * The same Voucher when code matches; unchanged when every field is equal.
 */
class VoucherDiffCallback : DiffUtil.ItemCallback<Voucher>() {
    override fun areItemsTheSame(oldItem: Voucher, newItem: Voucher): Boolean {
        return oldItem.code == newItem.code
    }

    override fun areContentsTheSame(oldItem: Voucher, newItem: Voucher): Boolean {
        return oldItem == newItem
    }
}
