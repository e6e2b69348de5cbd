/*
 * Defines the explore screen's data contract. The menu load returns its result directly. Reaction
 * and profile requests return Unit and report through the LiveData properties, so a caller
 * observes the property and then triggers the matching method. Ribbon loaders return paged flows
 * tied to a scope the caller passes in.
 */
package topica.edumall.edu.vn.userstory.home.fragments.explore.interactor

import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingData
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
import topica.type.FilterType

interface IExploreInteractor {
    /**
     * Unlike the profile and reaction calls, this returns its state to the caller rather than
     * posting it.
     */
    suspend fun getActiveMenu(userInterest: String?, isUserLoggedIn: Boolean): ResourceState<MenuEntity>

    suspend fun getActiveMenuTest(coroutineScope: IGlobalCorutineScope?)
    /**
     * Typed as MutableLiveData so the implementation can post to it; each value wraps a
     * ResourceState in an Event.
     */
    val reactOnProductLiveData: MutableLiveData<Event<ResourceState<ActionResponseEntity>>>
    val getUserProfilePicLiveData: MutableLiveData<Event<ResourceState<String?>>>
    val userProfileLiveData: MutableLiveData<Event<ResourceState<ProfileEntity?>>>
    /**
     * Both arguments are nullable here, and the result arrives only through
     * reactOnProductLiveData.
     */
    suspend fun reactOnProduct(productId: String?, reaction: ReactionRequestEntity?)
    suspend fun getUserProfilePic()
    suspend fun getUserProfile()
    /**
     * The passed scope owns the paging cache, so cancelling it ends caching for the returned flow.
     */
    fun getTileRibbonData(
        filters: List<FilterType>?,
        ribbon: Ribbon,
        viewModelScope: CoroutineScope
    ): Flow<PagingData<CourseForMenuEntity>>

    fun getLiveTileRibbonData(
        filters: List<FilterType>?,
        ribbon: Ribbon,
        viewModelScope: CoroutineScope
    ): Flow<PagingData<LiveCourseForMenuEntity>>

}
