/*
 * Binds one live-class session row. When both scheduled times are present, it parses them with the
 * pattern "yyyy-MM-dd'T'HH:mm:ss" into 12-hour display times and into millis. It compares the
 * millis with the current UTC time to pick a starts-in, now or completed label. It also loads the
 * avatar cropped to a circle and wires the view button to the adapter's click callback.
 */
package topica.edumall.edu.vn.userstory.liveclasses.liveagenda.vh

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.request.RequestOptions
import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.base.abstracts.BaseViewHolder
import topica.edumall.edu.vn.base.extensions.loadImage
import topica.edumall.edu.vn.base.extensions.setSafeOnClickListener
import topica.edumall.edu.vn.base.utils.Utils
import topica.edumall.edu.vn.data.common.BaseModel
import topica.edumall.edu.vn.data.common.getString
import topica.edumall.edu.vn.data.entities.liveclasses.LiveClassEntity

class SessionItemVH(
    itemView: View,
    private val onItemClick: (item: BaseModel, position: Int) -> Unit,
) : BaseViewHolder<BaseModel>(itemView) {
    /**
     * Sessions lacking either scheduled time show empty texts and have no click listener.
     */
    override fun bindData(model: BaseModel) {
        // The cast throws ClassCastException for anything but a LiveClassEntity; the adapter
        // routes only LiveClassEntity items to this holder.
        model as LiveClassEntity
        // Checking both times here is what lets the !! reads below go through.
        if (model.session?.scheduledStartTime != null && model.session?.scheduledEndTime != null) {
            val formattedStartDate = Utils.changeDateFormatter(
                model.session?.scheduledStartTime!!,
                "yyyy-MM-dd'T'HH:mm:ss",
                "hh:mm a"
            )

            val formattedEndDate = Utils.changeDateFormatter(
                model.session?.scheduledEndTime!!,
                "yyyy-MM-dd'T'HH:mm:ss",
                "hh:mm a"
            )

            val startTime = Utils.convertFormattedDateToMillis(
                model.session?.scheduledStartTime!!,
                "yyyy-MM-dd'T'HH:mm:ss"
            )

            val endTime = Utils.convertFormattedDateToMillis(
                model.session?.scheduledEndTime!!,
                "yyyy-MM-dd'T'HH:mm:ss"
            )

            // Remaining time before the start, in millis, turned into text by Utils. It is zero or
            // negative once the session has begun, but it is only shown in the branch where
            // currentTime is before startTime.
            val sessionStartsInString =
                Utils.convertMillisToDaysHourMinInText(
                    itemView.context,
                    startTime - Utils.getCurrentTimeInUtc()
                )

            val currentTime = Utils.getCurrentTimeInUtc()

            itemView.findViewById<ImageView>(R.id.iv_class_avatar)
                .loadImage(model.avatar?.url, 0, RequestOptions().circleCrop())
            itemView.findViewById<TextView>(R.id.tv_session_title).text =
                model.title
            itemView.findViewById<TextView>(R.id.tv_session_timing).text =
                itemView.context.getString(R.string.hyphen_separated_strings,
                    formattedStartDate, formattedEndDate)
            // Example: with a start of 10:00 and an end of 11:00, at 09:30 the label is the
            // starts-in text, from 10:00 through 11:00 inclusive it is now, and after 11:00 it is
            // completed.
            itemView.findViewById<TextView>(R.id.tv_session_starts_in).text =
                when {
                    currentTime < startTime -> {
                        itemView.context.getString(
                            R.string.session_duration_text,
                            sessionStartsInString
                        )
                    }
                    currentTime in startTime..endTime -> {
                        itemView.getString(R.string.now)
                    }
                    else -> {
                        itemView.getString(R.string.completed)
                    }
                }

            // Reads absoluteAdapterPosition when the click happens rather than capturing a
            // position at bind time, so a row moved since binding reports where it is now.
            itemView.findViewById<Button>(R.id.btn_view).setSafeOnClickListener {
                onItemClick.invoke(model, absoluteAdapterPosition)
            }
        } else {
            itemView.findViewById<TextView>(R.id.tv_session_title).text = null
            itemView.findViewById<TextView>(R.id.tv_session_timing).text = null
            itemView.findViewById<TextView>(R.id.tv_session_starts_in).text = null
            // Holders are recycled, so without this a row reused from a timed session would still
            // fire that session's click.
            itemView.findViewById<Button>(R.id.btn_view).setOnClickListener(null)
        }
    }
}
