/*
 * Binds one course row: a circular icon, the title, the selling price and the original price with
 * strike-through. It also wires the get and more buttons to the caller's callbacks. Both prices
 * are logged before they are formatted. setMoreVisible lets the owner change the more button's
 * visibility after binding.
 */
package topica.edumall.edu.vn.common

import android.graphics.Paint
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import timber.log.Timber

import topica.edumall.edu.vn.base.utils.Utils
import topica.edumall.edu.vn.data.entities.CourseViewModel
import topica.edumall.edu.vn.ui.databinding.ItemCourseBinding

class CourseViewHolder(private var binder: ItemCourseBinding) : RecyclerView.ViewHolder(binder.root) {
    fun bind(
        course: CourseViewModel,
        onClickGet: (CourseViewModel) -> Unit,
        onClickMore: (String) -> Unit,
        showMore: Boolean
    ) = with(binder) {
        // The check uses course.image, but the loaded image comes from getIcon().
        if (course.image != null) Glide.with(itemView).load(course.getIcon()).circleCrop()
            .into(binder.courseImage)
        binder.title.text = course.title
        Timber.d("[ANDROID_PRICE]-->>" + course.pricing?.androidPrice)
        Timber.d("[ANDROID_SELLING_PRICE]-->>" + course.pricing?.androidSellingPrice)
        binder.sellingPrice.text =
            Utils.getFormattedSellingPrice(binder.root.context, course.pricing?.androidSellingPrice)
        binder.price.text = Utils.getFormattedPrice(binder.root.context, course.pricing?.androidPrice)
        // The flag is ORed in, so binding the same row again keeps the strike-through without
        // doubling it.
        binder.price.paintFlags = binder.price.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        binder.get.setOnClickListener {
            onClickGet(course)
        }
        binder.more.setOnClickListener {
            // A course with no wishlist id sends an empty string to the callback.
            onClickMore(course.wishlistId.orEmpty())
        }
        if (showMore) {
            binder.more.visibility = View.VISIBLE
        } else {
            binder.more.visibility = View.GONE
        }
    }

    /**
     * Follows the same visibility rule as the showMore branch in bind.
     */
    fun setMoreVisible(visible: Boolean) {
        if (visible) {
            binder.more.visibility = View.VISIBLE
        } else {
            binder.more.visibility = View.GONE
        }
    }
}
