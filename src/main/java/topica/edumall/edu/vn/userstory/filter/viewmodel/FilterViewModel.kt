/*
 * Holds the filter screen's data, loaded from three repositories: search meta, categories and
 * instructors. Each load starts a coroutine in viewModelScope and posts the repository's
 * ResourceState into a LiveData that the UI observes. The instructor search also reads the mutable
 * query and basicQuery fields.
 */
package topica.edumall.edu.vn.userstory.filter.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import topica.edumall.edu.vn.data.entities.baseEntities.ResourceState
import topica.edumall.edu.vn.data.entities.filter.CategoriesEntity
import topica.edumall.edu.vn.data.entities.filter.FilterMeta
import topica.edumall.edu.vn.data.entities.filter.InstructorsEntity
import topica.edumall.edu.vn.data.entities.filter.Meta
import topica.edumall.edu.vn.data.entities.menu.BasicQuery
import topica.edumall.edu.vn.data.repositories.filter.CategoriesRepositoryInterface
import topica.edumall.edu.vn.data.repositories.filter.FilterRepositoryInterface
import topica.edumall.edu.vn.data.repositories.filter.GetInstructorsRepositoryInterface

class FilterViewModel(
    private val filterRepositoryInterface: FilterRepositoryInterface,
    private val categoriesRepo: CategoriesRepositoryInterface,
    private val instructorsRepo: GetInstructorsRepositoryInterface
) : ViewModel() {


    /**
     * Returns getMetaDataLiveData at once, before the fetch finishes, and the value arrives later.
     * Each call starts another fetch into the same LiveData.
     */
    fun getMetaData(): LiveData<ResourceState<FilterMeta>> {
        viewModelScope.launch {
            // postValue hands the value to the main thread. If several results post before it
            // runs, observers see only the last.
            getMetaDataLiveData.postValue(filterRepositoryInterface.getSearchMeta())
        }
        return getMetaDataLiveData
    }

    fun getCategories(): LiveData<ResourceState<CategoriesEntity>> {
        viewModelScope.launch {
            getCategoriesLiveData.postValue(categoriesRepo.getCategories())
        }
        return getCategoriesLiveData
    }

    /**
     * getInstructors returns nothing, so observers must watch this field directly.
     */
    var getInstructorsLiveData = MutableLiveData<ResourceState<InstructorsEntity>>()
    var query = ""
    var basicQuery: BasicQuery? = null
    /**
     * q defaults to query as it is when the call is made, so callers can set query first and call
     * with no argument. basicQuery is read as the repository call is made.
     */
    fun getInstructors(q: String = query) {
        viewModelScope.launch {

            getInstructorsLiveData.postValue(instructorsRepo.getInstructors(q, basicQuery))

        }
    }

    var metaList: MutableList<Meta> = ArrayList()
    /**
     * Created once per instance, so every call to getMetaData returns this same object.
     */
    val getMetaDataLiveData = MutableLiveData<ResourceState<FilterMeta>>()
    val getCategoriesLiveData = MutableLiveData<ResourceState<CategoriesEntity>>()

}
