/*
 * Receives the activated courses as a parcelable list in its intent and shows them in a vertical
 * list. There are two ways out, and both go through open. It starts the home screen, either plain
 * or for my learning, with FLAG_ACTIVITY_CLEAR_TOP and then closes this screen.
 */
package topica.edumall.edu.vn.userstory.courseactivation.views

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import topica.edumall.edu.vn.base.abstracts.BaseActivityVB
import topica.edumall.edu.vn.data.entities.activatecourses.ActivateCourseEntity
import topica.edumall.edu.vn.databinding.ActivityCourseActivationSuccessBinding
import topica.edumall.edu.vn.userstory.courseactivation.adapter.ActivatedCourseAdapter
import topica.edumall.edu.vn.userstory.home.views.HomeActivity

/**
 * Lists the courses an activation code unlocked; "start" opens my learning, "home page" the home.
 */
class CourseActivationSuccessActivity : BaseActivityVB<ActivityCourseActivationSuccessBinding>() {

    companion object {
        private const val ACTIVATED_COURSES = "activated_courses"
        /**
         * The list is copied into an ArrayList because the intent extra needs that type. The
         * entities must be Parcelable to be put in it.
         */
        fun newInstance(context: Context, courses: List<ActivateCourseEntity>) =
            Intent(context, CourseActivationSuccessActivity::class.java)
                .putParcelableArrayListExtra(ACTIVATED_COURSES, ArrayList(courses))
    }

    override fun setup() {
        // A missing extra gives an empty list, so the screen still opens, just with no rows.
        val courses = intent.getParcelableArrayListExtra<ActivateCourseEntity>(ACTIVATED_COURSES) ?: arrayListOf()
        withBinding {
            activationList.layoutManager = LinearLayoutManager(this@CourseActivationSuccessActivity)
            activationList.adapter = ActivatedCourseAdapter(courses)
            homePage.setOnClickListener { open(HomeActivity.newInstance(this@CourseActivationSuccessActivity)) }
            start.setOnClickListener { open(HomeActivity.newInstanceForMyLearning(this@CourseActivationSuccessActivity)) }
        }
    }

    private fun open(intent: Intent) {
        // If a home screen is already in the task, CLEAR_TOP closes the activities above it.
        // finish then closes this screen as well.
        startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
        finish()
    }

    override fun attachBinding(list: MutableList<ActivityCourseActivationSuccessBinding>, inflater: LayoutInflater) {
        list.add(ActivityCourseActivationSuccessBinding.inflate(inflater))
    }
}
