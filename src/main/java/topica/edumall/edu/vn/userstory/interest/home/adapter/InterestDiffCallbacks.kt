package topica.edumall.edu.vn.userstory.interest.home.adapter

import androidx.recyclerview.widget.DiffUtil
import topica.edumall.edu.vn.data.entities.interest.InterestEntity
import topica.edumall.edu.vn.data.entities.interest.InterestViewEntity
import topica.edumall.edu.vn.data.entities.interest.category.Category
import topica.edumall.edu.vn.data.entities.interest.category.SubCategory
import topica.edumall.edu.vn.data.entities.interest.category.Topic

/**
 * The same InterestEntity when tag.id matches; unchanged when every field is equal.
 */
class InterestDiffCallback : DiffUtil.ItemCallback<InterestEntity>() {
    override fun areItemsTheSame(oldItem: InterestEntity, newItem: InterestEntity): Boolean {
        return oldItem.tag.id == newItem.tag.id
    }

    override fun areContentsTheSame(oldItem: InterestEntity, newItem: InterestEntity): Boolean {
        return oldItem == newItem
    }
}

/**
 * The same InterestViewEntity when tag.id matches; unchanged when every field is equal.
 */
class InterestGridDiffCallback : DiffUtil.ItemCallback<InterestViewEntity>() {
    override fun areItemsTheSame(oldItem: InterestViewEntity, newItem: InterestViewEntity): Boolean {
        return oldItem.tag.id == newItem.tag.id
    }

    override fun areContentsTheSame(oldItem: InterestViewEntity, newItem: InterestViewEntity): Boolean {
        return oldItem == newItem
    }
}

/**
 * The same Category when tag.id matches; unchanged when every field is equal.
 */
fun getDiffCallback() = object : DiffUtil.ItemCallback<Category>() {
    override fun areItemsTheSame(oldItem: Category, newItem: Category): Boolean {
        return oldItem.tag.id == newItem.tag.id
    }

    override fun areContentsTheSame(oldItem: Category, newItem: Category): Boolean {
        return oldItem == newItem
    }
}

/**
 * The same SubCategory when tag.id matches; unchanged when every field is equal.
 */
fun getDiffSubCategoryCallback() = object : DiffUtil.ItemCallback<SubCategory>() {
    override fun areItemsTheSame(oldItem: SubCategory, newItem: SubCategory): Boolean {
        return oldItem.tag.id == newItem.tag.id
    }

    override fun areContentsTheSame(oldItem: SubCategory, newItem: SubCategory): Boolean {
        return oldItem == newItem
    }
}

/**
 * The same Topic when tag.id matches; unchanged when every field is equal.
 */
fun getDiffTopicFallback() = object : DiffUtil.ItemCallback<Topic>() {
    override fun areItemsTheSame(oldItem: Topic, newItem: Topic): Boolean {
        return oldItem.tag.id == newItem.tag.id
    }

    override fun areContentsTheSame(oldItem: Topic, newItem: Topic): Boolean {
        return oldItem == newItem
    }
}
