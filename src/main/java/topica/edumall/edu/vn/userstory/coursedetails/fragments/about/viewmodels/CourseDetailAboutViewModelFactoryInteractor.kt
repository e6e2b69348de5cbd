/*
 * Lets ViewModelProvider build CourseDetailAboutInteractor, whose constructor takes the course
 * detail repository that the default factory cannot pass.
 */
package topica.edumall.edu.vn.userstory.coursedetails.fragments.about.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import topica.edumall.edu.vn.data.repositories.coroutines.ICourseDetailRepository
import topica.edumall.edu.vn.userstory.coursedetails.fragments.about.interactors.CourseDetailAboutInteractor

/**
 * Builds CourseDetailAboutInteractor with the given repository; any other class is refused.
 */
@Suppress("UNCHECKED_CAST")
class CourseDetailAboutViewModelFactoryInteractor(private val repository: ICourseDetailRepository) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // A request for ViewModel itself also passes this check and gets the interactor. Every
        // other class throws.
        if (modelClass.isAssignableFrom(CourseDetailAboutInteractor::class.java)) {
            return CourseDetailAboutInteractor(repository) as T
        }
        throw IllegalArgumentException("Unknown class name")
    }
}
