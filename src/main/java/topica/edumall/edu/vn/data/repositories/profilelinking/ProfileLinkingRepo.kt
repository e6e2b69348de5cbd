/*
 * Sends a mobile-change mutation with the given ID token and reports whether the profile was
 * linked.
 */
package topica.edumall.edu.vn.data.repositories.profilelinking

import com.apollographql.apollo.coroutines.toDeferred
import kotlinx.coroutines.CoroutineScope
import topica.ChangeMobileMutation
import topica.edumall.edu.vn.data.network.ApolloClient
import kotlinx.coroutines.async

class ProfileLinkingRepo(private val apolloClient: ApolloClient) : IProfileLinkingRepo {

    override suspend fun updateUserMobile(
        coroutineScope: CoroutineScope,
        idToken: String
    ): Boolean {

        // Runs in the caller's scope via async and is awaited at once, so the call suspends until
        // the mutation returns.
        return coroutineScope.async{

            val mutation = ChangeMobileMutation.builder()
                .idtoken(idToken)
                .build()

            // Any null along this chain makes the result false through the elvis below.
            apolloClient.client.mutate(mutation).toDeferred().await().data?.linkSocialProfile()?.profileLinked()

        }.await()?: false
    }
}
