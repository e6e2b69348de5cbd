/*
 * Fetches one page of live classes for a date range on the view model's coroutine scope and
 * publishes the repository's ResourceState result through a read-only LiveData. currentDate and
 * datesWithEvents are plain mutable fields that this class only holds.
 */
package topica.edumall.edu.vn.userstory.liveclasses.liveagenda.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.prolificinteractive.materialcalendarview.CalendarDay
import kotlinx.coroutines.launch
import topica.edumall.edu.vn.data.entities.baseEntities.ResourceState
import topica.edumall.edu.vn.data.entities.liveclasses.LiveClassQueryRequest
import topica.edumall.edu.vn.data.entities.liveclasses.LiveClassQueryResponse
import topica.edumall.edu.vn.data.repositories.liveclasses.LiveClassRepository

class LiveAgendaViewModel(private val liveClassRepository: LiveClassRepository) : ViewModel() {
    private val _liveClassesLiveData: MutableLiveData<ResourceState<LiveClassQueryResponse>> =
        MutableLiveData()
    var currentDate: String = ""
    val liveClassesLiveData: LiveData<ResourceState<LiveClassQueryResponse>>
        get() = _liveClassesLiveData

    var datesWithEvents: MutableList<CalendarDay> = ArrayList()

    /**
     * The defaults request the first page of ten with empty start and end dates.
     */
    fun getLiveClasses(
        page: Int = 1,
        perPage: Int = 10,
        startDate: String = "",
        endDate: String = ""
    ) {
        viewModelScope.launch {
            // postValue delivers the result to the main thread from any thread. If calls overlap,
            // whichever request finishes last sets the value, not the one started last.
            _liveClassesLiveData.postValue(liveClassRepository.getLiveClasses(LiveClassQueryRequest(page, perPage, startDate, endDate)))
        }
    }
}
