/*
 * Supplies MyCourseViewModel instances built from a profile repository and a course-list
 * repository, which must be handed in through inject before any create call. create checks the
 * requested class against MyCourseViewModel and calls its two-argument constructor by reflection.
 */
package topica.edumall.edu.vn.userstory.home.fragments.mycourses.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import topica.edumall.edu.vn.data.repositories.ProfileRepository
import topica.edumall.edu.vn.data.repositories.interest.courselist.CourseListRepo

object MyCourseVMFactory : ViewModelProvider.Factory {

    /**
     * Both fields are read unchecked in create; calling create before inject throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var repository: ProfileRepository
    private lateinit var suggestionRepo: CourseListRepo

    fun inject(repository: ProfileRepository, suggestionRepo: CourseListRepo) {
        MyCourseVMFactory.repository = repository
        MyCourseVMFactory.suggestionRepo = suggestionRepo
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (MyCourseViewModel::class.java.isAssignableFrom(modelClass)) {

            // The class needs a public constructor taking exactly these two types in this order,
            // or getConstructor throws NoSuchMethodException.
            val constructor = modelClass.getConstructor(ProfileRepository::class.java, CourseListRepo::class.java)
            return constructor.newInstance(repository, suggestionRepo)
        }
        throw IllegalStateException("ViewModel must extend MyCourseViewModel")
    }
}
