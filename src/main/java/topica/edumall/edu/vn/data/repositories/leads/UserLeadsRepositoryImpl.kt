/*
 * Implements the leads repository by sending GraphQL mutations through the client held by the
 * ApolloClient wrapper and converting each response with mapToEntity. Each method builds an input
 * object from its arguments, wraps it in the matching mutation builder, and passes a lambda that
 * tells mapToEntity how to turn the response data into the returned value.
 */
package topica.edumall.edu.vn.data.repositories.leads

import topica.CaptureContactMutation
import topica.CaptureLeadMutation
import topica.edumall.edu.vn.data.entities.baseEntities.ResourceState
import topica.edumall.edu.vn.data.entities.payment.checkout.LeadEntity
import topica.edumall.edu.vn.data.extensions.mapToEntity
import topica.edumall.edu.vn.data.network.ApolloClient
import topica.type.ContactInput
import topica.type.LeadInput
import topica.type.Platform

class UserLeadsRepositoryImpl(private val apolloClient: ApolloClient) : UserLeadsRepository {
    /**
     * The lead's origin is always set to the Android platform's raw value; the empty lambda yields
     * Unit, so no response data is passed back to the caller.
     */
    override suspend fun captureLead(
        userId: String,
        productId: String
    ): ResourceState<Unit> =
        apolloClient.client.mutate(
            CaptureLeadMutation.builder()
                .input(
                    LeadInput.builder()
                        .userId(userId)
                        .productId(productId)
                        .origin(Platform.ANDROID.rawValue())
                        .build()
                ).build()
        ).mapToEntity {}

    override suspend fun captureContact(
        productId: String,
        name: String,
        email: String,
        mobile: String
    ): ResourceState<LeadEntity> {
        // Contact input carries no user id or origin, only the product and the three contact
        // fields given by the caller.
        return apolloClient.client.mutate(
            CaptureContactMutation.builder()
                .input(
                    ContactInput.builder()
                        .productId(productId)
                        .name(name)
                        .email(email)
                        .mobile(mobile)
                        .build()
                ).build()
        ).mapToEntity {
            // Only the token from the captureContact result is kept in the LeadEntity; any other
            // response fields are dropped.
            LeadEntity(token = it.captureContact().token())
        }
    }
}
