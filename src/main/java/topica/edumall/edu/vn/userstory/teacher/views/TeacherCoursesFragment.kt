/*
 * Shows a teacher's courses in a vertical list with inset dividers between rows, and opens the
 * course detail screen when a row is tapped. setup wires the adapter and decoration onto the view.
 * setCourseListData feeds courses in from outside. The click handler logs an analytics event with
 * teacher data read from the activity-scoped TeacherViewModel, so setup must have run before any
 * click.
 */
package topica.edumall.edu.vn.userstory.teacher.views

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.koin.android.ext.android.inject
import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.base.abstracts.BaseFragment
import topica.edumall.edu.vn.base.utils.PropertyAnalytics
import topica.edumall.edu.vn.base.utils.UserEvents
import topica.edumall.edu.vn.data.common.BaseModel
import topica.edumall.edu.vn.data.entities.CourseEntity
import topica.edumall.edu.vn.ui.itemdecorators.DividerItemDecoration
import topica.edumall.edu.vn.userstory.coursedetails.views.CourseDetailActivity
import topica.edumall.edu.vn.userstory.teacher.adapters.TeacherCoursesAdapter
import topica.edumall.edu.vn.userstory.teacher.viewmodel.TeacherViewModel

class TeacherCoursesFragment : BaseFragment() {
    override val contentView: Int
        get() = R.layout.fragment_teacher_courses
    private lateinit var viewModel: TeacherViewModel
    /**
     * Built lazily on first use, whether that is setup or setCourseListData, so either call order
     * works.
     */
    private val teacherCourseAdapter: TeacherCoursesAdapter by lazy { TeacherCoursesAdapter(onItemClick) }
    private val analytics: PropertyAnalytics by inject()
    override fun setup() {
        // Scoped to the host activity, so this is the same instance the activity and its other
        // fragments share; the teacher id and name come from it.
        viewModel = ViewModelProvider(requireActivity()).get(TeacherViewModel::class.java)
        val rvList = requireView().findViewById<RecyclerView>(R.id.rv_teacher_course_list)
        rvList.adapter = teacherCourseAdapter
        rvList.layoutManager = LinearLayoutManager(rvList.context)
        val dividerItemDecoration =
            DividerItemDecoration(rvList.context, LinearLayoutManager.VERTICAL)
        // If the drawable cannot be loaded, the decoration keeps whatever drawable it was built
        // with.
        ContextCompat.getDrawable(rvList.context, R.drawable.divider_padding_left_67dp)?.run {
            dividerItemDecoration.setDrawable(this)
        }
        // No divider after the last item
        dividerItemDecoration.setDividerCallback { position -> position < teacherCourseAdapter.listItems.size - 1 }
        rvList.addItemDecoration(dividerItemDecoration)


    }

    /**
     * A null list is ignored and the current items stay shown.
     */
    fun setCourseListData(courses: List<CourseEntity>?) {
        courses?.let { teacherCourseAdapter.updateList(it) }
    }

    /**
     * Only CourseEntity items react; any other BaseModel tap does nothing.
     */
    private val onItemClick: (item: BaseModel, position: Int) -> Unit = { item, _ ->
        when (item) {
            is CourseEntity -> {
                // A null context means the fragment is detached, so neither the event nor the
                // navigation happens.
                context?.let {
                    analytics.fireUserEvent(
                        UserEvents.VIEW_TEACHER_COURSE,
                        bundleOf(
                            Pair("product_id", item.id),
                            Pair("product_name", item.title),
                            Pair("teacher_id", viewModel.teacherId),
                            Pair("teacher_name", viewModel.teacherName)
                        ), true
                    )
                    // The course id is both the analytics product_id and the key the detail screen
                    // is opened with.
                    startActivity(CourseDetailActivity.newInstance(it, item.id))
                }
            }
        }
    }
}
