/*
 * Lists InterestEntity rows with their click listener bound into the layout. A count line is built
 * in code: onCreateViewHolder passes the parent's Context so the holder can load format strings.
 * bind then picks the singular or plural wording from courseCount and programCount and writes it
 * to tvCourseCount.
 */
package topica.edumall.edu.vn.userstory.interest.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.data.entities.interest.InterestEntity
import topica.edumall.edu.vn.databinding.ItemInterestsBinding

class InterestsAdapter(val interestItemClickListener: InterestItemClickListener) :
    ListAdapter<InterestEntity, InterestsAdapter.ViewHolder>(InterestDiffCallback()) {

    override fun onBindViewHolder(vh: ViewHolder, position: Int) {
        val item = getItem(position)
        vh.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemInterestsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The parent's context is used only for getString when the count text is built in bind.
        return ViewHolder(binding, interestItemClickListener, parent.context)
    }

     class ViewHolder(
        val binding: ItemInterestsBinding,
        private val interestItemClickListener: InterestItemClickListener,
        val context: Context
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: InterestEntity) {
            binding.interestItemClick = interestItemClickListener
            binding.interest = item
            // Bindings are flushed before tvCourseCount is set below. Any binding expression on
            // that view has already run, so the text written afterwards is what stays.
            binding.executePendingBindings()

            // The branches test exact counts: 1 uses the singular form and above 1 the plural
            // form, for courses and programs separately. For example, courseCount 3 and
            // programCount 1 selects interest_list_courses_count_program_count with 3 and 1.
            val courseCountText = if (item.courseCount == 1 && item.programCount == 1) {
                String.format(context.getString(R.string.interest_list_course_count_program_count), item.courseCount,
                    item.programCount)
            } else if (item.courseCount == 1 && item.programCount > 1) {
                String.format(context.getString(R.string.interest_list_course_count_programs_count), item.courseCount,
                    item.programCount)
            } else if (item.courseCount > 1 && item.programCount == 1) {
                String.format(context.getString(R.string.interest_list_courses_count_program_count), item.courseCount, item.programCount)
            } else if (item.courseCount > 1 && item.programCount > 1) {
                String.format(context.getString(R.string.interest_list_courses_count_programs_count), item.courseCount, item.programCount)
            } else if (item.courseCount > 1 && item.programCount == 0) {
                String.format(context.getString(R.string.interest_list_courses_count), item.courseCount)
            } else if (item.courseCount == 1 && item.programCount == 0) {
                String.format(context.getString(R.string.interest_list_course_count), item.courseCount)
            } else if (item.programCount > 1 && item.courseCount == 0) {
                // When only programs exist, counts of 1 and above 1 both use
                // interest_list_program_count.
                String.format(context.getString(R.string.interest_list_program_count), item.programCount)
            } else if (item.programCount == 1 && item.courseCount == 0) {
                String.format(context.getString(R.string.interest_list_program_count), item.programCount)
            } else {
                // Reached when both counts are 0 or when a count is negative, and formats
                // courseCount with the plural courses string.
                String.format(context.getString(R.string.interest_list_courses_count), item.courseCount)
            }
            binding.tvCourseCount.text = courseCountText
        }
    }

    interface InterestItemClickListener {
        fun setInterestItemClick(interest: InterestEntity)
    }

}
