package topica.edumall.edu.vn.userstory.coursedetails.fragments.discussions.adapters

import androidx.recyclerview.widget.DiffUtil
import topica.edumall.edu.vn.data.entities.Comment

/**
 * The same Comment when id matches; unchanged when every field is equal.
 */
class DiscussionDiffCallback : DiffUtil.ItemCallback<Comment>() {
    override fun areItemsTheSame(oldItem: Comment, newItem: Comment): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: Comment, newItem: Comment): Boolean {
        return oldItem == newItem
    }
}
