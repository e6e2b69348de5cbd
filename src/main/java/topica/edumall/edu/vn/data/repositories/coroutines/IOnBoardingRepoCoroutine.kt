/*
 * Declares suspend calls that fetch onboarding interests and save a chosen list, each taking the
 * caller's CoroutineScope. The two update methods take the same list and report success as a
 * Boolean.
 */
package topica.edumall.edu.vn.data.repositories.coroutines

import kotlinx.coroutines.CoroutineScope
import topica.edumall.edu.vn.data.entities.onboarding.InterestEntity

interface IOnBoardingRepoCoroutine{
    suspend fun getOnBoardingInterest(coroutineScope:CoroutineScope):List<InterestEntity>
    suspend fun updateUserInterest(coroutineScope:CoroutineScope,interestList : List<InterestEntity>) : Boolean
    suspend fun updateUserInterestOnBoarding(coroutineScope:CoroutineScope,interestList : List<InterestEntity>) : Boolean
}
