/*
 * Binds a wishlist course into a course row with its image, title, selling price and
 * struck-through list price. Taps on the get and more controls go to callbacks that the caller
 * passes in on each bind.
 */
package topica.edumall.edu.vn.userstory.profile.fragments.wishlist.vh

import android.graphics.Paint
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.RequestOptions
import topica.edumall.edu.vn.base.extensions.loadImage
import topica.edumall.edu.vn.base.extensions.setVisibility
import topica.edumall.edu.vn.base.utils.Utils
import topica.edumall.edu.vn.data.entities.userstory.profile.wishlist.WishListCourseEntity
import topica.edumall.edu.vn.ui.databinding.ItemCourseBinding

class WishListCourseViewHolder(private var binder: ItemCourseBinding) :
    RecyclerView.ViewHolder(binder.root) {

    fun bind(
        course: WishListCourseEntity,
        onClickGet: (WishListCourseEntity) -> Unit,
        onClickMore: (WishListCourseEntity) -> Unit,
        showMore: Boolean
    ) {
        binder.courseImage.loadImage(
            course.thumbnail?.circle, requestOptions = RequestOptions().centerCrop()
        )
        binder.title.text = course.title
        binder.sellingPrice.text = Utils.getFormattedSellingPrice(
            binder.root.context, course.pricing?.androidSellingPrice
        )
        binder.price.text = course.pricing?.formattedPrice
        // ORing the flag in is idempotent, so binding a recycled row again keeps one
        // strike-through and leaves the other paint flags alone.
        binder.price.paintFlags = binder.price.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        binder.more.setVisibility(showMore)

        // Both listeners are replaced on every bind, so a recycled holder reports the course it
        // currently shows.
        binder.get.setOnClickListener {
            onClickGet(course)
        }
        binder.more.setOnClickListener {
            onClickMore(course)
        }
    }

}
