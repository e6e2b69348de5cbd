/*
 * Binds one DefaultRowViewModel to a payment row: its title, its description, an icon from a URL
 * or a local resource, and a next arrow that reports the row through the callback.
 */
package topica.edumall.edu.vn.userstory.profile.payment.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import topica.edumall.edu.vn.ui.databinding.ItemPaymentRowBinding
import topica.edumall.edu.vn.ui.viewmodels.DefaultRowViewModel

class PaymentListViewHolder(private val binding: ItemPaymentRowBinding, private val callback: PaymentListCallback) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(data: DefaultRowViewModel) {
        // The listener is set again on each bind, so a recycled row reports its current item.
        binding.ivNext.setOnClickListener {
            this.callback.itemSelected(data)
        }
        // The literal text "null" becomes an empty title, and the change is written back into the
        // row model.
        if (data.title == "null"){
            data.title = ""
        }
        binding.title.text = data.title
        binding.description.text = data.description
        if (data.cardImage.isNullOrEmpty()) {
            // Cancels any Glide load from the view's previous binding, so an old image cannot
            // replace the local icon.
            Glide.with(binding.icon.context).clear(binding.icon)
            data.iconResId?.let {
                binding.icon.visibility = View.VISIBLE
                binding.icon.setImageResource(it)
            } ?: run { binding.icon.visibility = View.GONE }
        } else {
            binding.icon.visibility = View.VISIBLE
            Glide.with(binding.icon.context)
                .load(data.cardImage)
                .into(binding.icon)
        }
        data.nextResId?.let {
            binding.ivNext.setImageResource(it)
        }
        // Both branches set visibility, so a recycled row never keeps the arrow state of the item
        // it showed before.
        if (data.isClickable) binding.ivNext.visibility =
            View.VISIBLE else binding.ivNext.visibility = View.GONE
    }
}
