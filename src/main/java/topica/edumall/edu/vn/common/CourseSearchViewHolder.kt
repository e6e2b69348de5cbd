/*
 * Fills one course card in search results. It shows the landscape image, the first category, the
 * title and the authors, then picks one of three price states: purchased, free or paid. Only the
 * paid state shows prices. A tap anywhere on the card reports the course through the onClickGet
 * callback.
 */
package topica.edumall.edu.vn.common

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import topica.edumall.edu.vn.base.utils.Utils
import topica.edumall.edu.vn.data.entities.CourseViewModel
import topica.edumall.edu.vn.databinding.ItemCourseCardBinding

class CourseSearchViewHolder(private var binding: ItemCourseCardBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(
        course: CourseViewModel,
        onClickGet: (CourseViewModel) -> Unit,
        onClickMore: (String) -> Unit,
        showMore: Boolean
    ) = with(binding) {
        // The image loads only when a landscape URL is present.
        if (course.imageLandscape != null) Glide.with(backgroundImage.context).load(course.imageLandscape).into(backgroundImage)
        // Only the first category is shown, and an empty list leaves the label untouched.
        if (course.category.isNotEmpty()) {
            tvCategory.text = course.category.first()
        }
        tvTitle.text = course.title
        // Skips authors that are null or that equal the literal text "null" after trimming.
        if (course.authors != null && course.authors?.trim() != "null") tvAuthors.text = course.authors
        if (course.isPurchase) {
            tvMyCourse.visibility = View.VISIBLE
            tvFreeCourse.visibility = View.GONE
            // INVISIBLE hides the price views but keeps their space in the layout, unlike the GONE
            // labels.
            tvPrice.visibility = View.INVISIBLE
            tvSellingPrice.visibility = View.INVISIBLE
        } else {
            // Purchase status is checked first, so a purchased free course shows the "my course"
            // label.
            if (course.isFree) {
                tvMyCourse.visibility = View.GONE
                tvFreeCourse.visibility = View.VISIBLE
                tvPrice.visibility = View.INVISIBLE
                tvSellingPrice.visibility = View.INVISIBLE
            } else {
                tvMyCourse.visibility = View.GONE
                tvFreeCourse.visibility = View.GONE
                tvPrice.visibility = View.VISIBLE
                tvSellingPrice.visibility = View.VISIBLE
                // tvPrice receives the selling price and tvSellingPrice the original price.
                tvPrice.text = Utils.getFormattedSellingPrice(
                    binding.root.context,
                    course.pricing?.androidSellingPrice
                )
                tvSellingPrice.text = Utils.getFormattedPrice(
                    binding.root.context,
                    course.pricing?.androidPrice
                )
            }
        }
        cardView.setOnClickListener {
            onClickGet(course)
        }
    }
}
