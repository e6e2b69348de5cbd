/*
 * Connects the explore screen to the menu, reaction and profile repositories. The menu load
 * returns its ResourceState straight to the suspending caller. Reaction and profile calls return
 * nothing and instead post their repository result to a matching MutableLiveData field that
 * observers read. Ribbon content is exposed as paged flows built on paging sources over the menu
 * repository and cached in the scope the caller supplies.
 */
package topica.edumall.edu.vn.userstory.home.fragments.explore.interactor

import androidx.lifecycle.MutableLiveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import topica.edumall.edu.vn.common.IGlobalCorutineScope
import topica.edumall.edu.vn.data.entities.ActionResponseEntity
import topica.edumall.edu.vn.data.entities.CourseForMenuEntity
import topica.edumall.edu.vn.data.entities.LiveCourseForMenuEntity
import topica.edumall.edu.vn.data.entities.MenuEntity
import topica.edumall.edu.vn.data.entities.ProfileEntity
import topica.edumall.edu.vn.data.entities.ReactionRequestEntity
import topica.edumall.edu.vn.data.entities.Ribbon
import topica.edumall.edu.vn.data.entities.baseEntities.Event
import topica.edumall.edu.vn.data.entities.baseEntities.ResourceState
import topica.edumall.edu.vn.data.repositories.ProfileRepositoryInterface
import topica.edumall.edu.vn.data.repositories.ReactionRepository
import topica.edumall.edu.vn.data.repositories.coroutines.IMenuRepoCorutine
import topica.edumall.edu.vn.userstory.home.adapters.RibbonAdapterLiveTilePagingSource
import topica.edumall.edu.vn.userstory.home.adapters.RibbonAdapterTilePagingSource
import topica.type.FilterType

class ExploreInteractor(
    private val repository: IMenuRepoCorutine,
    private val reactionRepository: ReactionRepository,
    private val profileRepository: ProfileRepositoryInterface
) : IExploreInteractor {
    override suspend fun getActiveMenu(
        userInterest: String?,
        isUserLoggedIn: Boolean
    ): ResourceState<MenuEntity> {
        // A null interest is replaced with an empty string, so the repository always receives a
        // non-null value.
        return repository.getActiveMenu3(userInterest ?: "", isUserLoggedIn)
    }

    /**
     * These fields are updated with postValue, so the suspending methods below may run on any
     * thread. If several values are posted before the main thread dispatches, observers receive
     * only the latest one.
     */
    override val reactOnProductLiveData = MutableLiveData<Event<ResourceState<ActionResponseEntity>>>()
    override val userProfileLiveData = MutableLiveData<Event<ResourceState<ProfileEntity?>>>()
    override val getUserProfilePicLiveData =
        MutableLiveData<Event<ResourceState<String?>>>()

    override fun getTileRibbonData(
        filters: List<FilterType>?,
        ribbon: Ribbon,
        viewModelScope: CoroutineScope
    ): Flow<PagingData<CourseForMenuEntity>> {
        // With pageSize 3 and Paging's default initial load of three pages, the first request asks
        // for 9 items and each later request asks for 3. The lambda builds a new paging source
        // each time the pager invalidates, because a Pager needs a fresh instance then. Calling
        // cachedIn shares the loaded pages across re-collection until viewModelScope is cancelled.
        return Pager(
            config = PagingConfig(pageSize = 3),
        ) {
            RibbonAdapterTilePagingSource(repository, viewModelScope, filters, ribbon)
        }.flow.cachedIn(viewModelScope)
    }

    override fun getLiveTileRibbonData(
        filters: List<FilterType>?,
        ribbon: Ribbon,
        viewModelScope: CoroutineScope
    ): Flow<PagingData<LiveCourseForMenuEntity>> {
        // Works the same way as the tile ribbon, but pages live-course entities from the live-tile
        // paging source.
        return Pager(
            config = PagingConfig(pageSize = 3),
        ) {
            RibbonAdapterLiveTilePagingSource(repository, viewModelScope, filters, ribbon)
        }.flow.cachedIn(viewModelScope)
    }

    override suspend fun getActiveMenuTest(coroutineScope: IGlobalCorutineScope?) {
        TODO("Will implement in tests")
    }

    override suspend fun reactOnProduct(
        productId: String?,
        reaction: ReactionRequestEntity?
    ) {
        // This suspends until the repository answers and only then posts the result, so observers
        // see nothing for this call before the request finishes.
        reactOnProductLiveData.postValue(
            reactionRepository.reactOnProduct(productId!!, reaction!!)
        )
    }

    override suspend fun getUserProfilePic() {
        // The picture result is delivered only through getUserProfilePicLiveData.
        getUserProfilePicLiveData.postValue(profileRepository.getUserProfilePic())
    }

    override suspend fun getUserProfile() {
        // The profile result is delivered only through userProfileLiveData, which allows a null
        // profile inside its state.
        userProfileLiveData.postValue(
            profileRepository.getUserProfile()
        )
    }
}
