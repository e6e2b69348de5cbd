/*
 * Shows a list of courses in a RecyclerView. Each row is inflated from the course item layout and
 * wrapped in a TeacherCourseVH, which gets this adapter's click callback and is filled from the
 * item at its position.
 */
package topica.edumall.edu.vn.userstory.teacher.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.base.abstracts.BaseAdapter
import topica.edumall.edu.vn.base.abstracts.BaseViewHolder
import topica.edumall.edu.vn.data.common.BaseModel
import topica.edumall.edu.vn.userstory.teacher.vh.TeacherCourseVH

class TeacherCoursesAdapter(
    private val onItemClick: (entity: BaseModel, position: Int) -> Unit
) : BaseAdapter<BaseViewHolder<in BaseModel>>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<BaseModel> {
        // attachToRoot is false because the RecyclerView adds the row to the parent itself.
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.item_course, parent, false)
        return TeacherCourseVH(view, onItemClick)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<in BaseModel>, position: Int) {
        holder.bindData(getItemAtPos(position))
    }
}
