/*
 * Fills one batch card from a ToeicBatch. It builds bulleted info lines for the start date,
 * registration cut-off, weekly schedule and duration, then sets the level, title, instructor and
 * seat status. Each branch sets every view it touches, so a reused card keeps no stale data, and
 * buy taps report the model with the holder's adapter position.
 */
package topica.edumall.edu.vn.userstory.program.batch.vh

import android.view.View
import android.widget.Button
import android.widget.TextView
import com.bumptech.glide.request.RequestOptions
import de.hdodenhof.circleimageview.CircleImageView
import java.util.ArrayList
import java.util.Calendar
import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.base.abstracts.BaseViewHolder
import topica.edumall.edu.vn.base.extensions.loadImage
import topica.edumall.edu.vn.base.extensions.setSafeOnClickListener
import topica.edumall.edu.vn.base.extensions.setVisibility
import topica.edumall.edu.vn.base.utils.Utils
import topica.edumall.edu.vn.common.setBulletedList
import topica.edumall.edu.vn.data.common.BaseModel
import topica.edumall.edu.vn.data.entities.program.ToeicBatch

class BatchVH(
    itemView: View,
    private val onBuyClick: (BaseModel, Int) -> Unit
): BaseViewHolder<BaseModel>(itemView) {
    override fun bindData(model: BaseModel) {
        // Any model other than ToeicBatch makes this cast throw.
        model as ToeicBatch
        val infosTxtMap = ArrayList<String>()
        // A null date becomes an empty string, so its info line is still added.
        val startDate = model.startDate?.let { Utils.changeDateFormatter(it, "yyyy-MM-dd'T'HH:mm:ss", "dd/MM/yyyy") } ?: ""
        val lastDate = model.lastRegistrationDate?.let { Utils.changeDateFormatter(it, "yyyy-MM-dd'T'HH:mm:ss", "dd/MM/yyyy") } ?: ""

        // day numbers are turned into weekday names, counted from the first day of the week
        val scheduledDays = model.scheduledDays?.joinToString("-") {
            // A fresh Calendar per day keeps each offset independent of the previous one.
            val cal = Calendar.getInstance()
            // Adds it - 1 days to the first day of the week, so day 1 gives that weekday's name,
            // and day 3 in a week starting on Monday gives Wednesday.
            cal.set(Calendar.DAY_OF_WEEK, cal.firstDayOfWeek)
            cal.add(Calendar.DAY_OF_WEEK, it - 1)
            // %tA gives the full weekday name, and names are joined with dashes, for example
            // Monday-Wednesday-Friday.
            String.format("%tA", cal)
        }

        val context = itemView.context
        infosTxtMap.add(context.getString(R.string.starting_date, startDate))
        infosTxtMap.add(context.getString(R.string.cut_off_registration, lastDate))
        infosTxtMap.add(context.getString(R.string.schedule_every_s, scheduledDays))
        // Only the unit "weeks" is swapped for a localized string, and any other unit is shown as
        // given.
        val time = if (model.totalDuration?.unit == "weeks")
            context.getString(R.string.weeks)
        else
            model.totalDuration?.unit
        // Value, unit text and lessons are joined with spaces into one argument; for example,
        // value 12 with unit weeks and lessons 36 gives "12 <weeks text> 36".
        infosTxtMap.add(context.getString(R.string.duration_s,  "${model.totalDuration?.value} $time ${model.lessons}"))

        // batch info
        itemView.findViewById<TextView>(R.id.tv_level_name).text = context.getString(R.string.level_name, model.levelType)
        itemView.findViewById<TextView>(R.id.tv_level_title).text = model.title

        // batch instructor info
        model.author?.let {
            itemView.findViewById<CircleImageView>(R.id.iv_teacher).loadImage(it.avatar?.url, R.drawable.test_profile_img, RequestOptions().circleCrop())
            itemView.findViewById<TextView>(R.id.tv_teacher_name).text = it.name
            itemView.findViewById<TextView>(R.id.tv_teacher_info).text = it.designation
        } ?: run {
            itemView.findViewById<CircleImageView>(R.id.iv_teacher).loadImage(null, R.drawable.test_profile_img, RequestOptions().circleCrop())
            itemView.findViewById<TextView>(R.id.tv_teacher_name).text = ""
            itemView.findViewById<TextView>(R.id.tv_teacher_info).text = ""
        }

        // Taken seats are slots minus availableSlots, so 30 slots with 12 free shows 18 of 30.
        // With no free slots, the count and buy button hide and the full label shows.
        if(model.availableSlots > 0) {
            itemView.findViewById<TextView>(R.id.tv_student_count).text = context.getString(R.string.student_count, model.slots-model.availableSlots, model.slots)
            itemView.findViewById<TextView>(R.id.tv_student_count).setVisibility(true)
            itemView.findViewById<Button>(R.id.btn_buy_now).setVisibility(true)
            itemView.findViewById<TextView>(R.id.tv_batch_full).setVisibility(false)
        } else {
            itemView.findViewById<TextView>(R.id.tv_student_count).setVisibility(false)
            itemView.findViewById<Button>(R.id.btn_buy_now).setVisibility(false)
            itemView.findViewById<TextView>(R.id.tv_batch_full).setVisibility(true)
        }


        itemView.findViewById<TextView>(R.id.tv_batch_desc).setBulletedList(infosTxtMap)
        // The listener is replaced on every bind, so it captures the current model, while
        // absoluteAdapterPosition is read when the tap happens.
        itemView.findViewById<Button>(R.id.btn_buy_now).setSafeOnClickListener {
            onBuyClick(model, absoluteAdapterPosition)
        }
    }
}
