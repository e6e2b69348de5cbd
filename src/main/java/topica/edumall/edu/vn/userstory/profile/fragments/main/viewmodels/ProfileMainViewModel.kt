/*
 * Backs the main profile screen. On creation it fetches the user profile and posts the result to
 * userProfileLiveData, and it exposes LiveData fields for the screen to observe. Each navigation
 * method posts true to its own Boolean flag, and nothing in this class posts false. Logout turns
 * on showProgress and then posts the repository result to logoutLiveData. Profile details reach
 * the text fields only through setProfileEntity, which caches the entity and pushes out its name,
 * phone and avatar URL.
 */
package topica.edumall.edu.vn.userstory.profile.fragments.main.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import topica.edumall.edu.vn.data.entities.ProfileEntity
import topica.edumall.edu.vn.data.entities.baseEntities.Event
import topica.edumall.edu.vn.data.entities.baseEntities.ResourceState
import topica.edumall.edu.vn.data.repositories.ProfileRepositoryInterface

class ProfileMainViewModel(private val repository: ProfileRepositoryInterface) : ViewModel() {
    /**
     * Holds the last entity passed to setProfileEntity and stays null until that method is first
     * called. Callers read it through profileEntity.
     */
    private var _profileEntity: ProfileEntity? = null
    val profileEntity: ProfileEntity? get() = _profileEntity
    val liveFName: MutableLiveData<String> = MutableLiveData("")
    val livePhone: MutableLiveData<String> = MutableLiveData("")
    val liveProfileUrl:MutableLiveData<String> = MutableLiveData("")
    val liveCreatedAt: MutableLiveData<String?> = MutableLiveData("")
    val showProgress: MutableLiveData<Boolean> = MutableLiveData(false)
    val updateProfileLiveData: MutableLiveData<Event<ResourceState<ProfileEntity>>> = MutableLiveData()
    val userProfileLiveData: MutableLiveData<Event<ResourceState<ProfileEntity>>> = MutableLiveData()
    val logoutLiveData: MutableLiveData<Event<ResourceState<Boolean>>> = MutableLiveData()

    val gotoBasicInfo: MutableLiveData<Boolean> = MutableLiveData()
    val gotoPayemnts: MutableLiveData<Boolean> = MutableLiveData()
    val gotoMyOrders: MutableLiveData<Boolean> = MutableLiveData()
    val gotoActivateCourse: MutableLiveData<Boolean> = MutableLiveData()
    val gotoWishlist: MutableLiveData<Boolean> = MutableLiveData()
    val gotoActivity: MutableLiveData<Boolean> = MutableLiveData()
    val gotoLinkAccountActivity: MutableLiveData<Boolean> = MutableLiveData()
    val gotoInterestActivity: MutableLiveData<Boolean> = MutableLiveData()
    val gotoCountryChange: MutableLiveData<Boolean> = MutableLiveData()
    val gotoProfilePaymentActivity: MutableLiveData<Boolean> = MutableLiveData()
    val gotoSplashActivity:MutableLiveData<Boolean> = MutableLiveData()
    val goBack: MutableLiveData<Boolean> = MutableLiveData()
    val logoutConfirm: MutableLiveData<Boolean> = MutableLiveData()

    init{
        // The repository call suspends inside viewModelScope, so the request is cancelled if the
        // ViewModel is cleared before it returns.
        viewModelScope.launch {
            userProfileLiveData.postValue(repository.getUserProfile())
        }
    }

    fun gotoBasicInfo(){
        gotoBasicInfo.postValue(true)
    }

    fun gotoMyOrders(){
        gotoMyOrders.postValue(true)
    }

    fun gotoActivateCourse(){
        gotoActivateCourse.postValue(true)
    }

    fun gotoWishList(){
        gotoWishlist.postValue(true)
    }

    fun gotoActivity(){
        gotoActivity.postValue(true)
    }

    fun gotoLinkAccount(){
        gotoLinkAccountActivity.postValue(true)
    }

    fun gotoChangeCountryCode(){
        gotoCountryChange.postValue(true)
    }

    /**
     * Only forwards to setProfileEntity, which updates local state; no repository call is made.
     */
    fun updateProfile(profileEntity: ProfileEntity){
        setProfileEntity(profileEntity)
    }

    fun gotoInterestsActivity(){
        gotoInterestActivity.postValue(true)
    }

    fun gotoProfilePaymentActivity(){
        gotoProfilePaymentActivity.postValue(true)
    }

    fun logout() {
        // The flag is posted before the coroutine starts, so the progress indicator can show while
        // repository.logout() suspends.
        showProgress.postValue(true)
        viewModelScope.launch {
            logoutLiveData.postValue(repository.logout())
        }
    }

    fun showLogoutConfirm(){
        logoutConfirm.postValue(true)
    }

    fun goBack(){
        goBack.postValue(true)
    }

    fun setProfileEntity(profileEntity: ProfileEntity) {
        _profileEntity = profileEntity
        // Only the first name is trimmed, so "  An " becomes "An", while the phone number is
        // posted unchanged. liveProfileUrl receives null when there is no avatar, because the safe
        // call yields null.
        liveFName.postValue(profileEntity.firstName.trim())
        livePhone.postValue(profileEntity.phoneNumber)
        liveProfileUrl.postValue(profileEntity.avatar?.url)
    }
}
