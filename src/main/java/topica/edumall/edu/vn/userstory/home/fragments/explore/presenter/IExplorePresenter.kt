/*
 * Declares the contract the explore screen uses to load and act on data. Most commands return Unit
 * and publish their results through the exposed LiveData, while the two ribbon methods return
 * Flows of PagingData for course tiles and live course tiles.
 */
package topica.edumall.edu.vn.userstory.home.fragments.explore.presenter

import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import topica.edumall.edu.vn.common.IGlobalCorutineScope
import topica.edumall.edu.vn.data.entities.ActionResponseEntity
import topica.edumall.edu.vn.data.entities.CourseForMenuEntity
import topica.edumall.edu.vn.data.entities.LiveCourseForMenuEntity
import topica.edumall.edu.vn.data.entities.MenuEntity
import topica.edumall.edu.vn.data.entities.ProfileEntity
import topica.edumall.edu.vn.data.entities.Ribbon
import topica.edumall.edu.vn.data.entities.baseEntities.Event
import topica.edumall.edu.vn.data.entities.baseEntities.ResourceState
import topica.type.FilterType

interface IExplorePresenter {
    val reactOnProductLiveData: MutableLiveData<Event<ResourceState<ActionResponseEntity>>>
    val getUserProfilePicLiveData: MutableLiveData<Event<ResourceState<String?>>>
    val userProfileLiveData: MutableLiveData<Event<ResourceState<ProfileEntity?>>>
    fun getActiveMenu(userInterest: String?, isUserLoggedIn: Boolean)
    /**
     * Carries the getActiveMenu result as a plain ResourceState, not wrapped in Event like the
     * three LiveData fields above.
     */
    val activeMenuLive: MutableLiveData<ResourceState<MenuEntity>>
    val isLoading: MutableLiveData<Boolean>
    /**
     * Returns a Flow instead of posting to LiveData; filters may be null, and ExplorePresenter
     * passes it on unchanged.
     */
    fun getTileRibbonData(
        filters: List<FilterType>?,
        ribbon: Ribbon
    ): Flow<PagingData<CourseForMenuEntity>>

    fun getLiveTileRibbonData(
        filters: List<FilterType>?,
        ribbon: Ribbon
    ): Flow<PagingData<LiveCourseForMenuEntity>>

    /**
     * This is the only suspending member, so the caller supplies the coroutine context; the scope
     * argument is nullable.
     */
    suspend fun getActiveMenuTest(corutineScope: IGlobalCorutineScope?)
    fun reactOnProduct(productId: String, deleteReaction: Boolean)
    fun getUserProfilePic()
    fun getUserProfile()

}
