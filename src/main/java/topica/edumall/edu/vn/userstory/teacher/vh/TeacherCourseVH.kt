/*
 * Binds one course row. It loads the thumbnail cropped to a circle, shows the title, the selling
 * price and the struck-through list price, greys out the action button, and reports taps on that
 * button with the course and its adapter position.
 */
package topica.edumall.edu.vn.userstory.teacher.vh

import android.graphics.Paint
import android.view.View
import com.bumptech.glide.Glide
import kotlinx.android.synthetic.main.item_course.view.*
import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.base.abstracts.BaseViewHolder
import topica.edumall.edu.vn.base.extensions.getColorFromRes
import topica.edumall.edu.vn.base.utils.Utils
import topica.edumall.edu.vn.data.common.BaseModel
import topica.edumall.edu.vn.data.entities.CourseEntity

class TeacherCourseVH(itemView: View, private val onItemClick: (entity: BaseModel, position: Int) -> Unit) :
    BaseViewHolder<BaseModel>(itemView) {
    override fun bindData(model: BaseModel) =
        with(itemView) {
            // Smart-casts the model for the rest of the block, so any model that is not a
            // CourseEntity throws ClassCastException.
            model as CourseEntity
            Glide.with(this).load(model.thumbnail).circleCrop().into(course_image)
            title.text = model.title
            sellingPrice.text =
                Utils.getFormattedSellingPrice(this.context, model.pricing?.androidSellingPrice)
            price.text = Utils.getFormattedPrice(this.context, model.pricing?.androidPrice)
            // OR-ing the flag keeps the other paint flags, and binding the same row again leaves
            // it unchanged.
            price.paintFlags = price.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            get.apply {
                setCardBackgroundColor(context.getColorFromRes(R.color.topica_grey))
                setTextColor(context.getColorFromRes(R.color.topica_light_grey))
            }

            get.setOnClickListener {
                onItemClick(
                    model,
                    absoluteAdapterPosition
                )
            }
        }

}
