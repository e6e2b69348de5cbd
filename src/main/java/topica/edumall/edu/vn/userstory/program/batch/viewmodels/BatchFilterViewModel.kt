/*
 * Loads the batch filter options for the current programId from ProgramRepository and exposes them
 * as LiveData. The screen reads and writes selectedFilters and recommendedId here so they live as
 * long as the view model.
 */
package topica.edumall.edu.vn.userstory.program.batch.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import topica.edumall.edu.vn.data.entities.MetaEntity.Meta
import topica.edumall.edu.vn.data.entities.baseEntities.ResourceState
import topica.edumall.edu.vn.data.repositories.program.ProgramRepository

class BatchFilterViewModel(private val programRepository: ProgramRepository) : ViewModel() {

    var programId = ""
    var recommendedId = ""


    private val _getMetaDataLiveData = MutableLiveData<ResourceState<List<Meta>>>()

    var selectedFilters: MutableList<Meta> = mutableListOf()

    /**
     * Set programId before calling this. Each call starts a new fetch but returns the same
     * LiveData instance, so an observer attached earlier also receives later results.
     */
    fun getMetaData(): LiveData<ResourceState<List<Meta>>> {
        viewModelScope.launch {
            _getMetaDataLiveData.postValue(programRepository.getToeicBatchFilters(programId))
        }
        return _getMetaDataLiveData
    }
}
