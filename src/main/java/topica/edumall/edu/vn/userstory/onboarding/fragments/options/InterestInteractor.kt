/*
 * Passes onboarding interest requests straight to the coroutine repository. It hands along the
 * caller's coroutine scope and returns the repository's interest list or success flag unchanged.
 */
package topica.edumall.edu.vn.userstory.onboarding.fragments.options

import kotlinx.coroutines.CoroutineScope

import topica.edumall.edu.vn.common.IGlobalCorutineScope
import topica.edumall.edu.vn.data.entities.onboarding.InterestEntity
import topica.edumall.edu.vn.data.repositories.coroutines.IOnBoardingRepoCoroutine

class InterestInteractor(private val repository: IOnBoardingRepoCoroutine) : IInterestInteractor {

    override suspend fun getOnBoardingInterestList(coroutineScope: CoroutineScope): List<InterestEntity> {
        return repository.getOnBoardingInterest(coroutineScope)
    }

    override suspend fun updateUserInterest(coroutineScope: CoroutineScope, interestList: List<InterestEntity>): Boolean {
        return repository.updateUserInterest(coroutineScope, interestList)
    }

    /**
     * Calls the repository's onboarding-specific update rather than updateUserInterest; in the
     * shown code the presenter uses only this variant.
     */
    override suspend fun updateUserInterestOnBoarding(coroutineScope: CoroutineScope, interestList: List<InterestEntity>): Boolean {
        return repository.updateUserInterestOnBoarding(coroutineScope, interestList)
    }

    override suspend fun getOnBoardingInterestListTest(coroutineScope: IGlobalCorutineScope) {
        TODO("Not yet implemented")
    }

    override suspend fun updateUserInteresttest(coroutineScope: IGlobalCorutineScope) {
        TODO("Not yet implemented")
    }
}
