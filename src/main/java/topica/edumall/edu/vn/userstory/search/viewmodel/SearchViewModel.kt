/*
 * Drives a course search screen. Each text change restarts a 600 ms debounce, and when the
 * debounce fires the repository is asked for page one. Scrolling to the bottom asks for later
 * pages. Results, loading, empty-list and clear signals reach observers through LiveData set with
 * postValue. The query, filter, sorting and paging fields are shared state that every search
 * request reads.
 */
package topica.edumall.edu.vn.userstory.search.viewmodel

import android.os.Handler

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

import topica.edumall.edu.vn.data.entities.MetaEntity
import topica.edumall.edu.vn.data.entities.PageEntity
import topica.edumall.edu.vn.data.entities.baseEntities.ResourceState
import topica.edumall.edu.vn.data.entities.interest.courselist.ResponseSearchCourses
import topica.edumall.edu.vn.data.repositories.SearchRepositoryInterface

class SearchViewModel (private val repository: SearchRepositoryInterface) : ViewModel() {
    val pageLoadingVisible: MutableLiveData<Boolean> = MutableLiveData()
    val errorMessage: MutableLiveData<Int> = MutableLiveData()
    val emptyListVisible: MutableLiveData<Boolean> = MutableLiveData()
    val suggested: MutableLiveData<ResourceState<ResponseSearchCourses>> = MutableLiveData()
    val courses: MutableLiveData<ResourceState<ResponseSearchCourses>> = MutableLiveData()
    val results: MutableLiveData<Int> = MutableLiveData()
    val page: MutableLiveData<PageEntity> = MutableLiveData()
    /**
     * scrolledToBottom asks for the page after this one, or for page 1 while it is null.
     */
    var currentPage: Int? = null
    var query: String? = null
    /**
     * While false, scrolledToBottom does not request another page.
     */
    var hasNextPage: Boolean = false
    var selectedFilters: List<MetaEntity.Meta>? = null
    var selectedSorting: MetaEntity.Meta? = null
    val clearAdapter: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    /**
     * Built with no looper argument, so the debounce runnable runs on the looper of the thread
     * that created the view model.
     */
    private var searchCourseHandler: Handler = Handler()

    // Runs the first-page search once the debounce delay has passed
    private var searchCourseRunnable: Runnable = Runnable {
        // Old results and paging info are cleared before the new first page arrives, so observers
        // never mix pages from the previous query.
        courses.postValue(null)
        pageLoadingVisible.postValue(true)
        page.postValue(null)
        viewModelScope.launch {
            pageLoadingVisible.postValue(true)
            repository.searchCourses(query, selectedFilters, selectedSorting, 1).also {
                courses.postValue(it)
            }
        }
    }

    fun setUp() {

        results.postValue(null)
        searchCourses()
    }

    fun searchSuggested() {
        viewModelScope.launch {
            repository.searchSuggested(1).also {
                suggested.postValue(it)
            }
            pageLoadingVisible.postValue(false)
        }
    }

    fun searchCourses() {
        searchCourses(query)
    }

    /**
     * Debounce step: each call cancels in-flight repository calls and the pending runnable, then
     * schedules the runnable again. Typing "ja", "jav" and "java" less than 600 ms apart gives a
     * single request, for "java".
     */
    private fun searchCourses(query: String?) {
        this.query = query
        repository.cancelCalls()
        searchCourseHandler.removeCallbacks(searchCourseRunnable)
        searchCourseHandler.postDelayed(searchCourseRunnable, 600)
    }

    fun scrolledToBottom() {
        if (hasNextPage) {
            viewModelScope.launch {
                // A currentPage of 3 requests page 4, and a null currentPage requests page 1.
                repository.searchCourses(
                    query,
                    selectedFilters,
                    selectedSorting,
                    currentPage?.plus(1) ?: 1
                ).also {
                    courses.postValue(it)
                }
                pageLoadingVisible.postValue(false)
            }
        }
    }

    fun cancelSearch() {
        repository.cancelCalls()
        searchCourseHandler.removeCallbacks(searchCourseRunnable)
    }

    fun searchTextChanged(query: String) {
        emptyListVisible.postValue(false)
        pageLoadingVisible.postValue(true)
        // Empty text stops any pending search and tells the list to clear, and no search is run.
        if (query.length == 0) {
            cancelSearch()
            clearAdapter.postValue(true)
        } else {
            searchCourses(query)
        }
    }

    fun resetCourses() {
        // Clears filters and sorting first, so the search that follows runs with a null query and
        // no filters.
        searchEditingStopped()
        currentPage = 1
        query = null
        searchCourses()
    }

    fun searchEditingStopped() {
        pageLoadingVisible.postValue(false)
        emptyListVisible.postValue(false)
        cancelSearch()
        selectedSorting = null
        selectedFilters = null
        results.postValue(null)
        courses.postValue(null)
        // Posts the current suggestions again unchanged, so observers receive them once more after
        // the course list is cleared.
        suggested.postValue(suggested.value)
    }
}
