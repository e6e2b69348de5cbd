/*
 * Binds one category row: it shows the tag's name and styles the row by its selection flag,
 * loading either the selected or the plain icon through Glide after normalizing the URL. Clicks
 * hand only the holder's adapter position to the owner's callback, which decides what selecting a
 * row means.
 */
package topica.edumall.edu.vn.userstory.interest.home.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.base.extensions.setSafeOnClickListener
import topica.edumall.edu.vn.base.extensions.setVisibility
import topica.edumall.edu.vn.data.common.DataUtils
import topica.edumall.edu.vn.data.entities.interest.category.Category
import topica.edumall.edu.vn.databinding.ItemCategoryBinding

class CategoryViewHolder(
    private val binding: ItemCategoryBinding,
    private val onCategoryClick: (Int) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    fun bindData(item: Category) {
        binding.apply {
            tvName.text = item.tag.name
            root.setSafeOnClickListener {
                // The position is read when the click happens, not at bind time, so it stays
                // current after items move; the callback gets an index, not the Category.
                onCategoryClick(absoluteAdapterPosition)
            }
            // Selected rows get the gold text colour and the selected icon URL; all other rows get
            // the grey colour and the plain icon URL.
            if (item.isSelected) {
                ivCategory.setVisibility(true)
                tvName.setTextColor(
                    root.resources.getColor(R.color.yellow_gold),
                )
                Glide.with(binding.ivCategory.context)
                    .load(DataUtils.normalizeAvatarUrl(item.tag.selectedIconImageUrl))
                    .into(binding.ivCategory)
            } else {
                tvName.setTextColor(
                    root.resources.getColor(R.color.topica_light_grey_a7),
                )
                Glide.with(binding.ivCategory.context)
                    .load(DataUtils.normalizeAvatarUrl(item.tag.iconImageUrl))
                    .into(binding.ivCategory)
                ivCategory.setVisibility(true)
            }
        }
    }
}
