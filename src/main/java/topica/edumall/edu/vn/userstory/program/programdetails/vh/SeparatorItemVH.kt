/*
 * Binds a SeparatorModel by showing either the short or the full-width separator view, chosen by
 * isFullLine.
 */
package topica.edumall.edu.vn.userstory.program.programdetails.vh

import android.view.View

import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.base.abstracts.BaseViewHolder
import topica.edumall.edu.vn.base.extensions.setVisibility
import topica.edumall.edu.vn.data.common.BaseModel
import topica.edumall.edu.vn.data.entities.SeparatorModel

class SeparatorItemVH(itemView: View) : BaseViewHolder<BaseModel>(itemView) {

    override fun bindData(model: BaseModel) {
        val separator = model as SeparatorModel
        // The two calls take opposite flags, so exactly one of the two separators is shown on each
        // bind.
        itemView.findViewById<View>(R.id.separator).setVisibility(!separator.isFullLine)
        itemView.findViewById<View>(R.id.separator_full).setVisibility(separator.isFullLine)
    }
}
