/*
 * Fills one course card in the search results from a course model and passes taps on the card to a
 * callback. bindData casts the model to CourseViewModel, loads the images with Glide, and sets the
 * title, authors, banner tag and price area from the course's fields. The price area picks one
 * case in a fixed order: purchased, then free, then paid with optional discount.
 */
package topica.edumall.edu.vn.userstory.search.viewholder

import android.view.View
import com.bumptech.glide.Glide
import topica.edumall.edu.vn.base.abstracts.BaseViewHolder
import topica.edumall.edu.vn.base.extensions.setVisibility
import topica.edumall.edu.vn.base.utils.Utils
import topica.edumall.edu.vn.data.common.BaseModel
import topica.edumall.edu.vn.data.common.DataUtils
import topica.edumall.edu.vn.data.entities.CourseViewModel
import topica.edumall.edu.vn.databinding.ItemCourseCardBinding
import topica.edumall.edu.vn.userstory.profile.fragments.wishlist.adapter.FeaturedTagsAdapter

class SearchViewHolder(private val binding: ItemCourseCardBinding, private val onCourseClick: (CourseViewModel) -> Unit):
    BaseViewHolder<BaseModel>(binding.root){
    override fun bindData(model: BaseModel) {
        // A new tags adapter is built on every bind and replaces the list's adapter at the end, so
        // tags from an earlier bind are not reused. The cast below throws ClassCastException for
        // any model that is not a CourseViewModel.
        val adapter = FeaturedTagsAdapter()
        (model as CourseViewModel).let { c ->
            c.imageLandscape?.let{ Glide.with(binding.backgroundImage.context).load(it).into(binding.backgroundImage)}
            // Only the first category is shown; with an empty list, tvCategory keeps whatever text
            // it already had.
            if (c.category.isNotEmpty()) binding.tvCategory.text = c.category.first()
            binding.tvTitle.text = c.title
            // authors is checked against the literal string "null" as well as Kotlin null, and
            // both cases clear the text.
            if(c.authors != "null" && c.authors != null){
                binding.tvAuthors.text =  c.authors
            } else {
                binding.tvAuthors.text = ""
            }
            if(c.miniBanner != null) {
                // The banner tag shows only for the "course" product type. With no miniBanner, it
                // is hidden.
                if(c.productType == "course"){
                    binding.ivBannerTag.setVisibility(true)
                    Glide.with(binding.ivBannerTag.context).load(DataUtils.normalizeAvatarUrl(c.miniBanner)).into(binding.ivBannerTag)
                } else {
                    binding.ivBannerTag.setVisibility(false)
                }
            } else {
                binding.ivBannerTag.setVisibility(false)
            }



            // isPurchase is checked before isFree, so a purchased free course shows the my-course
            // label, not the free label. Prices are made INVISIBLE rather than GONE, so they keep
            // their space in the layout.
            if(c.isPurchase) {
                binding.tvMyCourse.visibility = View.VISIBLE
                binding.tvFreeCourse.visibility = View.GONE
                binding.tvPrice.visibility = View.INVISIBLE
                binding.tvSellingPrice.visibility = View.INVISIBLE
            } else if(c.isFree){
                binding.tvMyCourse.visibility = View.GONE
                binding.tvFreeCourse.visibility = View.VISIBLE
                binding.tvPrice.visibility = View.INVISIBLE
                binding.tvSellingPrice.visibility = View.INVISIBLE
            }
            else {
                binding.tvMyCourse.visibility = View.GONE
                binding.tvFreeCourse.visibility = View.GONE
                binding.tvPrice.visibility = View.VISIBLE
                binding.tvSellingPrice.visibility = View.VISIBLE
                // With pricing present and androidDiscount exactly 0.0, tvPrice is hidden and only
                // the selling price shows; any other discount puts formattedPrice in tvPrice. With
                // pricing null, tvPrice stays visible with its earlier text.
                c.pricing?.let { p ->
                    if(p.androidDiscount == 0.0) {
                        binding.tvPrice.visibility = View.INVISIBLE
                    }
                    else {
                        binding.tvPrice.visibility = View.VISIBLE
                        binding.tvPrice.text = c.pricing?.formattedPrice
                    }
                }

                // This runs even when pricing is null, in which case getFormattedPrice receives
                // null.
                binding.tvSellingPrice.text = Utils.getFormattedPrice(binding.root.context, c.pricing?.androidSellingPrice)
            }

            adapter.submitList(c.featured)
            binding.rvFeaturedTags.adapter = adapter
            // The listener captures the course from this bind, so a recycled card reports the
            // course it shows now.
            binding.cardView.setOnClickListener {onCourseClick.invoke(c)}
        }

    }
}
