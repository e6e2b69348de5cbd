/*
 * Binds a date header row by casting the model to DateEntity and writing its date into tv_date. A
 * model of any other type throws ClassCastException at the cast.
 */
package topica.edumall.edu.vn.userstory.liveclasses.liveagenda.vh

import android.view.View
import android.widget.TextView
import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.base.abstracts.BaseViewHolder
import topica.edumall.edu.vn.data.common.BaseModel
import topica.edumall.edu.vn.data.entities.liveclasses.DateEntity

class DateItemVH(itemView: View) : BaseViewHolder<BaseModel>(itemView) {
    override fun bindData(model: BaseModel) {
        model as DateEntity
        itemView.findViewById<TextView>(R.id.tv_date).text = model.date
    }
}
