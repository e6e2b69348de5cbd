/*
 * Binds an ObjectiveEntity as a highlight row: an icon loaded by Glide and the objective text.
 */
package topica.edumall.edu.vn.userstory.program.programdetails.vh

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide

import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.base.abstracts.BaseViewHolder
import topica.edumall.edu.vn.data.common.BaseModel
import topica.edumall.edu.vn.data.entities.program.ObjectiveEntity

class HighlightVH(itemView: View) : BaseViewHolder<BaseModel>(itemView) {
    override fun bindData(model: BaseModel) {
        val highlight = model as ObjectiveEntity
        // Storing the entity on the view's tag lets code that holds only the view read back the
        // model it was last bound to.
        itemView.tag = highlight
        // The local iconRes is shown while iconUrl loads.
        Glide.with(itemView.context).load(highlight.iconUrl)
            .placeholder(highlight.iconRes).into(itemView.findViewById(R.id.iv_icon))
        itemView.findViewById<TextView>(R.id.tv_highlight).text = highlight.objective
    }

}
