package topica.edumall.edu.vn.userstory.profile.fragments.main.adapter

import androidx.recyclerview.widget.DiffUtil
import topica.edumall.edu.vn.data.entities.profile.ProfileMenu

/**
 * The same ProfileMenu when name matches; unchanged when every field is equal.
 */
val profileMenuDiffCallback = object : DiffUtil.ItemCallback<ProfileMenu>() {
    override fun areItemsTheSame(oldItem: ProfileMenu, newItem: ProfileMenu): Boolean {
        return oldItem.name == newItem.name
    }

    override fun areContentsTheSame(oldItem: ProfileMenu, newItem: ProfileMenu): Boolean {
        return oldItem == newItem
    }
}
