/*
 * Sends sign-in related GraphQL requests through the Apollo client. These check whether a contact
 * number belongs to an existing user, log in with whichever credentials are given, and read the
 * user's language and locale. Each method builds one query or mutation and passes mapToEntity a
 * lambda that turns the response data into a domain value. Null fields in that data are replaced
 * by defaults.
 */
package topica.edumall.edu.vn.data.repositories

import topica.GetMarketPlaceQuery
import topica.SignInUserMutation
import topica.ValidateContactNumberQuery
import topica.edumall.edu.vn.data.entities.AuthPayloadEntity
import topica.edumall.edu.vn.data.entities.baseEntities.ResourceState
import topica.edumall.edu.vn.data.entities.marketplace.MarketPlace
import topica.edumall.edu.vn.data.extensions.mapToEntity
import topica.edumall.edu.vn.data.network.ApolloClient

class SignInRepository(
    private val apolloClient: ApolloClient
) : SignInRepositoryInterface {
    override suspend fun validateContactNumber(
        contactNo: String?
    ): ResourceState<Boolean> {
        val call = apolloClient.client.query(
            ValidateContactNumberQuery.builder()
                .contactNo(contactNo)
                .build()
        )
        return call.mapToEntity {
            // A missing validation result counts as not being an existing user.
            it.validateContactNo()?.isExistingUser() ?: false
        }
    }

    override suspend fun signIn(
        contactNo: String?,
        email: String?,
        password: String?,
        idToken: String?
    ): ResourceState<AuthPayloadEntity> {
        val call = apolloClient.client.mutate(
            SignInUserMutation.builder()
                .idToken(idToken)
                .password(password)
                .contactNo(contactNo)
                .email(email)
                .build()
        )
        return call.mapToEntity {
            // userId and token stay null when the response has no login object.
            AuthPayloadEntity(
                userId = it.login()?.id(),
                token = it.login()?.token()
            )
        }
    }

    override suspend fun getMarketPlace(): ResourceState<MarketPlace> {
        val call = apolloClient.client.query(GetMarketPlaceQuery.builder().build())
        return call.mapToEntity {
            MarketPlace(
                lang = it.user()?.lang() ?: "",
                country = it.user()?.locale() ?: ""
            )
        }
    }
}
