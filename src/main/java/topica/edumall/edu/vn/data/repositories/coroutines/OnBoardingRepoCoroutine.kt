/*
 * Loads onboarding interests through the Apollo GraphQL client and maps them to InterestEntity
 * values, and sends a user's chosen interests back as an update mutation. Each public method runs
 * its work in an async block on the caller's scope and awaits it, so the caller suspends until the
 * network calls finish. The onboarding update first awaits GetUserTempQuery and then sends the
 * same mutation as updateUserInterest.
 */
package topica.edumall.edu.vn.data.repositories.coroutines

import com.apollographql.apollo.coroutines.toDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import topica.GetOnBoardingInterestsQuery
import topica.GetUserTempQuery
import topica.UpdateUserInterestsMutation
import topica.edumall.edu.vn.data.entities.onboarding.InterestEntity
import topica.edumall.edu.vn.data.entities.onboarding.TagEntity
import topica.edumall.edu.vn.data.network.ApolloClient
import topica.type.UpdateUserInput
import topica.type.UserInput
import topica.type.UserInterestInput

class OnBoardingRepoCoroutine(private val apolloClient: ApolloClient) :
    IOnBoardingRepoCoroutine {

    override suspend fun getOnBoardingInterest(coroutineScope: CoroutineScope): List<InterestEntity> =
        coroutineScope.async {
            // The inner async is a child of the outer one, so a failing query surfaces through the
            // outer await.
            val deferred = async { getOnBoardingInterestAsync() }
            val data = deferred.await()

            val interests = mutableListOf<InterestEntity>()
            for (it in data) {
                // The tag name fills two constructor slots. A null description becomes placeholder
                // text, null URLs and color become empty strings, and a null position becomes 0.
                val interest = InterestEntity(
                    TagEntity(
                        it.tag().id(),
                        it.tag().type(),
                        it.tag().description() ?: "Description Not Available",
                        it.tag().name(),
                        it.tag().name(),
                        it.tag().slug(),
                        it.tag().imageURL() ?: "",
                        it.tag().color() ?: "",
                        it.tag().selectedImageURL() ?: "",
                        it.tag().position() ?: 0
                    )
                )
                interests.add(interest)
            }


            interests
        }.await()

    suspend fun getOnBoardingInterestAsync(): List<GetOnBoardingInterestsQuery.Interest> {
        val query = GetOnBoardingInterestsQuery.builder().build()

        val deferred = apolloClient.client.query(query).toDeferred()
        val response = deferred.await()

        // Both data and interests are asserted non-null, so a response without them throws
        // NullPointerException rather than yielding an empty list.
        return response.data!!.interests()!!
    }

    override suspend fun updateUserInterest(coroutineScope: CoroutineScope, interestList: List<InterestEntity>): Boolean =
        coroutineScope.async {
            val interests = mutableListOf<UserInterestInput>()
            // Only id, name and slug of each tag are sent. An empty interestList produces a
            // mutation with an empty interests list.
            for(it in interestList) {
                val tag = it.tag
                interests.add(UserInterestInput.builder()
                    .id(tag.id)
                    .name(tag.name).slug(tag.slug)
                    .build())
            }

            val userInput = UserInput.builder()
                .interests(interests).build()

            val inputUser = UpdateUserInput.builder()
                .user(userInput).build()

            val query = UpdateUserInterestsMutation.builder()
                .input(inputUser).build()
            val deferred = apolloClient.client.mutate(query).toDeferred()
            val response = deferred.await()

            // True is returned whenever the mutation completes without throwing. The response is
            // never inspected.
            true
            }.await()

    override suspend fun updateUserInterestOnBoarding(coroutineScope: CoroutineScope, interestList: List<InterestEntity>): Boolean =
        coroutineScope.async {
            // The temporary user query's result is discarded, but it must finish before the
            // mutation below is sent.
            val query1 = GetUserTempQuery.builder().build()
            val deferred1 = apolloClient.client.query(query1).toDeferred()
            deferred1.await()

            //list interest
            val interests = mutableListOf<UserInterestInput>()
            for(it in interestList) {
                val tag = it.tag
                interests.add(UserInterestInput.builder()
                    .id(tag.id)
                    .name(tag.name).slug(tag.slug)
                    .build())
            }
            val user = UserInput.builder()
                .interests(interests).build()
            val inputClearTemp = UpdateUserInput.builder()
                .user(user)
                .build()
            val query = UpdateUserInterestsMutation.builder()
                .input(inputClearTemp)
                .build()
            val deferred = apolloClient.client.mutate(query).toDeferred()
            deferred.await()

            true
        }.await()
}
