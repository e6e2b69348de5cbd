/*
 * Exposes the profile wish list and wish-list deletions to the UI through LiveData, and builds a
 * paged stream of suggested courses. getWishList and removeFromWishList each launch a coroutine in
 * viewModelScope and post the repository result, so observers receive it on the main thread. That
 * work is cancelled when the ViewModel is cleared. getSuggestedCoursesList builds a new Pager on
 * every call and caches its flow in viewModelScope.
 */
package topica.edumall.edu.vn.userstory.profile.fragments.wishlist.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import topica.edumall.edu.vn.data.entities.MetaEntity
import topica.edumall.edu.vn.data.entities.baseEntities.ResourceState
import topica.edumall.edu.vn.data.entities.interest.courselist.CourseEntity
import topica.edumall.edu.vn.data.entities.interest.courselist.FilterColumn
import topica.edumall.edu.vn.data.entities.interest.courselist.SortColumn
import topica.edumall.edu.vn.data.entities.userstory.profile.wishlist.WishlistEntity
import topica.edumall.edu.vn.data.repositories.ProfileRepository
import topica.edumall.edu.vn.data.repositories.interest.courselist.CourseListRepo
import topica.edumall.edu.vn.userstory.courselist.CourseListPagingSource

class WishListViewModel(private val repository: ProfileRepository) : ViewModel() {
    val wishList = MutableLiveData<ResourceState<WishlistEntity>>()
    val deleteWishList = MutableLiveData<ResourceState<String>>()

    fun getWishList(sortType: MetaEntity.Meta?) {
        viewModelScope.launch {
            // Always asks for page 1 with pageSize items (30); a null sortType is passed through
            // unchanged.
            wishList.postValue(repository.getWishList(1, pageSize, sortType))
        }
    }

    fun removeFromWishList(id: String) {
        viewModelScope.launch {
            deleteWishList.postValue(repository.deleteWishList(id))
        }
    }

    var currentPageNo: Int = 0
    var hasNextPage: Boolean = true
    private val pageSize = 30

    fun getSuggestedCoursesList(
        repo: CourseListRepo,
        filter: List<FilterColumn>,
        sort: List<SortColumn>
    ): Flow<PagingData<CourseEntity>> {
        // The paging size of 10 is separate from the wish-list pageSize of 30.
        return Pager(
            // Configure how data is loaded by passing additional properties to
            // PagingConfig, such as prefetchDistance.
            PagingConfig(
                pageSize = 10
            )
        ) {
            // Paging calls this factory for each new PagingSource, for example after an
            // invalidation, so every source reuses the same repo, scope, filter and sort.
            CourseListPagingSource(
                repo,
                viewModelScope,
                filter,
                sort
            )
        }.flow
            .cachedIn(viewModelScope)
    }
}
