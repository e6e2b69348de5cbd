/*
 * Hands ViewModelProvider a view model that needs a repository in its constructor, which the
 * default factory cannot supply.
 */
package topica.edumall.edu.vn.userstory.courseactivation.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import topica.edumall.edu.vn.data.repositories.activatecourses.IActivateCoursesRepo

/**
 * Builds ActivateCourseViewModel with the given repo; any other class is refused.
 */
@Suppress("UNCHECKED_CAST")
class ActivateCourseViewModelFactory(private val repo: IActivateCoursesRepo) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a supertype such as ViewModel itself. Any unrelated class
        // falls through to the exception.
        if (modelClass.isAssignableFrom(ActivateCourseViewModel::class.java)) {
            return ActivateCourseViewModel(repo) as T
        }
        throw IllegalArgumentException("Unknown class name")
    }
}
