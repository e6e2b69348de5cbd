/*
 * Binds one placement test row. It picks a check icon and text colours from the
 * EvaluationPlanEntity's state, then shows its title and its description after toHtml.
 */
package topica.edumall.edu.vn.userstory.program.enrollment.vh

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.base.abstracts.BaseViewHolder
import topica.edumall.edu.vn.base.extensions.getColorFromRes
import topica.edumall.edu.vn.base.extensions.getDrawableFromRes
import topica.edumall.edu.vn.base.extensions.toHtml
import topica.edumall.edu.vn.data.common.BaseModel
import topica.edumall.edu.vn.data.entities.quiz.EvaluationPlanEntity

class TestVH(itemView : View) : BaseViewHolder<BaseModel>(itemView) {

    override fun bindData(model: BaseModel) {
        with(itemView){
            val checkboxResId: Drawable
            val titleColor: Int
            val descColor: Int
            // Completion outranks activity. A completed test gets the yellow checked circle, an
            // active but unfinished one gets the hollow yellow circle, and any other test gets the
            // grey circle with grey title and description. Completed and active tests share the
            // same white and yellow text, so only the icon tells them apart. Each drawable lookup
            // is forced with !!, so a null result throws NullPointerException.
            if((model as EvaluationPlanEntity).isCompleted){
                titleColor = context.getColorFromRes(R.color.white)
                descColor = context.getColorFromRes(R.color.topica_yellow)
                checkboxResId = context.getDrawableFromRes(R.drawable.circle_shape_yellow_checked)!!
            }else if(model.isActive){
                titleColor = context.getColorFromRes(R.color.white)
                descColor = context.getColorFromRes(R.color.topica_yellow)
                checkboxResId = context.getDrawableFromRes(R.drawable.bg_hollow_circle_yellow)!!
            }else{
                titleColor = context.getColorFromRes(R.color.topica_light_grey_a5)
                descColor = context.getColorFromRes(R.color.topica_light_grey_a5)
                checkboxResId = context.getDrawableFromRes(R.drawable.circle_shape_gray)!!
            }

            findViewById<ImageView>(R.id.iv_checkbox).setImageDrawable(checkboxResId)

            val title = findViewById<TextView>(R.id.tv_test_name)
            title.text = model.title
            title.setTextColor(titleColor)

            val desc = findViewById<TextView>(R.id.tv_test_short_desc)
            // The description goes through toHtml rather than being set as plain text.
            desc.text = model.description.toHtml()
            desc.setTextColor(descColor)
        }

    }
}
