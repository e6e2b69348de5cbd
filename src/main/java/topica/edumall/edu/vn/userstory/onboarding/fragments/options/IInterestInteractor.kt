/*
 * Declares the suspending calls that load onboarding interests and save a chosen interest list.
 * Two update calls report success as a Boolean, and each call takes the scope it runs in: a
 * CoroutineScope or an IGlobalCorutineScope.
 */
package topica.edumall.edu.vn.userstory.onboarding.fragments.options

import kotlinx.coroutines.CoroutineScope
import topica.edumall.edu.vn.common.IGlobalCorutineScope
import topica.edumall.edu.vn.data.entities.onboarding.InterestEntity

interface IInterestInteractor {
    suspend fun getOnBoardingInterestList(coroutineScope: CoroutineScope): List<InterestEntity>
    suspend fun updateUserInterestOnBoarding(coroutineScope: CoroutineScope, interestList: List<InterestEntity>): Boolean
    suspend fun updateUserInterest(coroutineScope: CoroutineScope, interestList: List<InterestEntity>): Boolean
    suspend fun updateUserInteresttest(coroutineScope: IGlobalCorutineScope)
    suspend fun getOnBoardingInterestListTest(coroutineScope: IGlobalCorutineScope)

}
