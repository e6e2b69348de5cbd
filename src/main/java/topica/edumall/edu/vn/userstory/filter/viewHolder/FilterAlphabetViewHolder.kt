package topica.edumall.edu.vn.userstory.filter.viewHolder

import androidx.recyclerview.widget.RecyclerView
import topica.edumall.edu.vn.data.entities.filter.Values
import topica.edumall.edu.vn.databinding.ItemFilterIndexBinding

/**
 * Index row of the instructor list: the letter that the names below it start with.
 */
class FilterAlphabetViewHolder(private var binding: ItemFilterIndexBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: Values, position: Int) {
        binding.tvTitle.text = item.displayName
    }
}
