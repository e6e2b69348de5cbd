/*
 * Binds a TitleEntity into a list row by showing its title in the objective title label.
 */
package topica.edumall.edu.vn.userstory.program.programdetails.vh

import android.view.View
import android.widget.TextView

import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.base.abstracts.BaseViewHolder
import topica.edumall.edu.vn.data.common.BaseModel
import topica.edumall.edu.vn.data.entities.TitleEntity

class ObjectiveTitleVH(itemView: View) : BaseViewHolder<BaseModel>(itemView) {
    override fun bindData(model: BaseModel) {
        // Any other model type makes this cast throw ClassCastException.
        val titleEntity = model as TitleEntity
        itemView.findViewById<TextView>(R.id.tv_objective_title).text = titleEntity.title
    }
}
