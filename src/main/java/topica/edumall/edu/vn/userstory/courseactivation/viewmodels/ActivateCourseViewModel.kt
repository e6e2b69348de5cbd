/*
 * Exposes two LiveData streams: the loading flag and the repository result for an activation code.
 * activateCourse sets the flag, runs the repository call in the view model's coroutine scope,
 * posts the result and then clears the flag.
 */
package topica.edumall.edu.vn.userstory.courseactivation.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import topica.edumall.edu.vn.data.entities.activatecourses.ActivateCourseEntity
import topica.edumall.edu.vn.data.entities.baseEntities.ResourceState
import topica.edumall.edu.vn.data.repositories.activatecourses.IActivateCoursesRepo

/**
 * Sends an activation code and posts the activated courses, with the loading flag around the call.
 */
class ActivateCourseViewModel(private val repo: IActivateCoursesRepo) : ViewModel() {
    private val isLoading = MutableLiveData<Boolean>()
    val activateCourse = MutableLiveData<ResourceState<List<ActivateCourseEntity>>>()

    /**
     * Returns the same MutableLiveData instance, not a read-only view of it.
     */
    fun isLoading() = isLoading

    fun activateCourse(code: String) {
        // postValue rather than setValue, so this can be called from any thread.
        isLoading.postValue(true)
        viewModelScope.launch {
            activateCourse.postValue(repo.activateCourse(code))
            isLoading.postValue(false)
        }
    }
}
