/*
 * Loads a live class session for the current user from the repository, exposes the result as
 * LiveData, and logs the user's exit from a class. productId, liveClassId, canJoin and session are
 * plain fields set by the caller; logLiveClassExit relies on liveClassId and session being set
 * first.
 */
package topica.edumall.edu.vn.userstory.liveclasses.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import topica.edumall.edu.vn.common.GlobalPref
import topica.edumall.edu.vn.data.entities.baseEntities.ResourceState
import topica.edumall.edu.vn.data.entities.liveclasses.LiveClassSessionEntity
import topica.edumall.edu.vn.data.entities.liveclasses.LiveClassSessionRequest
import topica.edumall.edu.vn.data.repositories.liveclasses.LiveClassRepository

class LiveClassViewModel(
    private val liveClassRepository: LiveClassRepository,
    private val pref: GlobalPref
) : ViewModel() {

    var productId: String = ""
    var liveClassId: String = ""
    var canJoin: Boolean = false

    private val _liveClassSessionData = MutableLiveData<ResourceState<LiveClassSessionEntity>>()
    val liveClassSessionData: LiveData<ResourceState<LiveClassSessionEntity>> = _liveClassSessionData

    var session: LiveClassSessionEntity? = null

    /**
     * Uses the parameter, not the liveClassId field, together with pref.userId; postValue lets the
     * result be set from any thread.
     */
    fun getLiveClassSession(liveClassId: String) {
        viewModelScope.launch {
            _liveClassSessionData.postValue(
                liveClassRepository.getLiveClassSession(LiveClassSessionRequest(liveClassId, pref.userId))
            )
        }
    }

    fun logLiveClassExit() {
        viewModelScope.launch {
            // A missing session or signature sends an empty signature.
            liveClassRepository.logLiveClassExit(liveClassId, session?.signature?:"")
        }
    }
}
