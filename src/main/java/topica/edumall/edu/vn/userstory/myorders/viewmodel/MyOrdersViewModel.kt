/*
 * Holds the state for the my-orders screen. getData fetches orders from the repository and
 * publishes the result through liveData, while getSuggestedCourses builds a separate paged stream
 * of suggested courses. Both run their work in viewModelScope, so it is cancelled when the view
 * model is cleared.
 */
package topica.edumall.edu.vn.userstory.myorders.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import topica.edumall.edu.vn.data.entities.baseEntities.ResourceState
import topica.edumall.edu.vn.data.entities.interest.courselist.CourseEntity
import topica.edumall.edu.vn.data.entities.interest.courselist.FilterColumn
import topica.edumall.edu.vn.data.entities.interest.courselist.SortColumn
import topica.edumall.edu.vn.data.entities.userstory.myorders.MyOrderEntity
import topica.edumall.edu.vn.data.repositories.interest.courselist.CourseListRepo
import topica.edumall.edu.vn.data.repositories.userstory.myorders.MyOrderRepository
import topica.edumall.edu.vn.userstory.suggestions.SuggestionPagingSource

class MyOrdersViewModel(private val myOrderRepository: MyOrderRepository) : ViewModel() {
    var liveData = MutableLiveData<ResourceState<MyOrderEntity>>()
    var progress = MutableLiveData<Boolean>()

    fun getData() {
        viewModelScope.launch {
           // Each call starts a new coroutine with the same fixed arguments, 1 and 30. postValue
           // works from any thread; if several results are posted before the main thread runs,
           // observers see only the last one.
           liveData.postValue(myOrderRepository.getMyOrders(1, 30))
        }
    }

    /**
     * Each call creates a new Pager, so callers should keep and collect one returned flow. The
     * factory builds a fresh SuggestionPagingSource on every invalidation, because a PagingSource
     * cannot be reused. cachedIn keeps loaded pages in viewModelScope, so collecting again after a
     * configuration change does not reload them.
     */
    fun getSuggestedCourses(
        repo: CourseListRepo,
        filter: List<FilterColumn>,
        sort: List<SortColumn>
    ): Flow<PagingData<CourseEntity>> =
        Pager(
            config = PagingConfig(pageSize = 10),
            pagingSourceFactory = {
                SuggestionPagingSource(
                    repo,
                    viewModelScope,
                    filter,
                    sort
                )
            }
        ).flow.cachedIn(viewModelScope)
}
