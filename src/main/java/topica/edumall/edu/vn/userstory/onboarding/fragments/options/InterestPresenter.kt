package topica.edumall.edu.vn.userstory.onboarding.fragments.options

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

import topica.edumall.edu.vn.common.IGlobalCorutineScope
import topica.edumall.edu.vn.data.entities.onboarding.InterestEntity

/**
 * As a ViewModel, work launched in viewModelScope is cancelled when the ViewModel is cleared.
 */
class InterestPresenter(private val interactor: IInterestInteractor) : ViewModel(),
        IInterestPresenter {

    override val interestListLive = MutableLiveData<List<InterestEntity>>()
    private val isLoading = MutableLiveData<Boolean>()
    override val interestUpdated = MutableLiveData<Boolean>()

    override fun isLoading() = isLoading

    override fun getOnBoardingInterest() {
        // postValue can be called from any thread; observers receive the value later on the main
        // thread.
        isLoading().postValue(true)
        viewModelScope.launch {
            interestListLive.postValue(interactor.getOnBoardingInterestList(coroutineScope = viewModelScope))
        }
    }

    override fun updateUserInterest(interestList: List<InterestEntity>) {
        isLoading().postValue(true)
        viewModelScope.launch {
            interactor.updateUserInterestOnBoarding(
                    coroutineScope = viewModelScope,
                    interestList = interestList,
            )
            // Loading is cleared and the updated flag posted only after the update call returns;
            // if it throws, neither is posted.
            isLoading().postValue(false)
            interestUpdated.postValue(true)
        }
    }

    override suspend fun getOnBoardingInterestListTest(corutineScope: IGlobalCorutineScope) {
        interactor.getOnBoardingInterestListTest(coroutineScope = corutineScope)
    }

    override suspend fun updateUserInterestTest(corutineScope: IGlobalCorutineScope, interestList: List<InterestEntity>) {
        interactor.updateUserInteresttest(coroutineScope = corutineScope)
    }
}
