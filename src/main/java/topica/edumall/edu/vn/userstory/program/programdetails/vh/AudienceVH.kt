/*
 * Binds a TextEntity into a list row by putting its text into the audience label.
 */
package topica.edumall.edu.vn.userstory.program.programdetails.vh

import android.view.View
import android.widget.TextView

import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.base.abstracts.BaseViewHolder
import topica.edumall.edu.vn.data.common.BaseModel
import topica.edumall.edu.vn.data.entities.TextEntity

class AudienceVH(itemView: View) : BaseViewHolder<BaseModel>(itemView) {
    override fun bindData(model: BaseModel) {
        // The cast throws ClassCastException if the adapter hands this holder any other model
        // type.
        val audience = model as TextEntity
        itemView.findViewById<TextView>(R.id.tv_audience).text = audience.text
    }
}
