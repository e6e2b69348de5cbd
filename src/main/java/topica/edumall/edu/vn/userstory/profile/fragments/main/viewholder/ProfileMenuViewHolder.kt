/*
 * Renders one profile menu row with its icon, its label and a text colour that marks the logout
 * entry, and reports taps through the callback given at construction. The click listener is
 * attached once per holder and reads the navigation value stored by the most recent bindData call.
 */
package topica.edumall.edu.vn.userstory.profile.fragments.main.viewholder

import androidx.recyclerview.widget.RecyclerView
import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.base.extensions.getColorFromRes
import topica.edumall.edu.vn.base.extensions.setSafeOnClickListener
import topica.edumall.edu.vn.data.entities.profile.ProfileMenu
import topica.edumall.edu.vn.data.entities.profile.ProfileNavigation
import topica.edumall.edu.vn.databinding.ItemProfileMenuBinding

class ProfileMenuViewHolder(private val binding: ItemProfileMenuBinding, private val onItemClick: (ProfileNavigation) -> Unit) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * bindData must run before a tap can be handled, because reading this lateinit while it is
     * unset throws UninitializedPropertyAccessException.
     */
    private lateinit var menuName: ProfileNavigation

    init {
        binding.root.setSafeOnClickListener {
            onItemClick(menuName)
        }
    }

    fun bindData(item: ProfileMenu){
        menuName = item.name
        binding.ivProfileMenuIcon.setImageResource(item.image)
        binding.tvProfileMenu.text = item.displayName
        // Only Logout gets pink text and every other entry gets white. The colour is set on every
        // bind, so a recycled row never keeps the previous item's colour.
        binding.tvProfileMenu.setTextColor(if(item.name ==ProfileNavigation.Logout) {
            binding.root.context.getColorFromRes(R.color.pink)
        } else {
            binding.root.context.getColorFromRes(R.color.white)
        })
    }
}
