/*
 * Binds a wishlist course into a grid cell. The constructor fixes the more and get callbacks and
 * whether the more icon shows. bindData then fills in the image, banner, texts, one of three price
 * layouts and the featured-tag list for each course. Tapping the more icon calls onClickMore, and
 * tapping elsewhere on the cell calls onClickGet.
 */
package topica.edumall.edu.vn.userstory.profile.fragments.wishlist.vh

import android.graphics.Paint
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.base.extensions.loadImage
import topica.edumall.edu.vn.base.extensions.setVisibility
import topica.edumall.edu.vn.base.extensions.setVisibilityInvisible
import topica.edumall.edu.vn.base.utils.Utils
import topica.edumall.edu.vn.data.common.DataUtils
import topica.edumall.edu.vn.data.entities.userstory.profile.wishlist.WishListCourseEntity
import topica.edumall.edu.vn.databinding.ItemWishlistGridBinding
import topica.edumall.edu.vn.userstory.profile.fragments.wishlist.adapter.FeaturedTagsAdapter

class WishlistGridViewHolder(
    private val binding: ItemWishlistGridBinding,
    private val onClickMore: (WishListCourseEntity) -> Unit,
    private val showMore: Boolean,
    private val onClickGet: (WishListCourseEntity) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    fun bindData(course: WishListCourseEntity) {
        // Each bind builds a new FeaturedTagsAdapter, which is attached to rvFeatureTags after
        // this course's tags are submitted.
        val adapter = FeaturedTagsAdapter()
        binding.ivCourse.loadImage(
            course.thumbnail?.landscape, requestOptions = RequestOptions().centerCrop()
        )

        // When miniBanner is null, the banner view is hidden.
        if (course.miniBanner != null) {
            // The banner shows only when miniBanner is set and productType is exactly "course".
            // Any other type, or a null banner, hides it.
            if (course.productType == "course") {
                binding.ivBannerTag.setVisibility(true)
                Glide.with(binding.ivBannerTag.context)
                    .load(DataUtils.normalizeAvatarUrl(course.miniBanner))
                    .apply(RequestOptions())
                    .into(binding.ivBannerTag)
            } else {
                binding.ivBannerTag.setVisibility(false)
            }
        } else {
            binding.ivBannerTag.setVisibility(false)
        }
        binding.tvTitle.text = course.category
        binding.tvCourseDescription.text = course.title
        // A null author or a null author name shows as an empty string, which clears any name left
        // from a previous bind.
        binding.tvAuthor.text = course.author?.name ?: ""

        // Purchase is checked before free pricing, so a purchased course that is also free shows
        // the owned ribbon and not the free one. Both label branches hide both prices.
        if (course.isPurchase) {
            binding.tvCourseLabel.text =
                binding.root.context.getString(R.string.you_own_this_course)
            binding.tvCourseLabel.setBackgroundResource(R.drawable.ic_yellow_ribbon)
            binding.tvCourseLabel.setVisibilityInvisible(true)
            binding.tvSellingPrice.setVisibilityInvisible(false)
            binding.tvCostPrice.setVisibilityInvisible(false)
        } else if (course.pricing?.isFreeCourse == true) {
            binding.tvCourseLabel.text =
                binding.root.context.getString(R.string.free_course)
            binding.tvCourseLabel.setBackgroundResource(R.drawable.ic_greenribbon)
            binding.tvCourseLabel.setVisibilityInvisible(true)
            binding.tvSellingPrice.setVisibilityInvisible(false)
            binding.tvCostPrice.setVisibilityInvisible(false)
        } else {
            binding.tvCourseLabel.setVisibilityInvisible(false)
            binding.tvSellingPrice.setVisibilityInvisible(true)
            // For example, a discount of 0.0 hides the cost price, while 0.2 shows formattedPrice
            // struck through. A null pricing gives null here, which also differs from 0.0 and
            // takes the shown branch.
            if(course.pricing?.androidDiscount != 0.0) {
                binding.tvCostPrice.setVisibilityInvisible(true)
                binding.tvCostPrice.text = course.pricing?.formattedPrice
                binding.tvCostPrice.paintFlags =
                    binding.tvCostPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            } else {
                binding.tvCostPrice.setVisibilityInvisible(false)
            }
            binding.tvSellingPrice.text =
                Utils.getFormattedSellingPrice(
                    binding.root.context, course.pricing?.androidSellingPrice
                )
        }
        adapter.submitList(course.featureTags)
        binding.rvFeatureTags.adapter = adapter

        binding.ivMore.setVisibility(showMore)
        binding.ivMore.setOnClickListener {
            onClickMore(course)
        }

        // The whole cell is the click target for onClickGet, while ivMore has its own listener for
        // onClickMore.
        binding.root.setOnClickListener {
            onClickGet(course)
        }

    }
}
