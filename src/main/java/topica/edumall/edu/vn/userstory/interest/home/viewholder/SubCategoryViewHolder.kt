/*
 * Binds one expandable sub-category row: its tag name, a nested list of topics, and an arrow that
 * shows or hides that list together with the see-all link. The row keeps no expanded state of its
 * own; it only draws item.isExpanded and passes arrow clicks back with the item and position, so
 * the owner must flip the flag and rebind before the row changes.
 */
package topica.edumall.edu.vn.userstory.interest.home.viewholder

import androidx.recyclerview.widget.RecyclerView
import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.base.extensions.setSafeOnClickListener
import topica.edumall.edu.vn.base.extensions.setVisibility
import topica.edumall.edu.vn.data.entities.interest.category.SubCategory
import topica.edumall.edu.vn.data.entities.interest.category.TagSubCategory
import topica.edumall.edu.vn.data.entities.interest.category.Topic
import topica.edumall.edu.vn.databinding.ItemSubCategoryBinding
import topica.edumall.edu.vn.userstory.interest.home.adapter.TopicAdapter

class SubCategoryViewHolder(
    private val binding: ItemSubCategoryBinding,
    private val onExpandClick: (SubCategory, Int) -> Unit,
    private val onSeeAllClick: (SubCategory) -> Unit,
    private val onTopicClick: (Topic, TagSubCategory) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        private const val MAX_LIST_SIZE_WITHOUT_SEE_ALL = 10
    }

    fun bindData(item: SubCategory) {
        // A new TopicAdapter is built on every bind so that its click lambda captures this item's
        // tag, and each topic click reports the tag of the sub-category it sits under.
        val topicAdapter = TopicAdapter {
            onTopicClick.invoke(it, item.tag)
        }
        binding.rvSubCategoryDescription.adapter = topicAdapter
        topicAdapter.submitList(
            item.topics,
        )
        binding.tvLanguage.text = item.tag.name

        if (item.isExpanded) {
            binding.rvSubCategoryDescription.setVisibility(true)
            binding.tvSeeAll.setVisibility(true)
            binding.ivArrow.setImageResource(R.drawable.ic_yellow_arrow_up)
        } else {
            binding.ivArrow.setImageResource(R.drawable.ic_yellow_arrow_down)
            binding.rvSubCategoryDescription.setVisibility(false)
            binding.tvSeeAll.setVisibility(false)
        }

        binding.ivArrow.setSafeOnClickListener {
            onExpandClick(item, absoluteAdapterPosition)
        }

        binding.tvSeeAll.setSafeOnClickListener {
            onSeeAllClick(item)
        }
    }
}
