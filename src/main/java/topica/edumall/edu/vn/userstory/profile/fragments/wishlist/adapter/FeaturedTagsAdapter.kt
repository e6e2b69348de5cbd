/*
 * Shows featured tags in a RecyclerView. Lists arrive through ListAdapter's submitList, which
 * compares them using getDiffFeaturedTagObject and updates only the rows that changed;
 * FeaturedTagsViewHolder.bindData fills each row.
 */
package topica.edumall.edu.vn.userstory.profile.fragments.wishlist.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import topica.edumall.edu.vn.data.entities.Featured
import topica.edumall.edu.vn.databinding.ItemFeaturedTagBinding
import topica.edumall.edu.vn.userstory.profile.fragments.wishlist.vh.FeaturedTagsViewHolder

class FeaturedTagsAdapter : ListAdapter<Featured, FeaturedTagsViewHolder>(getDiffFeaturedTagObject()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeaturedTagsViewHolder {
        // Passing parent with attachToRoot false gives the row the parent's layout params and
        // leaves attaching it to RecyclerView.
        val binding = ItemFeaturedTagBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FeaturedTagsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FeaturedTagsViewHolder, position: Int) {
        val item = getItem(position)
        holder.bindData(item)
    }
}
