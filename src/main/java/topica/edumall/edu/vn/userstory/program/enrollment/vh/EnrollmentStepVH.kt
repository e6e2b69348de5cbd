/*
 * Draws one enrollment step row: a number badge, a title, a description and an action button.
 * Their colours, enabled state and label follow the step's isActive and isCompleted flags. Default
 * backgrounds and button text are read once from the inflated layout when the holder is built.
 * Rebinding a recycled row to an unfinished step can then restore what a completed step replaced.
 * Button clicks pass the model and the current adapter position to the callback from
 * EnrollmentStepsAdapter.
 */
package topica.edumall.edu.vn.userstory.program.enrollment.vh

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.base.abstracts.BaseViewHolder
import topica.edumall.edu.vn.base.extensions.getColorFromRes
import topica.edumall.edu.vn.base.extensions.setSafeOnClickListener
import topica.edumall.edu.vn.data.common.BaseModel
import topica.edumall.edu.vn.data.entities.program.EnrollmentStepEntity
import topica.type.EnrollStageType

class EnrollmentStepVH(itemView: View, private val onItemClick: (BaseModel , Int)-> Unit) :
    BaseViewHolder<BaseModel>(itemView) {

    /**
     * Read before any bind changes the badge, and restored whenever the bound step is not
     * completed.
     */
    private val defaultNumBackground = itemView.findViewById<TextView>(R.id.tv_enroll_step_num).background
    private val defaultButtonBackground = itemView.findViewById<Button>(R.id.btn_begin).background
    /**
     * The layout's own label, put back for every step that is not completed.
     */
    private val defaultButtonText = itemView.findViewById<Button>(R.id.btn_begin).text

    override fun bindData(model: BaseModel) {
        with(itemView){

            val titleColor: Int
            val buttonColor: Int
            val numColor:Int
            // The grey palette applies only when the step is neither active nor completed.
            // Otherwise the button text is black, the title and description are white, and the
            // number takes the button colour. After this cast, model is an EnrollmentStepEntity
            // for the rest of the method.
            if(!(model as EnrollmentStepEntity).isActive && !model.isCompleted){
                titleColor = ContextCompat.getColor(context , R.color.topica_light_grey_a5)
                buttonColor = ContextCompat.getColor(context , R.color.topica_grey)
                numColor = ContextCompat.getColor(context,R.color.topica_light_grey)
            }else{
                buttonColor = ContextCompat.getColor(context , R.color.black)
                titleColor = ContextCompat.getColor(context , R.color.white)
                numColor = buttonColor
            }


            // Enabled follows isActive alone, so a completed but inactive badge is disabled.
            // Completed steps hide the number with transparent text over the yellow check circle,
            // but the index is still written.
            findViewById<TextView>(R.id.tv_enroll_step_num).apply {
                isEnabled = model.isActive
                if(model.isCompleted){
                    setTextColor(context.getColorFromRes(R.color.transparent))
                    setBackgroundResource(R.drawable.circle_shape_yellow_checked)
                }else{
                    setTextColor(numColor)
                    background = defaultNumBackground
                }
                text = model.index.toString()
            }

            findViewById<TextView>(R.id.tv_enroll_step_title).apply {
                setTextColor(titleColor)
                text = model.title
            }

            findViewById<TextView>(R.id.tv_enroll_step_desc).apply {
                setTextColor(titleColor)
                text = model.description
            }


            findViewById<Button>(R.id.btn_begin).apply {

                // The palette colour is applied first, and completed steps then override it with
                // white.
                setTextColor(buttonColor)
                if(model.isCompleted){
                    setTextColor(ContextCompat.getColor(context,R.color.white))
                    background = resources.getDrawable(R.drawable.button_white_stroke)
                }else{
                    background = defaultButtonBackground
                }
                // A step with isActive=false and isCompleted=true is still enabled, so finished
                // steps stay clickable under their stage label.
                isEnabled = model.isActive || model.isCompleted
                if(model.isCompleted){
                    // INFORMATION gets the edit label; PAY, TESTING, PLAN and START get view; any
                    // other stage gets done.
                    text = when(model.stage){
                        EnrollStageType.INFORMATION -> context.getString(R.string.edit)
                        EnrollStageType.PAY , EnrollStageType.TESTING , EnrollStageType.PLAN , EnrollStageType.START -> context.getString(R.string.view)
                        else -> context.getString(R.string.done)
                    }
                }else{
                    text = defaultButtonText
                }
                // The listener is replaced on each bind, so it captures this bind's model.
                // absoluteAdapterPosition is read when the click happens, not when binding.
                setSafeOnClickListener {
                    onItemClick.invoke(model, absoluteAdapterPosition)
                }
            }
        }
    }

}
