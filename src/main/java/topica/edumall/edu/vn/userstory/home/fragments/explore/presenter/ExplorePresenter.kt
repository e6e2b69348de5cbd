/*
 * Backs the explore screen as an Android ViewModel that hands every request to an
 * IExploreInteractor. Commands launch in viewModelScope, which is cancelled when this ViewModel is
 * cleared, and their results reach observers through LiveData. Three of those LiveData objects are
 * the interactor's own instances, while the active-menu result and the loading flag are created
 * and filled here.
 */
package topica.edumall.edu.vn.userstory.home.fragments.explore.presenter

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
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
import topica.edumall.edu.vn.userstory.home.fragments.explore.interactor.IExploreInteractor
import topica.type.FilterType
import topica.type.ReactionType

class ExplorePresenter(private val interactor: IExploreInteractor) : ViewModel(), IExplorePresenter {

    /**
     * This is the same object as the interactor's field, not a copy, so anything the interactor
     * posts to it is seen by this presenter's observers without forwarding code.
     */
    override val reactOnProductLiveData: MutableLiveData<Event<ResourceState<ActionResponseEntity>>> =
        interactor.reactOnProductLiveData
    override val getUserProfilePicLiveData: MutableLiveData<Event<ResourceState<String?>>> =
        interactor.getUserProfilePicLiveData
    override val userProfileLiveData: MutableLiveData<Event<ResourceState<ProfileEntity?>>> =
        interactor.userProfileLiveData
    /**
     * Only getActiveMenu posts to this field and to isLoading, which starts false and stays true
     * while that request runs.
     */
    override val activeMenuLive: MutableLiveData<ResourceState<MenuEntity>> = MutableLiveData()
    override val isLoading = MutableLiveData(false)
    override fun getActiveMenu(userInterest: String?, isUserLoggedIn: Boolean) {
        // The flag is posted before launching, so observers see loading before any result arrives;
        // the finally block resets it whether the interactor returns or throws.
        isLoading.postValue(true)
        viewModelScope.launch {
            try {
                activeMenuLive.postValue(
                    interactor.getActiveMenu(
                        userInterest,
                        isUserLoggedIn
                    )
                )
            } finally {
                isLoading.postValue(false)
            }
        }
    }

    /**
     * Passes viewModelScope, the scope cancelled when this ViewModel is cleared, so the interactor
     * can tie the paging work for this ribbon to the presenter's lifetime.
     */
    override fun getTileRibbonData(filters: List<FilterType>?, ribbon: Ribbon) =
        interactor.getTileRibbonData(filters, ribbon, viewModelScope)

    override fun getLiveTileRibbonData(filters: List<FilterType>?, ribbon: Ribbon) =
        interactor.getLiveTileRibbonData(filters, ribbon, viewModelScope)

    override suspend fun getActiveMenuTest(corutineScope: IGlobalCorutineScope?) =
        interactor.getActiveMenuTest(corutineScope)

    /**
     * The reaction type is always LIKE, and deleteReaction goes into the request unchanged;
     * nothing in this method reads the interactor's result.
     */
    override fun reactOnProduct(productId: String, deleteReaction: Boolean) {
        viewModelScope.launch {
            interactor.reactOnProduct(
                productId,
                ReactionRequestEntity(ReactionType.LIKE, deleteReaction)
            )
        }
    }

    override fun getUserProfilePic() {
        viewModelScope.launch { interactor.getUserProfilePic() }
    }

    override fun getUserProfile() {
        viewModelScope.launch { interactor.getUserProfile() }
    }

}
