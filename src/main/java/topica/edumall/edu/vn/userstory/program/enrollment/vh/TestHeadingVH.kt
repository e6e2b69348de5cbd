/*
 * Binds a heading row by writing a TitleEntity's title into the heading text view; any other model
 * type makes the cast throw ClassCastException.
 */
package topica.edumall.edu.vn.userstory.program.enrollment.vh

import android.view.View
import android.widget.TextView
import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.base.abstracts.BaseViewHolder
import topica.edumall.edu.vn.data.common.BaseModel
import topica.edumall.edu.vn.data.entities.TitleEntity

class TestHeadingVH(itemView : View) : BaseViewHolder<BaseModel>(itemView) {
    override fun bindData(model: BaseModel) {
        with(itemView){
            findViewById<TextView>(R.id.tv_heading).text = (model as TitleEntity).title
        }
    }
}
