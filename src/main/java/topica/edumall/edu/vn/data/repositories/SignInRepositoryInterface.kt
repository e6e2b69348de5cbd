/*
 * Contract for the sign-in data calls. Every signIn credential defaults to null, so callers pass
 * only the ones they use, such as a contact number with a password or just an ID token.
 */
package topica.edumall.edu.vn.data.repositories

import topica.edumall.edu.vn.data.entities.AuthPayloadEntity
import topica.edumall.edu.vn.data.entities.baseEntities.ResourceState
import topica.edumall.edu.vn.data.entities.marketplace.MarketPlace

interface SignInRepositoryInterface {
    suspend fun validateContactNumber(
        contactNo: String?
    ): ResourceState<Boolean>

    suspend fun signIn(
        contactNo: String? = null,
        email: String? = null,
        password: String? = null,
        idToken: String? = null
    ): ResourceState<AuthPayloadEntity>

    suspend fun getMarketPlace(): ResourceState<MarketPlace>
}
