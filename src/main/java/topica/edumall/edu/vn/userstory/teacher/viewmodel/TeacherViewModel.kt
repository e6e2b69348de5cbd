/*
 * Loads a teacher's profile and sends follow requests, each in a coroutine on viewModelScope that
 * is cancelled when the ViewModel is cleared. Results are posted to LiveData, so repository calls
 * may finish on any thread while observers receive them on the main thread. Follow results are
 * wrapped in Event. The profile is plain state, which each new observer receives again.
 */
package topica.edumall.edu.vn.userstory.teacher.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import topica.edumall.edu.vn.data.entities.ActionResponseEntity
import topica.edumall.edu.vn.data.entities.ReactionRequestEntity
import topica.edumall.edu.vn.data.entities.TeacherProfileEntity
import topica.edumall.edu.vn.data.entities.baseEntities.Event
import topica.edumall.edu.vn.data.entities.baseEntities.ResourceState
import topica.edumall.edu.vn.data.repositories.ReactionRepository
import topica.edumall.edu.vn.data.repositories.teacher.TeacherRepository
import topica.type.ReactionType

class TeacherViewModel constructor(
    private val teacherRepository: TeacherRepository,
    private val reactionRepository: ReactionRepository
) : ViewModel() {

    //region Teacher Profile
    private val _teacherProfileLiveData = MutableLiveData<ResourceState<TeacherProfileEntity>>()
    val teacherProfileLiveData: LiveData<ResourceState<TeacherProfileEntity>> = _teacherProfileLiveData
    var teacherId = ""
    var followerCount = 0
    var teacherName = ""
    var profileUrl = ""
    var isFollowed = false
    // endregion

    // region follow
    private val _followTeacherLiveData =
        MutableLiveData<Event<ResourceState<ActionResponseEntity>>>()
    val followTeacherLiveData = _followTeacherLiveData
    // endregion

    fun getTeacherProfile(teacherId: String) {
        viewModelScope.launch {
            // postValue keeps only the latest value when several are posted before the main thread
            // runs, so rapid repeated loads may deliver only the last result.
            _teacherProfileLiveData.postValue(
                teacherRepository.getProfile(teacherId)
            )
        }
    }

    fun followTeacher(teacherId: String, deleteReaction: Boolean) {
        viewModelScope.launch {
            _followTeacherLiveData.postValue(
                reactionRepository.reactOnUser(teacherId, ReactionRequestEntity(ReactionType.FOLLOW, deleteReaction))
            )
        }
    }
}
