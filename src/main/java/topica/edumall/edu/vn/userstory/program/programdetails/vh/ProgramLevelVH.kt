/*
 * Binds a ProgramLevelEntity as a level card. It shows a level number taken from the adapter
 * position, the plan's title, duration and bulleted description. A plan marked coming soon shows
 * the coming-soon label, greys the text and disables the card. Every other state restores the
 * colors captured from the layout. Clicks go to the onLevelItemClick callback with the model and
 * its position.
 */
package topica.edumall.edu.vn.userstory.program.programdetails.vh

import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.view.View
import android.widget.TextView

import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.base.abstracts.BaseViewHolder
import topica.edumall.edu.vn.base.extensions.getColorFromRes
import topica.edumall.edu.vn.base.extensions.setSafeOnClickListener
import topica.edumall.edu.vn.base.extensions.setVisibility
import topica.edumall.edu.vn.common.setBulletedList
import topica.edumall.edu.vn.data.common.BaseModel
import topica.edumall.edu.vn.data.common.getString
import topica.edumall.edu.vn.data.entities.TotalDuration
import topica.edumall.edu.vn.data.entities.program.ProgramLevelEntity

class ProgramLevelVH(
    itemView: View,
    private val onLevelItemClick: (BaseModel, Int) -> Unit
) : BaseViewHolder<BaseModel>(itemView) {

    /**
     * These are the labels the coming-soon branch greys. The else branch restores exactly this
     * list, so an id added here is restored but must also be greyed explicitly above.
     */
    private val greyableIds = listOf(
        R.id.tv_level_name, R.id.tv_level_title, R.id.tv_level_desc, R.id.tv_details, R.id.tv_level_duration
    )
    /**
     * The original color state lists are read once, at construction, in the same order as
     * greyableIds. This lets the zip in bindData pair each id with its own original colors. It
     * must run before any bind changes a color.
     */
    private val defaultTextColors = greyableIds.map { itemView.findViewById<TextView>(it).textColors }

    override fun bindData(model: BaseModel) {
        val level = model as ProgramLevelEntity
        val learningPlan = level.learningPlan
        // Only a true comingSoon changes the look. A null plan or false restores the label, colors
        // and enabled state.
        if (learningPlan?.comingSoon == true) {
            itemView.findViewById<TextView>(R.id.tv_coming_soon).setVisibility(true)
            val color = getColorFromRes(itemView.context, R.color.topica_light_grey_a5)
            itemView.findViewById<TextView>(R.id.tv_level_name).setTextColor(color)
            itemView.findViewById<TextView>(R.id.tv_level_title).setTextColor(color)
            itemView.findViewById<TextView>(R.id.tv_level_desc).setTextColor(color)
            itemView.findViewById<TextView>(R.id.tv_details).setTextColor(color)
            itemView.findViewById<TextView>(R.id.tv_level_duration).setTextColor(color)
            // The card is disabled so it looks inactive. The click listener below is still set on
            // every bind.
            itemView.findViewById<View>(R.id.view_level_item).isEnabled = false
        } else {
            itemView.findViewById<TextView>(R.id.tv_coming_soon).setVisibility(false)
            greyableIds.zip(defaultTextColors).forEach { (id, colors) ->
                itemView.findViewById<TextView>(id).setTextColor(colors)
            }
            itemView.findViewById<View>(R.id.view_level_item).isEnabled = true
        }
        // The level number is the absolute adapter position plus one, so position 0 shows level 1.
        itemView.findViewById<TextView>(R.id.tv_level_name).text =
            itemView.context.getString(R.string.level_txt, absoluteAdapterPosition + 1)
        itemView.findViewById<TextView>(R.id.tv_level_title).text = learningPlan?.title
        // A null plan or duration leaves the label text null, which a TextView shows as empty.
        itemView.findViewById<TextView>(R.id.tv_level_duration).text =
            learningPlan?.totalDuration?.getDuration()
        // A null description hides the label. A present one is shown again, since a recycled row
        // may have hidden it.
        learningPlan?.description?.let {
            itemView.findViewById<TextView>(R.id.tv_level_desc).setVisibility(true)
            itemView.findViewById<TextView>(R.id.tv_level_desc).setBulletedList(it.toMutableList())
        } ?: run {
            itemView.findViewById<TextView>(R.id.tv_level_desc).setVisibility(false)
        }
        itemView.findViewById<View>(R.id.view_level_item).setSafeOnClickListener {
            onLevelItemClick(model, absoluteAdapterPosition)
        }
    }

    /**
     * Builds the duration as two lines: the value, then the unit. The value part is drawn at twice
     * the normal size. The raw unit "weeks" is swapped for the string resource R.string.weeks. Any
     * other unit is shown as given, and a null unit becomes empty. For example, value 12 with unit
     * "weeks" gives "12", a line break, then the weeks string, with the two characters "12"
     * doubled in size.
     */
    private fun TotalDuration.getDuration(): SpannableString {
        val value: String = this.value.toString()
        val unit: String = if (this.unit == "weeks") {
            itemView.getString(R.string.weeks)
        } else {
            this.unit.orEmpty()
        }

        val durationText = SpannableString("$value\n$unit")
        // The span covers only indexes 0 to value.length, so the newline and the unit keep normal
        // size.
        durationText.setSpan(RelativeSizeSpan(2f), 0, value.length, 0)
        return durationText
    }
}
