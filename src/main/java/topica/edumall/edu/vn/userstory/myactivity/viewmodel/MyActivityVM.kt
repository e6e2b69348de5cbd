/*
 * Gives the activity screen one call, getActivityList, which launches a coroutine in
 * viewModelScope. The coroutine calls the repository and posts the returned ResourceState to
 * myActivityLiveData for observers. It is cancelled when the ViewModel is cleared.
 */
package topica.edumall.edu.vn.userstory.myactivity.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import topica.edumall.edu.vn.data.entities.MyActivity
import topica.edumall.edu.vn.data.entities.baseEntities.ResourceState
import topica.edumall.edu.vn.data.repositories.myactivity.MyActivityRepository

class MyActivityVM constructor(
    private val repository: MyActivityRepository
) : ViewModel() {
    val myActivityLiveData: MutableLiveData<ResourceState<List<MyActivity>>> = MutableLiveData()
    fun getActivityList() {
        viewModelScope.launch {
            // With postValue, several quick posts can merge so that only the last one is
            // delivered.
            myActivityLiveData.postValue(repository.getUserActivityList())
        }
    }
}
