/*
 * Shows wishlisted courses as grid cells and keeps its own list, which setItems replaces as a
 * whole. Unlike WishlistCourseListAdapter, this adapter gives the click callbacks and the showMore
 * flag to each view holder once, when it is created, so binding passes only the entity.
 */
package topica.edumall.edu.vn.userstory.profile.fragments.wishlist.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import topica.edumall.edu.vn.data.entities.userstory.profile.wishlist.WishListCourseEntity
import topica.edumall.edu.vn.databinding.ItemWishlistGridBinding
import topica.edumall.edu.vn.userstory.profile.fragments.wishlist.vh.WishlistGridViewHolder

class WishlistGridAdapter(
    private val showMore: Boolean,
    private val onClickMore: (WishListCourseEntity) -> Unit,
    private val onClickGet: (WishListCourseEntity) -> Unit
) : RecyclerView.Adapter<WishlistGridViewHolder>() {

    private var itemList : MutableList<WishListCourseEntity> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WishlistGridViewHolder {
        val binding = ItemWishlistGridBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // A holder is reused for many positions, so these callbacks serve every item it later
        // shows.
        return WishlistGridViewHolder(binding, onClickMore, showMore, onClickGet)
    }

    fun setItems(items: List<WishListCourseEntity>) {
        // Copying into a private list means later changes to the caller's list do not reach the
        // adapter until setItems runs again.
        itemList.clear()
        itemList.addAll(items)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onBindViewHolder(holder: WishlistGridViewHolder, position: Int) {
        holder.bindData(itemList[position])
    }
}
