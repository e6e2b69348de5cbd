/*
 * Feeds a list of ProfileMenu entries into a RecyclerView. Each row gets a ProfileMenuViewHolder
 * built from an inflated ItemProfileMenuBinding, and the holder is rebound with the item at its
 * position. The click callback is handed to every holder, so taps arrive as a ProfileNavigation
 * value rather than a position.
 */
package topica.edumall.edu.vn.userstory.profile.fragments.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import topica.edumall.edu.vn.data.entities.profile.ProfileMenu
import topica.edumall.edu.vn.data.entities.profile.ProfileNavigation
import topica.edumall.edu.vn.databinding.ItemProfileMenuBinding
import topica.edumall.edu.vn.userstory.profile.fragments.main.viewholder.ProfileMenuViewHolder

class ProfileMenuAdapter(private val onItemClick: (ProfileNavigation) -> Unit) :
    ListAdapter<ProfileMenu, ProfileMenuViewHolder>(profileMenuDiffCallback) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileMenuViewHolder =
        ProfileMenuViewHolder(ItemProfileMenuBinding.inflate(LayoutInflater.from(parent.context), parent, false), onItemClick)

    override fun onBindViewHolder(holder: ProfileMenuViewHolder, position: Int) {
        holder.bindData(getItem(position))
    }
}
