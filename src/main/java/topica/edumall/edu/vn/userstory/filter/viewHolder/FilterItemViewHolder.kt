/*
 * Binds one checkbox to a filter value, keeps the value's isChecked in step with the box, and
 * reports only checks, not unchecks.
 */
package topica.edumall.edu.vn.userstory.filter.viewHolder

import androidx.recyclerview.widget.RecyclerView
import topica.edumall.edu.vn.data.entities.filter.Values
import topica.edumall.edu.vn.databinding.ItemFilterListBinding

class FilterItemViewHolder(private var binding: ItemFilterListBinding, private val onDiscountClick: (item: Values) -> Unit) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: Values, position: Int) {
        binding.apply {
            cbFilter.text = item.displayName
            // The listener is replaced before the state is set, so on a recycled row the
            // assignment below writes to the current item rather than the one bound earlier.
            cbFilter.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) {
                    onDiscountClick(item)
                }
                item.isChecked = isChecked
            }
            cbFilter.isChecked = item.isChecked
        }
    }
}
