/*
 * Declares what a presenter gives its view: LiveData for the interest list, the update result and
 * the loading state, plus calls to load or update interests, two of them suspending on an
 * IGlobalCorutineScope.
 */
package topica.edumall.edu.vn.userstory.onboarding.fragments.options

import androidx.lifecycle.MutableLiveData
import topica.edumall.edu.vn.common.IGlobalCorutineScope
import topica.edumall.edu.vn.data.entities.onboarding.InterestEntity

interface IInterestPresenter {
    val interestListLive: MutableLiveData<List<InterestEntity>>
    val interestUpdated: MutableLiveData<Boolean>
    fun isLoading(): MutableLiveData<Boolean>
    fun getOnBoardingInterest()
    fun updateUserInterest(interestList: List<InterestEntity>)
    suspend fun updateUserInterestTest(corutineScope: IGlobalCorutineScope,interestList: List<InterestEntity>)
    suspend fun getOnBoardingInterestListTest(corutineScope: IGlobalCorutineScope)
}
