/*
 * Declares suspending calls for listing, linking and unlinking social profiles and for fetching a
 * custom token, each returning its result inside a ResourceState.
 */
package topica.edumall.edu.vn.data.repositories.linkaccount

import topica.edumall.edu.vn.data.entities.SocialLinks
import topica.edumall.edu.vn.data.entities.baseEntities.ResourceState

interface LinkAccountRepository {
    suspend fun getSocialProfiles(): ResourceState<List<SocialLinks>>
    suspend fun linkProfile(idToken: String): ResourceState<Boolean>
    suspend fun generateCustomToken(): ResourceState<String?>
    suspend fun unlinkProfile(email: String, provider: String): ResourceState<Boolean>
}
