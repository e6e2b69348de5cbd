/*
 * Exposes the user's profile and the logout outcome to a screen as LiveData. The profile request
 * starts when the ViewModel is created and can be repeated later; logout raises the progress flag
 * first, then posts the repository's result. Both calls run in viewModelScope, so they are
 * cancelled when the ViewModel is cleared.
 */
package topica.edumall.edu.vn.userstory.profile.fragments.main.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import topica.edumall.edu.vn.data.entities.ProfileEntity
import topica.edumall.edu.vn.data.entities.baseEntities.Event
import topica.edumall.edu.vn.data.entities.baseEntities.ResourceState
import topica.edumall.edu.vn.data.repositories.ProfileRepositoryInterface

class ProfileMenuViewModel(private val repository: ProfileRepositoryInterface) : ViewModel() {

    val userProfileLiveData = MutableLiveData<Event<ResourceState<ProfileEntity>>>()
    val logoutLiveData = MutableLiveData<Event<ResourceState<Boolean>>>()
    val showProgress = MutableLiveData(false)

    init {
        getUserProfile()
    }

    fun getUserProfile() {
        viewModelScope.launch {
            // postValue hands the result to the main thread, so observers get it there whatever
            // thread the repository finishes on.
            userProfileLiveData.postValue(repository.getUserProfile())
        }
    }

    fun logout() {
        showProgress.postValue(true)
        viewModelScope.launch {
            logoutLiveData.postValue(repository.logout())
        }
    }
}
