/*
 * Sends the change-mobile mutation with the given ID token through the repository's Apollo client
 * and reports whether the social profile became linked, or false on missing data.
 */
package topica.edumall.edu.vn.data.repositories

import com.apollographql.apollo.coroutines.toDeferred
import topica.ChangeMobileMutation

class UpdateUserMobileRequest (private val idToken: String, private val repository : ProfileRepository) {

    suspend fun run() : Boolean {
        val mutation = ChangeMobileMutation.builder().idtoken(idToken).build()
        val generatedToken = repository.apolloClient.client.mutate(mutation).toDeferred().await().data
        return generatedToken?.linkSocialProfile()?.profileLinked() ?: false
    }
}
