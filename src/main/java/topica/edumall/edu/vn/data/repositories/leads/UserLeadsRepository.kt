/*
 * Declares suspending calls that record a user's interest in a product or submit contact details
 * for a product, each wrapping its outcome in a ResourceState.
 */
package topica.edumall.edu.vn.data.repositories.leads

import topica.edumall.edu.vn.data.entities.baseEntities.ResourceState
import topica.edumall.edu.vn.data.entities.payment.checkout.LeadEntity

interface UserLeadsRepository {
    suspend fun captureLead(userId: String, productId: String): ResourceState<Unit>
    suspend fun captureContact(
        productId: String,
        name: String,
        email: String,
        mobile: String
    ): ResourceState<LeadEntity>
}
