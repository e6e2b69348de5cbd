/*
 * Binds a CourseEntity as a course row. It shows the title and a circular thumbnail loaded by
 * Glide over a randomly tinted copy of the layout's own placeholder drawable. The start button
 * reports the model and its position through the onItemClick callback given at construction.
 */
package topica.edumall.edu.vn.userstory.program.programdetails.vh

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.core.graphics.drawable.DrawableCompat

import com.bumptech.glide.Glide

import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.base.abstracts.BaseViewHolder
import topica.edumall.edu.vn.data.common.BaseModel
import topica.edumall.edu.vn.data.entities.CourseEntity

class ObjectiveCourseVH(
    itemView: View,
    private val onItemClick: Function2<BaseModel, Int, Unit>
) : BaseViewHolder<BaseModel>(itemView) {
    /**
     * This is captured once, when the holder is built and the ImageView still holds its inflated
     * drawable, before any Glide load replaces it. Later binds copy from it, so each one starts
     * from the original image. It is null if the layout gives the view no drawable.
     */
    private val placeholderState: Drawable.ConstantState? =
        itemView.findViewById<ImageView>(R.id.iv_course_avatar).drawable?.constantState

    override fun bindData(model: BaseModel) {
        val course = model as CourseEntity
        // Random opaque color used to tint the placeholder
        val color: Int = (Math.random() * 16777215).toInt() or (0xFF shl 24)
        itemView.findViewById<TextView>(R.id.tv_course_title).text = course.title
        val builder = Glide.with(itemView.context).load(course.thumbnail)
            .circleCrop()
        // The placeholder is a fresh copy of the drawable the ImageView held when inflated, tinted
        // before the new load starts.
        val drawable: Drawable? = placeholderState?.newDrawable()?.mutate()
        // With no captured state the drawable is null, so no tint is applied and Glide gets a null
        // placeholder.
        drawable?.let { DrawableCompat.setTint(drawable, color) }
        builder.placeholder(drawable).into(itemView.findViewById(R.id.iv_course_avatar))
        // The listener is set again on each bind. It captures the current model but reads
        // adapterPosition only when the button is clicked.
        itemView.findViewById<Button>(R.id.btn_start).setOnClickListener {
            onItemClick(model, adapterPosition)
        }
    }
}
