/*
 * Exposes two course lists as paged flows: suggested courses through CourseListPagingSource and
 * the user's own courses through MyCoursePagingSource, each cached in viewModelScope. Loading and
 * emptiness flags are LiveData, and isMyCourseEmpty is handed to the my-courses paging source.
 * getSortedCourses fetches a whole sorted list outside paging, using the selectedSorting property.
 */
package topica.edumall.edu.vn.userstory.home.fragments.mycourses.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import topica.edumall.edu.vn.data.entities.MetaEntity
import topica.edumall.edu.vn.data.entities.MyCourseEntity
import topica.edumall.edu.vn.data.entities.interest.courselist.CourseEntity
import topica.edumall.edu.vn.data.entities.interest.courselist.FilterColumn
import topica.edumall.edu.vn.data.entities.interest.courselist.SortColumn
import topica.edumall.edu.vn.data.repositories.ProfileRepository
import topica.edumall.edu.vn.data.repositories.interest.courselist.CourseListRepo
import topica.edumall.edu.vn.userstory.courselist.CourseListPagingSource
import topica.edumall.edu.vn.userstory.home.adapters.MyCoursePagingSource

class MyCourseViewModel constructor(
    private val repository: ProfileRepository,
    private var suggestionRepo: CourseListRepo
) : ViewModel() {

    var selectedSorting: MetaEntity.Meta? = null
    /**
     * Each call builds a new Pager and cache. The factory lambda creates a fresh
     * CourseListPagingSource with the same filter and sort on every invalidation, with a page size
     * of 10.
     */
    fun getSuggestedCoursesList(
        filter: List<FilterColumn>,
        sort: List<SortColumn>
    ): Flow<PagingData<CourseEntity>> {
        // Posts false asynchronously before any page has loaded; nothing in the pager sets
        // isLoading afterwards.
        isLoading.postValue(false)
        return Pager(
            config = PagingConfig(10),
            pagingSourceFactory = {
                CourseListPagingSource(suggestionRepo, viewModelScope, filter, sort)
            }
        ).flow.cachedIn(viewModelScope)
    }
    val isLoading = MutableLiveData<Boolean>()
    val isMyCourseEmpty = MutableLiveData(false)

    val courseListLive = MutableLiveData<List<MyCourseEntity>>()

    /**
     * The parameter shadows the selectedSorting property, so only the argument reaches the paging
     * source, which uses a page size of 8.
     */
    fun getMyCoursesPaging(selectedSorting: MetaEntity.Meta?): Flow<PagingData<MyCourseEntity>> {
        isLoading.postValue(false)


        return Pager(
            config = PagingConfig(8),
            pagingSourceFactory = {
                MyCoursePagingSource(repository,viewModelScope,isMyCourseEmpty,selectedSorting)
            }
        ).flow.cachedIn(viewModelScope)
    }

    /**
     * Unlike getMyCoursesPaging, this reads the selectedSorting property, so it must be set
     * beforehand to take effect.
     */
    suspend fun getSortedCourses(coroutineScope: CoroutineScope): List<MyCourseEntity> {
        return repository.getSortedMyCourses(coroutineScope, selectedSorting)
    }
}
