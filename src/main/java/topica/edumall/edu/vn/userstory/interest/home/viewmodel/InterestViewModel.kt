/*
 * Loads the user's interests from the repository in a coroutine scoped to this ViewModel, then
 * posts the Event-wrapped ResourceState result and a progress flag through LiveData.
 */
package topica.edumall.edu.vn.userstory.interest.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import topica.edumall.edu.vn.data.entities.baseEntities.Event
import topica.edumall.edu.vn.data.entities.baseEntities.ResourceState
import topica.edumall.edu.vn.data.entities.interest.InterestEntity
import topica.edumall.edu.vn.data.repositories.interest.InterestsRepository

/**
 * <b>Description: </b>User's Interest ViewModel. <br/>
 */
class InterestViewModel(
        val repository: InterestsRepository
) : ViewModel() {

    val interestsLiveData =
            MutableLiveData<Event<ResourceState<List<InterestEntity>>>>()
    val isProgressVisible = MutableLiveData<Boolean>()
    val profileImageUrl = MutableLiveData<String>()
    /**
     * Loads the user's interests from the repository.
     * */
    fun loadInterests() {
        // postValue hands the update to the main thread, so this may be called from any thread;
        // observers see the new value only after that dispatch.
        isProgressVisible.postValue(true)
        viewModelScope.launch {
            interestsLiveData.postValue(repository.getInterests())
            // If several postValue calls are made before the main thread runs, only the latest
            // pending value is delivered.
            isProgressVisible.postValue(false)
        }
    }
}
