/*
 * Defines the about presenter: mutable LiveData for the course and its author, plus an action that
 * opens the author's profile.
 */
package topica.edumall.edu.vn.userstory.coursedetails.fragments.about.presenters

import androidx.lifecycle.MutableLiveData
import topica.edumall.edu.vn.data.entities.Author
import topica.edumall.edu.vn.data.entities.CourseDetailEntity

interface ICourseDetailAboutPresenter {
	val courseDetailEntityLive: MutableLiveData<CourseDetailEntity>
	val authorDetailEntityLive: MutableLiveData<Author>

	fun showTeacherProfile()
}
