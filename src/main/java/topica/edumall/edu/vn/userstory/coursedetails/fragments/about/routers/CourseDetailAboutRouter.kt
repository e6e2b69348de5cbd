/*
 * Logs a teacher-page analytics event for an author and then opens that author's teacher profile
 * screen. It uses the held fragment for the display-name string, the context and the activity that
 * starts the screen.
 */
package topica.edumall.edu.vn.userstory.coursedetails.fragments.about.routers

import androidx.core.os.bundleOf
import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.base.utils.PropertyAnalytics
import topica.edumall.edu.vn.base.utils.UserEvents
import topica.edumall.edu.vn.data.entities.Author
import topica.edumall.edu.vn.userstory.coursedetails.fragments.about.views.CourseDetailAboutFragment
import topica.edumall.edu.vn.userstory.teacher.views.TeacherProfileActivity

/**
 * The fragment must be attached when navigating, because requireActivity and requireContext throw
 * otherwise.
 */
class CourseDetailAboutRouter(
    var view: CourseDetailAboutFragment,
    private val analytics: PropertyAnalytics,
) : ICourseDetailAboutRouter {
    override fun navigateToTeacherProfile(author: Author) {
        // The event goes out before the screen starts; its name value formats first and last name
        // through the two_strings resource.
        analytics.fireUserEvent(
            UserEvents.VIEW_TEACHER_PAGE,
            bundleOf(
                "teacher_id" to author.id,
                "teacher_name" to view.getString(R.string.two_strings, author.firstName, author.lastName)
            ),
            true
        )
        view.requireActivity().startActivity(
            TeacherProfileActivity.newInstance(view.requireContext(), author.id)
        )
    }
}
