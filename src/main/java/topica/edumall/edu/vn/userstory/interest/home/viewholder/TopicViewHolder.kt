/*
 * Binds one topic entry: it shows the topic's tag name and reports clicks with the bound Topic
 * alone, so the caller must add any sub-category context, as SubCategoryViewHolder does.
 */
package topica.edumall.edu.vn.userstory.interest.home.viewholder

import androidx.recyclerview.widget.RecyclerView
import topica.edumall.edu.vn.base.extensions.setSafeOnClickListener
import topica.edumall.edu.vn.data.entities.interest.category.Topic
import topica.edumall.edu.vn.databinding.ItemTopicsBinding

class TopicViewHolder(
    private val binding: ItemTopicsBinding,
    private val onTopicClick: (Topic) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    fun bindData(item: Topic) {
        binding.tvTopic.text = item.tag.name
        binding.root.setSafeOnClickListener {
            onTopicClick(item)
        }
    }
}
