/*
 * Keeps a live class detail screen's state: callers set learningUnitId, then call
 * getLiveCourseDetails, which fetches the detail in viewModelScope and posts the ResourceState to
 * classDetailLiveData; the other fields are values the screen stores here.
 */
package topica.edumall.edu.vn.userstory.liveclasses.detail.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import topica.edumall.edu.vn.data.entities.baseEntities.ResourceState
import topica.edumall.edu.vn.data.entities.liveclasses.LiveClassDetailEntity
import topica.edumall.edu.vn.data.entities.liveclasses.LiveClassRecordingEntity
import topica.edumall.edu.vn.data.repositories.liveclasses.LiveClassRepository

class LiveClassDetailViewModel(private val repository: LiveClassRepository) : ViewModel() {
    val classDetailLiveData = MutableLiveData<ResourceState<LiveClassDetailEntity>>()
    var learningUnitId: String = ""
    var productId: String = ""
    var liveClassId: String = ""
    var recording: LiveClassRecordingEntity? = null
    var classStartTimeMillis: Long = 0
    var classEndTimeMillis: Long = 0

    fun getLiveCourseDetails() {
        // postValue hands the result to observers on the main thread, whichever thread the
        // coroutine resumes on.
        viewModelScope.launch { classDetailLiveData.postValue(repository.getLiveClassDetails(learningUnitId)) }
    }
}
