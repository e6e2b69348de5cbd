/*
 * Zero-argument callback that hands a call straight to the course detail activity's onBackPressed.
 */
package topica.edumall.edu.vn.userstory.coursedetails.views

class BackPressAction(private val activity: CourseDetailActivity) : () -> Unit {
    override fun invoke() {
        activity.onBackPressed()
    }
}
