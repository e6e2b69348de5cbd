/*
 * Passes the interactor it holds into CourseRelatedPresenter. The presenter's constructor needs an
 * argument, which the default factory cannot fill.
 */
package topica.edumall.edu.vn.userstory.coursedetails.fragments.related

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Builds CourseRelatedPresenter with the given interactor; any other class is refused.
 */
@Suppress("UNCHECKED_CAST")
class CourseRelatedViewModelFactory(private val interactor: ICourseRelatedInteractor) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // A request for ViewModel itself also matches and gets the presenter.
        if (modelClass.isAssignableFrom(CourseRelatedPresenter::class.java)) {
            return CourseRelatedPresenter(interactor) as T
        }
        throw IllegalArgumentException("Unknown class name")
    }
}
