/*
 * Supplies the repo to CourseListPresenter through ViewModelProvider's factory hook.
 */
package topica.edumall.edu.vn.userstory.courselist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import topica.edumall.edu.vn.data.repositories.interest.courselist.CourseListRepo

/**
 * Builds CourseListPresenter with the given repo; any other class is refused.
 */
@Suppress("UNCHECKED_CAST")
class ViewModelFactory(private val repo: CourseListRepo) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Supertypes of the presenter match too. Other classes reach the throw.
        if (modelClass.isAssignableFrom(CourseListPresenter::class.java)) {
            return CourseListPresenter(repo) as T
        }
        throw IllegalArgumentException("Unknown class name")
    }
}
