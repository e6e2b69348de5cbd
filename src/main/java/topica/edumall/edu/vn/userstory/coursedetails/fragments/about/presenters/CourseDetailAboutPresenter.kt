/*
 * Holds the course and its author for the about screen as LiveData that outside code fills in. It
 * turns a request for the teacher's profile into a router call that uses the current author value.
 * The interactor it is given is stored but never called here.
 */
package topica.edumall.edu.vn.userstory.coursedetails.fragments.about.presenters

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import topica.edumall.edu.vn.data.entities.Author
import topica.edumall.edu.vn.data.entities.CourseDetailEntity
import topica.edumall.edu.vn.userstory.coursedetails.fragments.about.interactors.ICourseDetailAboutInteractor
import topica.edumall.edu.vn.userstory.coursedetails.fragments.about.routers.ICourseDetailAboutRouter

class CourseDetailAboutPresenter(private val interactor: ICourseDetailAboutInteractor, var router: ICourseDetailAboutRouter) : ViewModel(), ICourseDetailAboutPresenter {
	override val courseDetailEntityLive: MutableLiveData<CourseDetailEntity> = MutableLiveData<CourseDetailEntity>()
	override val authorDetailEntityLive: MutableLiveData<Author> = MutableLiveData<Author>()

	override fun showTeacherProfile() {
		// Does nothing if no author has been posted yet; otherwise it sends the current author to
		// the router.
		authorDetailEntityLive.value?.let {
			router.navigateToTeacherProfile(it)
		}
	}
}
