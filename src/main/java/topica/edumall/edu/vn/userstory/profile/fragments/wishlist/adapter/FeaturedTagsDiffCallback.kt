package topica.edumall.edu.vn.userstory.profile.fragments.wishlist.adapter

import androidx.recyclerview.widget.DiffUtil
import topica.edumall.edu.vn.data.entities.Featured

/**
 * The same Featured when value matches; unchanged when every field is equal.
 */
fun getDiffFeaturedTagObject() = object : DiffUtil.ItemCallback<Featured>() {
    override fun areItemsTheSame(oldItem: Featured, newItem: Featured): Boolean {
        return oldItem.value == newItem.value
    }

    override fun areContentsTheSame(oldItem: Featured, newItem: Featured): Boolean {
        return oldItem == newItem
    }
}
