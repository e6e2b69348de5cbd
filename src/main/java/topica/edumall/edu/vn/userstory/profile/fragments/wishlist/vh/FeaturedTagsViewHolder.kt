/*
 * Binds one featured tag into a list row. Glide loads the tag icon from a normalized URL, and the
 * label text and its colour come from the Featured item. Both colour strings go through
 * Color.parseColor, which throws on a string it cannot parse.
 */
package topica.edumall.edu.vn.userstory.profile.fragments.wishlist.vh

import android.graphics.Color
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import topica.edumall.edu.vn.data.common.DataUtils
import topica.edumall.edu.vn.data.entities.Featured
import topica.edumall.edu.vn.databinding.ItemFeaturedTagBinding

class FeaturedTagsViewHolder(
    val binding: ItemFeaturedTagBinding
) : RecyclerView.ViewHolder(binding.root) {
    fun bindData(item: Featured) {
        Glide.with(binding.ivTags.context)
            .load(DataUtils.normalizeAvatarUrl(item.icon))
            .into(binding.ivTags)
        binding.tvFeaturedTag.apply {
            text = item.value
            setTextColor(Color.parseColor(item.textColor))
        }
        // SRC_ATOP paints the item colour only where the background drawable is already opaque, so
        // the drawable's shape is kept.
        val colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
            Color.parseColor(item.color),
            BlendModeCompat.SRC_ATOP
        )
        binding.llFeaturedTags.background.colorFilter = colorFilter
    }
}
