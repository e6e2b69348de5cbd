/*
 * Shows a list of vouchers, each with its code, description and validity, and reports a tap on a
 * row's apply text through onApplyClick. Each holder sets its click listener once, when it is
 * created. The listener reads the voucher most recently bound to that holder, so a recycled row
 * applies its current voucher. The validity line turns red with the localized expired text, or
 * grey with the formatted date.
 */
package topica.edumall.edu.vn.userstory.payment.coupon.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.base.utils.Utils
import topica.edumall.edu.vn.data.common.getColorCompat
import topica.edumall.edu.vn.data.common.getString
import topica.edumall.edu.vn.data.entities.payment.Voucher
import topica.edumall.edu.vn.databinding.ItemApplyCouponsBinding

class VouchersAdapter(
    private val onApplyClick: (Voucher) -> Unit
) : ListAdapter<Voucher, VouchersAdapter.ViewHolder>(VoucherDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemApplyCouponsBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            onApplyClick
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    class ViewHolder(
        val binding: ItemApplyCouponsBinding,
        private val onApplyClick: (Voucher) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Assigned in bind before the row is shown. The listener in init reads it only at click
         * time, not when the listener is created.
         */
        lateinit var voucher: Voucher

        init {
            binding.tvApplyCoupon.setOnClickListener {
                onApplyClick(voucher)
            }
        }

        fun bind(voucher: Voucher) = with(binding) {
            this@ViewHolder.voucher = voucher

            var couponExpiryDate = Utils.getCouponExpiryDate(voucher.endDate)
            // When getCouponExpiryDate gives the literal "Expired" or an empty result, the row
            // shows the localized expired string in red. Otherwise the date is filled into
            // validity_format in grey.
            if (couponExpiryDate == "Expired" || couponExpiryDate.isEmpty()) {
                // The color is set on every bind because a recycled holder keeps the color from
                // its previous voucher.
                tvValidity.setTextColor(getColorCompat(root.context, R.color.topica_red))
                couponExpiryDate = root.getString(R.string.expired)
            } else {
                tvValidity.setTextColor(getColorCompat(root.context, R.color.topica_light_grey))
                couponExpiryDate =
                    String.format(root.getString(R.string.validity_format), couponExpiryDate)
            }

            tvValidity.text = couponExpiryDate
            tvCouponCode.text = voucher.code
            tvDescription.text = voucher.description

        }
    }
}
