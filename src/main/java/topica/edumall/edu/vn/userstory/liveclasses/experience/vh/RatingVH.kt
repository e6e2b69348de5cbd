/*
 * Binds one review sub-entity row: it labels the row by subEntityType, activates the like or
 * dislike icon from the sign of rating, and wires both icons to the callbacks with the model and
 * position.
 */
package topica.edumall.edu.vn.userstory.liveclasses.experience.vh

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.base.abstracts.BaseViewHolder
import topica.edumall.edu.vn.data.common.BaseModel
import topica.edumall.edu.vn.data.entities.review.SubEntityReview
import topica.type.ReviewSubEntityType
import java.util.Locale

class RatingVH(
    itemView: View,
    private val onLikeClick: (BaseModel, Int) -> Unit,
    private val onDislikeClick: (BaseModel, Int) -> Unit
) : BaseViewHolder<BaseModel>(itemView) {
    override fun bindData(model: BaseModel) {
        itemView.run {
            // Smart-casts the model for the rest of the block; any other BaseModel type throws
            // ClassCastException here.
            model as SubEntityReview
            // The four known types use string resources; any other type shows its enum name with
            // the first letter capitalized for the default locale.
            findViewById<TextView>(R.id.tv_materials).text = when (model.subEntityType) {
                ReviewSubEntityType.MATERIALS -> context.getString(R.string.materials)
                ReviewSubEntityType.TEACHER -> context.getString(R.string.teacher)
                ReviewSubEntityType.SYSTEM -> context.getString(R.string.system)
                ReviewSubEntityType.GENERAL -> context.getString(R.string.general)
                else -> model.subEntityType.name.capitalize(Locale.getDefault())
            }
            // A positive rating activates like, a negative one activates dislike, and zero leaves
            // both inactive.
            findViewById<ImageView>(R.id.iv_like).isActivated = model.rating > 0
            findViewById<ImageView>(R.id.iv_dislike).isActivated = model.rating < 0
            // absoluteAdapterPosition is read when clicked, not when bound, so it follows later
            // moves of the row.
            findViewById<ImageView>(R.id.iv_like).setOnClickListener { onLikeClick(model, absoluteAdapterPosition) }
            findViewById<ImageView>(R.id.iv_dislike).setOnClickListener { onDislikeClick(model, absoluteAdapterPosition) }
        }
    }
}
