/*
 * Holds the onboarding interest screen's state as LiveData and runs interactor calls in
 * viewModelScope, so they are cancelled when the view model is cleared. Fetching and updating each
 * post true to the loading flag before the call starts. The fetched list goes to interestListLive.
 * The update result goes to interestUpdated, after loading is set back to false.
 */
package topica.edumall.edu.vn.userstory.onboarding.fragments.options

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.apollographql.apollo.exception.ApolloException
import kotlinx.coroutines.launch

import topica.edumall.edu.vn.common.IGlobalCorutineScope
import topica.edumall.edu.vn.data.entities.onboarding.InterestEntity

class InterestPresenter(private val interactor: IInterestInteractor) : ViewModel(),
        IInterestPresenter {

    override val interestListLive = MutableLiveData<List<InterestEntity>>()
    /**
     * Kept private but exposed through isLoading(), which returns this same mutable instance.
     */
    private val isLoading = MutableLiveData<Boolean>()
    override val interestUpdated = MutableLiveData<Boolean>()

    override fun isLoading() = isLoading

    override fun getOnBoardingInterest() {
        // postValue is used throughout so values can be posted from any thread; observers receive
        // only the latest value per main-thread pass.
        isLoading().postValue(true)
        viewModelScope.launch {
            interestListLive.postValue(interactor.getOnBoardingInterestList(coroutineScope = viewModelScope))
        }
    }

    /**
     * Sends the whole chosen list through the onboarding variant of the update.
     */
    override fun updateUserInterest(interestList: List<InterestEntity>) {
        isLoading().postValue(true)
        viewModelScope.launch {
            // The try expression yields the Boolean itself, so a caught failure and a false reply
            // from the interactor reach observers the same way.
            val updated = try {
                interactor.updateUserInterestOnBoarding(
                        coroutineScope = viewModelScope,
                        interestList = interestList,
                )
            } catch (e: ApolloException) {
                false
            }
            // Loading is cleared and the update's result posted only after the update call
            // returns; a request the server refuses counts as not updated.
            isLoading().postValue(false)
            interestUpdated.postValue(updated)
        }
    }

    override suspend fun getOnBoardingInterestListTest(corutineScope: IGlobalCorutineScope) {
        interactor.getOnBoardingInterestListTest(coroutineScope = corutineScope)
    }

    override suspend fun updateUserInterestTest(corutineScope: IGlobalCorutineScope, interestList: List<InterestEntity>) {
        interactor.updateUserInteresttest(coroutineScope = corutineScope)
    }
}
