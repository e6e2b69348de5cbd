/*
 * Builds the about tab's presenter for ViewModelProvider and passes it the interactor and router
 * the factory was given.
 */
package topica.edumall.edu.vn.userstory.coursedetails.fragments.about.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import topica.edumall.edu.vn.userstory.coursedetails.fragments.about.interactors.CourseDetailAboutInteractor
import topica.edumall.edu.vn.userstory.coursedetails.fragments.about.presenters.CourseDetailAboutPresenter
import topica.edumall.edu.vn.userstory.coursedetails.fragments.about.routers.ICourseDetailAboutRouter

@Suppress("UNCHECKED_CAST")
class CourseDetailAboutViewModelFactoryPresenter(private val interactor: CourseDetailAboutInteractor, private val router: ICourseDetailAboutRouter) :
    ViewModelProvider.Factory {
    /**
     * ViewModelProvider calls this only when no presenter is stored yet. A retained presenter
     * therefore keeps its earlier router until it is reassigned.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts supertypes of the presenter, such as ViewModel. Any
        // unrelated class throws IllegalArgumentException.
        if (modelClass.isAssignableFrom(CourseDetailAboutPresenter::class.java)) {
            return CourseDetailAboutPresenter(interactor, router) as T
        } else {
            throw IllegalArgumentException("Unknown class name")
        }
    }
}
