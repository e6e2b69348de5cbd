/*
 * Fetches a page of batches for a level by combining fixed filters with the user's chosen filters
 * and sort. It also records user leads and loads a suggested level for a program. The screen sets
 * selectedFilters and selectedSorting and then calls getToeicBatches. Results reach observers as
 * ResourceState values posted from viewModelScope coroutines, and the suggested level is also
 * wrapped in Event.
 */
package topica.edumall.edu.vn.userstory.program.batch.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import topica.edumall.edu.vn.common.GlobalPref
import topica.edumall.edu.vn.data.entities.LearningPlan
import topica.edumall.edu.vn.data.entities.MetaEntity.Meta
import topica.edumall.edu.vn.data.entities.baseEntities.Event
import topica.edumall.edu.vn.data.entities.baseEntities.ResourceState
import topica.edumall.edu.vn.data.entities.interest.courselist.FilterColumn
import topica.edumall.edu.vn.data.entities.interest.courselist.SortColumn
import topica.edumall.edu.vn.data.entities.program.ToeicBatchList
import topica.edumall.edu.vn.data.repositories.leads.UserLeadsRepository
import topica.edumall.edu.vn.data.repositories.program.ProgramRepository
import topica.type.FilterOperator
import topica.type.SortOperator

class ToeicBatchViewModel(
    private val programRepository: ProgramRepository,
    private val userLeadsRepository: UserLeadsRepository,
    private val pref: GlobalPref
) : ViewModel() {

    private val _getToeicBatchesLiveData = MutableLiveData<ResourceState<ToeicBatchList>>()
    val getToeicBatchesLiveData: LiveData<ResourceState<ToeicBatchList>> = _getToeicBatchesLiveData

    private val _levelForProgramLiveData =
        MutableLiveData<Event<ResourceState<LearningPlan>>>()
    val levelForProgramLiveData: LiveData<Event<ResourceState<LearningPlan>>> =
        _levelForProgramLiveData

    var levelId = ""

    var recommendedId = ""
    var programId = ""
    var imageUrl = ""
    var selectedFilters: MutableList<Meta> = mutableListOf()
    var selectedSorting: Meta? = null

    /**
     * The first page of 25 items is the default. The levelId parameter, not the levelId field,
     * goes into the request.
     */
    fun getToeicBatches(levelId: String, page: Int = 1, size: Int = 25) {
        viewModelScope.launch {
            val filters: MutableList<FilterColumn> = defaultFilter(levelId)
            // Each selected Meta becomes one FilterColumn. Its column becomes the name, its
            // operator string is mapped through FilterOperator.safeValueOf, and the value strings
            // of its values become the values.
            var newFilter = selectedFilters.map { meta ->
                FilterColumn(
                    name = meta.column,
                    operator = FilterOperator.safeValueOf(meta.operator),
                    values = meta.values.map { it.value }.toMutableList()
                )
            }
            // The three default filters stay first and the user's filters follow. For example, two
            // selected filters give five FilterColumns in total.
            filters.addAll(newFilter)
            _getToeicBatchesLiveData.postValue(
                programRepository.getToeicBatches(filters, sorting(), page, size)
            )
        }
    }

    /**
     * Returns an empty list when no sort is selected. Otherwise it returns one SortColumn built
     * from selectedSorting, with 1 as the third argument.
     */
    private fun sorting(): List<SortColumn> {
        val temp = mutableListOf<SortColumn>()
        selectedSorting?.let {
            temp.add(SortColumn(it.column, SortOperator.safeValueOf(it.operator), 1))
        }
        return temp
    }

    /**
     * Every request is limited to type equal to batch and isTrial equal to false. The given level
     * id is matched on the programId.keyword field.
     */
    private fun defaultFilter(levelId: String): MutableList<FilterColumn> {
        val filters: MutableList<FilterColumn> = mutableListOf()
        val filterType = FilterColumn("type", FilterOperator.EQ, mutableListOf("batch"))
        filters.add(filterType)
        val trialFilter = FilterColumn("isTrial", FilterOperator.EQ, mutableListOf("false"))
        filters.add(trialFilter)

        val levelIdFilter =
            FilterColumn("programId.keyword", FilterOperator.EQ, mutableListOf(levelId))
        filters.add(levelIdFilter)
        return filters
    }

    /**
     * Builds a new Meta on each call, with recommendedId as both its first argument and its single
     * value, matched with eq on levelId.keyword.
     */
    fun recommendedMeta(): Meta {
        val recommended = Meta(
            recommendedId,
            "levelId.keyword",
            "", "eq",
            arrayListOf(Meta.Value(recommendedId))
        )
        return recommended
    }


    /**
     * The repository result is not posted to any LiveData, so callers get no feedback.
     */
    fun captureUserLead(userId: String, productId: String) {
        viewModelScope.launch {
            userLeadsRepository.captureLead(userId, productId)
        }
    }

    fun getUserId(): String {
        return pref.getUserId()
    }

    /**
     * Posts the repository result to levelForProgramLiveData, wrapped in Event.
     */
    fun getSuggestedLevelForProgram(programId: String) {
        viewModelScope.launch {
            _levelForProgramLiveData.postValue(
                programRepository.getSuggestedLevelForProgram(programId)
            )
        }
    }
}
