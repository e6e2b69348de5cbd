/*
 * Feeds a two-page ViewPager2 with a profile details page and a courses page. It keeps the latest
 * profile and course data, so a page gets that data whether it arrives before or after the page is
 * created. Each setter stores its value and pushes it into the fragment currently held.
 * createFragment passes the stored value to each new fragment and then holds that fragment. Until
 * the pager first asks for a page, the held fragment is the one built with the adapter, which the
 * pager has not received.
 */
package topica.edumall.edu.vn.userstory.teacher.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import topica.edumall.edu.vn.data.entities.CourseEntity
import topica.edumall.edu.vn.data.entities.InstructorProfileEntity
import topica.edumall.edu.vn.userstory.teacher.views.TeacherCoursesFragment
import topica.edumall.edu.vn.userstory.teacher.views.TeacherProfileDetailsFragment

class TeacherProfileAdapter(
    fragmentManager: FragmentManager, lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    private var profileFragment = TeacherProfileDetailsFragment()
    private var teacherCoursesFragment = TeacherCoursesFragment()
    private var profileData: InstructorProfileEntity? = null
    private var courseList: List<CourseEntity>? = null

    /**
     * Position 0 is the profile details page and any other position is the courses page. Each call
     * returns a new fragment instance, which becomes the one this adapter holds.
     */
    override fun createFragment(position: Int): Fragment {
        return if (position == 0) {
            TeacherProfileDetailsFragment().also {
                profileData?.let { data -> it.setProfileData(data) }
                profileFragment = it
            }
        } else {
            TeacherCoursesFragment().also {
                courseList?.let { data -> it.setCourseListData(data) }
                teacherCoursesFragment = it
            }
        }
    }

    override fun getItemCount(): Int {
        return 2
    }

    fun setTeacherProfileData(value: InstructorProfileEntity?) {
        profileData = value
        // A null value is passed on to the held fragment here, but createFragment only applies a
        // cached value that is not null.
        profileFragment.setProfileData(value)
    }

    fun setCourseList(courses: List<CourseEntity>?) {
        courseList = courses
        teacherCoursesFragment.setCourseListData(courses)
    }
}
