/*
 * Loads programs for an interest and sends product reactions inside viewModelScope, so the work is
 * cancelled when the ViewModel is cleared. Each request posts its repository result, wrapped in
 * Event, to its own LiveData and then posts false to isProgressVisible.
 */
package topica.edumall.edu.vn.userstory.interest.common.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import topica.edumall.edu.vn.data.entities.ActionResponseEntity
import topica.edumall.edu.vn.data.entities.ReactionRequestEntity
import topica.edumall.edu.vn.data.entities.baseEntities.Event
import topica.edumall.edu.vn.data.entities.baseEntities.ResourceState
import topica.edumall.edu.vn.data.entities.interest.program.Program
import topica.edumall.edu.vn.data.repositories.ReactionRepository
import topica.edumall.edu.vn.data.repositories.interest.InterestsRepository

class ProgramListViewModel(
    val repository: InterestsRepository,
    val reactionRepository: ReactionRepository
) : ViewModel() {
    val isProgressVisible = MutableLiveData<Boolean>()
    val livePrograms = MutableLiveData<List<Program>>()
    val programsLiveData = MutableLiveData<Event<ResourceState<List<Program>>>>()
    val reactOnProductLiveData = MutableLiveData<Event<ResourceState<ActionResponseEntity>>>()

    var interestName: String = ""

    fun loadPrograms(interest: String) {
        viewModelScope.launch {
            val dataResponse = repository.getPrograms(interest)
            // postValue works off the main thread; if several values are posted before the main
            // thread runs, observers see only the last one. The result is posted before the
            // progress flag is cleared.
            programsLiveData.postValue(dataResponse)
            isProgressVisible.postValue(false)
        }
    }

    fun updateReaction(
        productId: String,
        reaction: ReactionRequestEntity
    ) {
        viewModelScope.launch {
            // Each call runs its own request, so overlapping calls post to the same LiveData in
            // the order they complete.
            reactOnProductLiveData.postValue(reactionRepository.reactOnProduct(productId, reaction))
            isProgressVisible.postValue(false)
        }
    }
}
