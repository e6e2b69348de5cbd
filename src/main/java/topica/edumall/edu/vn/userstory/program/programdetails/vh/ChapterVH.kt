/*
 * Binds a LearningPlan as a chapter row. The row shows a chapter number taken from its adapter
 * position, the plan title, and a lesson count built from the size of its content list.
 */
package topica.edumall.edu.vn.userstory.program.programdetails.vh

import android.view.View
import android.widget.TextView

import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.base.abstracts.BaseViewHolder
import topica.edumall.edu.vn.data.common.BaseModel
import topica.edumall.edu.vn.data.entities.LearningPlan

class ChapterVH(itemView: View) : BaseViewHolder<BaseModel>(itemView) {

    override fun bindData(model: BaseModel) {
        val learningPlan = model as LearningPlan
        // A null content list counts as zero lessons rather than hiding the count.
        val lessonSize = learningPlan.content?.size ?: 0
        val totalLesson = itemView.context.getString(R.string.no_of_posts_text, lessonSize)
        // The number comes from the absolute adapter position plus one, so position 0 shows
        // chapter 1 and position 2 shows chapter 3. Any rows placed before the chapters shift
        // these numbers.
        val chapterId = itemView.context.getString(R.string.num_chapters, absoluteAdapterPosition + 1)
        itemView.findViewById<TextView>(R.id.tv_chapter_num).text = chapterId
        itemView.findViewById<TextView>(R.id.tv_chapter_title).text = learningPlan.title
        itemView.findViewById<TextView>(R.id.tv_lesson_num).text = totalLesson
    }
}
