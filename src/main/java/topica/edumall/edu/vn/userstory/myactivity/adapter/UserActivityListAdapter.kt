/*
 * Binds a list of MyActivity records to RecyclerView rows. onCreateViewHolder inflates one
 * ItemActivityLayoutBinding per row, and onBindViewHolder takes the record at that position and
 * passes its type, time, text lines and type again to the holder's four setters. The list is kept
 * exactly as passed in, and the adapter has no method to change it, so showing new data means
 * creating a new adapter.
 */
package topica.edumall.edu.vn.userstory.myactivity.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.base.utils.Utils
import topica.edumall.edu.vn.data.entities.MyActivity
import topica.edumall.edu.vn.ui.databinding.ItemActivityLayoutBinding

class UserActivityListAdapter(private val activityList: List<MyActivity>) :
    RecyclerView.Adapter<UserActivityListAdapter.UserActivityListViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserActivityListViewHolder {
        val binding =
            ItemActivityLayoutBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return UserActivityListViewHolder(binding)
    }

    override fun getItemCount() = activityList.size

    override fun onBindViewHolder(holder: UserActivityListViewHolder, position: Int) {
        val activity = activityList[position]
        holder.setTitle(activity.activityType)
        // The time is turned into text here, then setTime parses that text again with the pattern
        // "yyyy-MM-dd'T'HH:mm:ss".
        holder.setTime(activity.time.toString())
        holder.setSubtext(activity.activity)
        holder.setRowIcon(activity.activityType)
    }

    class UserActivityListViewHolder(val view: ItemActivityLayoutBinding) :
        RecyclerView.ViewHolder(view.root) {
        fun setTitle(text: String?) {
            view.activityTitle.text = text
        }

        fun setSubtext(text: List<String>) {
            // Each assignment replaces the one before, so the view ends up showing the last entry.
            // An empty list leaves the text unchanged.
            for (line in text)
                view.activitySubtext.text = line
        }

        fun setRowIcon(activityType: String?) {
            // Zero means no matching drawable; any other type, including null, clears the current
            // icon.
            var drawableIcon = 0
            // Matching is exact and case-sensitive, so only "Payment" and "Account" get an icon.
            when (activityType) {
                "Payment" -> {
                    drawableIcon = R.drawable.ic_basket
                }
                "Account" -> {
                    drawableIcon = R.drawable.ic_profile
                }
            }
            if (drawableIcon != 0) {
                view.activityIcon.setImageResource(drawableIcon)
            } else {
                // Holders are recycled, so clearing the image stops a row from keeping the
                // previous row's icon.
                view.activityIcon.setImageDrawable(null)
            }
        }

        fun setTime(time: String) {
            view.activityTime.text =
                Utils.changeDateFormatter(time, "yyyy-MM-dd'T'HH:mm:ss", "dd MMM hh:mm a")
        }
    }
}
