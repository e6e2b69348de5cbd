/*
 * Checks whether an email is already registered by sending one validation query through the Apollo
 * client and mapping the answer to a ResourceState of Boolean.
 */
package topica.edumall.edu.vn.data.repositories

import topica.ValidateEmailQuery
import topica.edumall.edu.vn.data.entities.baseEntities.ResourceState
import topica.edumall.edu.vn.data.extensions.mapToEntity
import topica.edumall.edu.vn.data.network.ApolloClient

class SignUpRepository(
    private val apolloClient: ApolloClient
) : SignUpRepositoryInterface {
    override suspend fun validateEmail(
        email: String?
    ): ResourceState<Boolean> {
        val call = apolloClient.client.query(
            ValidateEmailQuery.builder()
                .email(email)
                .build()
        )
        return call.mapToEntity {
            // A missing validation result counts as not registered.
            it.validateEmail()?.isExistingUser() ?: false
        }
    }
}
