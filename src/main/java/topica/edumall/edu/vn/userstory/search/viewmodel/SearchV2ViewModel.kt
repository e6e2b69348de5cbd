/*
 * Holds the state of a course search screen and loads results through two repositories. Callers
 * set basicQuery, sorting and filterApplied, then call getCourse, getSuggestedCourse or
 * getSortMeta. Each of these launches a coroutine in viewModelScope, posts the repository's result
 * into its LiveData, and returns that LiveData at once, before the result arrives. Paging state
 * lives in currentPage and hasNextPage, which scrolledToBottom advances for whichever list
 * isSuggestedCourseShowing selects.
 */
package topica.edumall.edu.vn.userstory.search.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import topica.edumall.edu.vn.data.entities.baseEntities.ResourceState
import topica.edumall.edu.vn.data.entities.filter.FilterMeta
import topica.edumall.edu.vn.data.entities.filter.Filters
import topica.edumall.edu.vn.data.entities.filter.Meta1
import topica.edumall.edu.vn.data.entities.filter.Sorting
import topica.edumall.edu.vn.data.entities.interest.courselist.ResponseSearchCourses
import topica.edumall.edu.vn.data.entities.menu.BasicQuery
import topica.edumall.edu.vn.data.entities.menu.Sort
import topica.edumall.edu.vn.data.repositories.filter.FilterRepositoryInterface
import topica.edumall.edu.vn.data.repositories.filter.SearchCourseRepositoryInterface

class SearchV2ViewModel(
    private val repository: SearchCourseRepositoryInterface,
    private val filterRepository: FilterRepositoryInterface
) : ViewModel() {

    var basicQuery: BasicQuery? = null
    var sorting: Sorting? = null
    var filterMeta: Filters? = null
    /**
     * Reads and writes go through basicQuery; while basicQuery is null, reads give an empty string
     * and writes are dropped.
     */
    var searchText: String
        get() = basicQuery?.searchText ?: ""
        set(value) {
            basicQuery?.searchText = value
        }
    var isSuggestedCourseShowing = false

    var isFromInterestCategories = false

    val courses = MutableLiveData<ResourceState<ResponseSearchCourses>>()
    val suggestedCourses = MutableLiveData<ResourceState<ResponseSearchCourses>>()
    val sortMeta = MutableLiveData<ResourceState<FilterMeta>>()
    var currentPage = 1
    /**
     * Starts true and is never changed in this class; scrolledToBottom requests more pages only
     * while it is true.
     */
    var hasNextPage = true
    var filterApplied: List<topica.edumall.edu.vn.data.entities.menu.Filters> = mutableListOf()

    /**
     * Replaces the query's whole sort list with a single Sort built from meta, with order fixed at
     * 1. A null meta, basicQuery or query leaves the sort unchanged.
     */
    fun selectedSorting(meta: Meta1?) {
        meta?.let {
            basicQuery?.query?.sort =
                mutableListOf(Sort(column = meta.column, operator = meta.operator, order = 1))
        }
    }

    /**
     * The page is incremented before the request, so from the starting value 1 the first scroll
     * loads page 2.
     */
    fun scrolledToBottom() {
        if (hasNextPage) {
            currentPage += 1
            if (isSuggestedCourseShowing) {
                getSuggestedCourse()
            } else {
                getCourse()
            }
        }
    }

    /**
     * The shared courses LiveData is returned, so every call's result reaches the same observers.
     */
    fun getCourse(): LiveData<ResourceState<ResponseSearchCourses>> {
        viewModelScope.launch {
            courses.postValue(
                repository.getSearchCourse(
                    basicQuery,
                    filterApplied,
                    currentPage
                )
            )
        }
        return courses
    }


    /**
     * Suggested courses ignore basicQuery and filterApplied; only currentPage is sent, with null
     * as the second argument.
     */
    fun getSuggestedCourse(): LiveData<ResourceState<ResponseSearchCourses>> {
        viewModelScope.launch {
            suggestedCourses.postValue(
                repository.getCourse(
                    currentPage,
                    null
                )
            )
        }
        return suggestedCourses
    }

    fun getSortMeta(): LiveData<ResourceState<FilterMeta>> {
        viewModelScope.launch {
            sortMeta.postValue(filterRepository.getSortMeta())
        }
        return sortMeta
    }

}
