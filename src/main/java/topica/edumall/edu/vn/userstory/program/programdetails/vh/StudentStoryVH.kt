/*
 * Fills a review card from a ReviewEntity. Glide loads the reviewer's avatar URL cropped to a
 * circle, showing a placeholder drawable until it arrives. Text views then take the review text,
 * reviewer name and designation, and the rating bar takes the numeric rating.
 */
package topica.edumall.edu.vn.userstory.program.programdetails.vh

import android.view.View
import android.widget.RatingBar
import android.widget.TextView

import com.bumptech.glide.Glide

import de.hdodenhof.circleimageview.CircleImageView

import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.base.abstracts.BaseViewHolder
import topica.edumall.edu.vn.data.common.BaseModel
import topica.edumall.edu.vn.data.entities.review.ReviewEntity

class StudentStoryVH(itemView: View) : BaseViewHolder<BaseModel>(itemView) {
    override fun bindData(model: BaseModel) {
        val item = model as ReviewEntity
        // Safe calls keep a missing user or avatar from throwing; Glide then receives a null model
        // instead of a URL.
        Glide.with(itemView.context).load(item.user?.avatar?.url)
            .circleCrop()
            .placeholder(R.drawable.test_profile_img)
            .into(itemView.findViewById<CircleImageView>(R.id.iv_teacher))
        itemView.findViewById<TextView>(R.id.tv_review).text = item.text
        // When user is null, name and designation are set to null, which a TextView shows as
        // empty.
        itemView.findViewById<TextView>(R.id.tv_teacher_name).text = item.user?.name
        itemView.findViewById<TextView>(R.id.tv_teacher_info).text =
            item.user?.designation
        // RatingBar.rating takes a Float, so the entity's rating is converted first.
        itemView.findViewById<RatingBar>(R.id.rating_bar_feedback).rating = item.rating.toFloat()
    }
}
