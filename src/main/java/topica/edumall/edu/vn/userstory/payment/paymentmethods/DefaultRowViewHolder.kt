/*
 * Fills one payment-method row from a DefaultRowViewModel and forwards arrow taps and switch
 * toggles to the callback. Listeners are set again on each bind, so a recycled holder reports the
 * item it now shows. Add-card rows use string resources and show llAddCard.
 */
package topica.edumall.edu.vn.userstory.payment.paymentmethods

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.ui.databinding.ItemDefaultRowBinding
import topica.edumall.edu.vn.ui.viewmodels.DefaultRowViewModel

class DefaultRowViewHolder(
    private val itemDefaultRowBinding: ItemDefaultRowBinding,
    private val callback: PaymentMethodListAdapterCallback
) :
    RecyclerView.ViewHolder(
        itemDefaultRowBinding.root
    ) {
    fun bind(data: DefaultRowViewModel) {
        itemDefaultRowBinding.ivNext.setOnClickListener {
            callback.itemSelected(data)
        }

        itemDefaultRowBinding.switchAdd.setOnCheckedChangeListener { _, isCheck ->
            callback.addCardSwitch(isCheck)
        }

        itemDefaultRowBinding.apply {

            // The literal text "null" is written back into the model as empty, so later binds see
            // the empty title too.
            if (data.title == "null") data.title = ""
            if (data.isAddCard) {
                title.text = title.context.getString(R.string.add_new_card)
                description.text = title.context.getString(R.string.credit_debit_cards_place)
            } else {
                title.text = data.title
                description.text =
                    data.description
            }

            // A remote card image takes priority over iconResId. With neither, the icon image is
            // cleared.
            if (data.cardImage.isNullOrEmpty()) {
                // Clearing first stops a pending load from this recycled view's earlier card image
                // from landing over the new icon.
                Glide.with(icon.context).clear(icon)
                icon.setImageDrawable(null)
                // Without iconResId, visibility is left as an earlier bind set it.
                data.iconResId?.let {
                    icon.visibility = View.VISIBLE
                    icon.setImageResource(it)
                }
            } else {
                icon.visibility = View.VISIBLE
                Glide.with(icon.context).load(data.cardImage).into(icon)
            }

            data.nextResId?.let {
                ivNext.setImageResource(it)
            }
        }

        // GONE also removes llAddCard from layout on rows that are not add-card rows.
        if (data.isAddCard) itemDefaultRowBinding.llAddCard.visibility =
            View.VISIBLE else itemDefaultRowBinding.llAddCard.visibility =
            View.GONE

    }
}
