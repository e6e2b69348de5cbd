/*
 * Sends a set-password mutation built from the ID token and the new password through the injected
 * Apollo client. It turns the response into a ResourceState with mapToEntity and wraps that in an
 * Event.
 */
package topica.edumall.edu.vn.data.repositories

import topica.SetPasswordMutation
import topica.edumall.edu.vn.data.entities.baseEntities.Event
import topica.edumall.edu.vn.data.entities.baseEntities.ResourceState
import topica.edumall.edu.vn.data.extensions.mapToEntity
import topica.edumall.edu.vn.data.network.ApolloClient
import topica.type.UserPasswordInput

class ChangePasswordRepositoryImpl(private val apolloClient: ApolloClient): ChangePasswordRepository {

    override suspend fun setPassword(idToken: String, password: String) =
        apolloClient.client.mutate(
            SetPasswordMutation.builder()
                .input(UserPasswordInput
                    .builder()
                    .idToken(idToken)
                    .password(password)
                    .build())
                .build()
        ).mapToEntity {
            // A missing isPasswordUpdated flag counts as false, so the success value is never
            // null.
            it.setPassword().isPasswordUpdated ?: false
        }.run {
            Event(this)
        }

}
