/*
 * Renders course tiles from CourseViewModel items: a landscape background, an optional mini
 * banner, the category, title, description, authors, a price block and up to two featured badges,
 * with a card tap sent to onCourseClick. Each bind first resets the parts that may be absent
 * (banner tags, featured cards, background image) and then turns on only what the model supplies.
 * Holders are recycled, so without the reset a tile would keep the previous course's extras. The
 * price block shows exactly one of three states: purchased, free, or paid with prices.
 */
package topica.edumall.edu.vn.userstory.home.adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.bumptech.glide.Glide

import topica.edumall.edu.vn.base.abstracts.BaseAdapter
import topica.edumall.edu.vn.base.abstracts.BaseViewHolder
import topica.edumall.edu.vn.base.extensions.setVisibility
import topica.edumall.edu.vn.base.utils.Utils
import topica.edumall.edu.vn.data.common.BaseModel
import topica.edumall.edu.vn.data.common.DataUtils
import topica.edumall.edu.vn.data.entities.CourseViewModel
import topica.edumall.edu.vn.databinding.ItemCourseTileBinding

class TopCourseAdapter(private val onCourseClick: (CourseViewModel) -> Unit) : BaseAdapter<BaseViewHolder<in BaseModel>>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<BaseModel> {
        val binding = ItemCourseTileBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CourseTypeViewHolder(binding, onCourseClick)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<in BaseModel>, position: Int) {
        holder.bindData(getItemAtPos(position))
    }

    class CourseTypeViewHolder(
        private var binding: ItemCourseTileBinding,
        private val onCourseClick: (CourseViewModel) -> Unit
    ) : BaseViewHolder<BaseModel>(binding.root) {

        override fun bindData(model: BaseModel) {
            // A model that is not a CourseViewModel throws ClassCastException.
            val courseViewModel = model as CourseViewModel

            with(binding) {
                // A Glide load is made only when an image URL is present; otherwise the image is cleared.
                courseViewModel.imageLandscape?.let { landscape ->
                    Glide.with(this.backgroundImage.context).load(landscape).into(this.backgroundImage)
                } ?: Glide.with(this.backgroundImage.context).clear(this.backgroundImage)

                // Both tags are hidden first. A non-null miniBanner then shows ivTopTag when
                // productType is exactly "course" and ivTopTag2 for every other type, and for
                // ivTopTag2 the URL is trimmed of surrounding whitespace.
                this.ivTopTag.setVisibility(false)
                this.ivTopTag2.setVisibility(false)
                courseViewModel.miniBanner?.let { miniBanner ->
                    if (courseViewModel.productType == "course") {
                        this.ivTopTag.setVisibility(true)
                        Glide.with(ivTopTag.context).load(DataUtils.normalizeAvatarUrl(miniBanner)).into(this.ivTopTag)

                    } else {
                        this.ivTopTag2.setVisibility(true)
                        Glide.with(ivTopTag2.context).load(DataUtils.normalizeAvatarUrl(miniBanner.trim())).into(this.ivTopTag2)
                    }
                }

                // With an empty category list the label keeps whatever text it had. Otherwise only
                // the first category is shown.
                if (courseViewModel.category.isNotEmpty()) {
                    tvCategory.text = courseViewModel.category.first()
                }

                tvTitle.text = courseViewModel.title

                tvDesc.text = courseViewModel.description
                ////////////////////////Author///////////////////////////

                courseViewModel.authors?.let { authors ->
                    if (authors != "null") tvAuthors.text = authors
                }

                ///////////////////////Pricing///////////////////////////

                if (courseViewModel.isPurchase) {
                    // isPurchase is checked before isFree, so a course that is both purchased and
                    // free shows only the my-course label. INVISIBLE keeps the price views' layout
                    // space, unlike GONE.
                    this.tvMyCourse.visibility = View.VISIBLE
                    this.tvFreeCourse.visibility = View.GONE
                    this.tvPrice.visibility = View.INVISIBLE
                    this.tvSellingPrice.visibility = View.INVISIBLE
                } else if (courseViewModel.isFree) {
                    this.tvMyCourse.visibility = View.GONE
                    this.tvFreeCourse.visibility = View.VISIBLE
                    this.tvPrice.visibility = View.INVISIBLE
                    this.tvSellingPrice.visibility = View.INVISIBLE
                } else {
                    this.tvMyCourse.visibility = View.GONE
                    this.tvFreeCourse.visibility = View.GONE
                    this.tvPrice.visibility = View.VISIBLE
                    this.tvSellingPrice.visibility = View.VISIBLE
                    // A null pricing leaves both price texts as they were. A discount of exactly
                    // 0.0 hides the original price and shows only the selling price. Any other
                    // discount also shows formattedPrice beside the selling price.
                    courseViewModel.pricing?.let { pricing ->
                        if (pricing.androidDiscount == 0.0) {
                            tvPrice.visibility = View.GONE
                        } else {
                            tvPrice.visibility = View.VISIBLE
                            tvPrice.text = pricing.formattedPrice
                        }
                        tvSellingPrice.text = Utils.getFormattedPrice(
                            binding.root.context,
                            pricing.androidSellingPrice
                        )
                    }
                }

                // Only features[0] and features[1] are shown, each coloured through
                // Color.parseColor, which throws IllegalArgumentException for a string it cannot
                // parse. A null or empty list keeps both cards hidden, and a single entry shows
                // only the first card.
                clFeatured.visibility = View.GONE
                clFeatured2.visibility = View.GONE
                courseViewModel.featured?.let { features ->
                    if (features.isNotEmpty()) {
                        clFeatured.visibility = View.VISIBLE
                        tvFeatured.text = features[0].value
                        tvFeatured.setTextColor(Color.parseColor(features[0].textColor))
                        Glide.with(ivFeatured.context).load(features[0].icon).into(ivFeatured)
                        clFeatured.setCardBackgroundColor(Color.parseColor(features[0].color))

                        if (features.size > 1) {
                            clFeatured2.visibility = View.VISIBLE
                            tvFeatured2.text = features[1].value
                            tvFeatured2.setTextColor(Color.parseColor(features[1].textColor))
                            Glide.with(ivFeatured2.context).load(features[1].icon)
                                .into(ivFeatured2)
                            clFeatured2.setCardBackgroundColor(Color.parseColor(features[1].color))
                        }
                    }
                }

                // The listener is replaced on each bind, so the tap reports the course now shown.
                cardView.setOnClickListener { onCourseClick(courseViewModel) }
            }
        }
    }
}
