/*
 * Used with ViewModelProvider when a CourseDetailPresenter is needed. Each create call makes a new
 * presenter around the same interactor.
 */
package topica.edumall.edu.vn.userstory.coursedetails.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import topica.edumall.edu.vn.userstory.coursedetails.interactors.ICourseDetailInteractor
import topica.edumall.edu.vn.userstory.coursedetails.presenters.CourseDetailPresenter

/**
 * Builds CourseDetailPresenter with the given interactor; any other class is refused.
 */
@Suppress("UNCHECKED_CAST")
class CourseDetailViewModelFactoryPresenter(private val interactor: ICourseDetailInteractor) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Matching uses isAssignableFrom, so a supertype request such as ViewModel also gets the
        // presenter. Anything else throws IllegalArgumentException.
        if (modelClass.isAssignableFrom(CourseDetailPresenter::class.java)) {
            return CourseDetailPresenter(interactor) as T
        }
        throw IllegalArgumentException("Unknown class name")
    }
}
