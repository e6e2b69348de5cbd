/*
 * Lists wishlisted courses in a RecyclerView and keeps its own copy of the entities. setItems
 * replaces the contents and addItems appends to them, and both redraw every row. Each bind passes
 * the entity, both click callbacks and the showMore flag to WishListCourseViewHolder.
 */
package topica.edumall.edu.vn.userstory.profile.fragments.wishlist.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import topica.edumall.edu.vn.data.entities.userstory.profile.wishlist.WishListCourseEntity
import topica.edumall.edu.vn.ui.databinding.ItemCourseBinding
import topica.edumall.edu.vn.userstory.profile.fragments.wishlist.vh.WishListCourseViewHolder

/**
 * The callbacks come in get-then-more order, which is the reverse of WishlistGridAdapter's
 * constructor.
 */
class WishlistCourseListAdapter(private val showMore: Boolean,
                                private val onClickGet: (WishListCourseEntity) -> Unit,
                                private val onClickMore: (WishListCourseEntity) -> Unit
) : RecyclerView.Adapter<WishListCourseViewHolder>() {

    private var items : MutableList<WishListCourseEntity> = mutableListOf()

    fun addItems(items: List<WishListCourseEntity>){
        // Appending 10 items to 20, for example, gives 30 rows, and notifyDataSetChanged rebinds
        // all 30, not just the new ones.
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    fun setItems(items: List<WishListCourseEntity>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WishListCourseViewHolder {
        val binding = ItemCourseBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return WishListCourseViewHolder(binding)
    }

    override fun onBindViewHolder(holder: WishListCourseViewHolder, position: Int) {
        holder.bind(items[position], onClickGet, onClickMore, showMore)
    }


}
