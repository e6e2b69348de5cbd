/*
 * Inflates the row layout into itself and fills the title, description, icon and arrow from a view
 * model. setDescription changes only the description afterwards.
 */
package topica.edumall.edu.vn.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import topica.edumall.edu.vn.ui.databinding.ItemDefaultRowBinding
import topica.edumall.edu.vn.ui.viewmodels.DefaultRowViewModel

/**
 * A tappable row (item_default_row): icon, title, description and a next arrow, filled from a
 * DefaultRowViewModel.
 */
class DefaultRowView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val binding = ItemDefaultRowBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // The add-card part of the layout is hidden in every instance of this view.
        binding.llAddCard.visibility = View.GONE
    }

    fun bind(data: DefaultRowViewModel) {
        binding.title.text = data.title
        binding.description.text = data.description
        // bind only ever shows the icon, never hides it. A null icon id therefore keeps the
        // visibility and image of any earlier bind.
        data.iconResId?.let {
            binding.icon.visibility = View.VISIBLE
            binding.icon.setImageResource(it)
        }
        // A null arrow id keeps whatever image the arrow already has.
        data.nextResId?.let { binding.ivNext.setImageResource(it) }
    }

    fun setDescription(text: String?) {
        binding.description.text = text
    }
}
