/*
 * Contract for sign-up checks: only email validation, returned as a ResourceState.
 */
package topica.edumall.edu.vn.data.repositories

import topica.edumall.edu.vn.data.entities.baseEntities.ResourceState

interface SignUpRepositoryInterface {
    suspend fun validateEmail(
        email: String?
    ): ResourceState<Boolean>
}
