/*
 * Android ViewModel factory that builds a CourseDetailInteractor from the course detail repository
 * and reaction repository it is given, and rejects every other requested class.
 */
package topica.edumall.edu.vn.userstory.coursedetails.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import topica.edumall.edu.vn.data.repositories.ReactionRepository
import topica.edumall.edu.vn.data.repositories.coroutines.CourseDetailRepoCoroutine
import topica.edumall.edu.vn.data.repositories.coroutines.ICourseDetailRepository
import topica.edumall.edu.vn.userstory.coursedetails.interactors.CourseDetailInteractor

class CourseDetailViewModelFactoryInteracter(private val repo: CourseDetailRepoCoroutine, private val reactionRepository: ReactionRepository) : ViewModelProvider.Factory {
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // Passes when the requested class is CourseDetailInteractor or one of its supertypes.
        if (modelClass.isAssignableFrom(CourseDetailInteractor::class.java)) {
            return CourseDetailInteractor(repo as ICourseDetailRepository, reactionRepository) as T
        }
        // Any other class fails here rather than returning null.
        throw IllegalArgumentException("Unknown class name")
    }
}
