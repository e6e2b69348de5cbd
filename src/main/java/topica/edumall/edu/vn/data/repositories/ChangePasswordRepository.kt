/*
 * Suspending contract for setting a password from an ID token, with the result wrapped in an Event
 * of ResourceState.
 */
package topica.edumall.edu.vn.data.repositories

import topica.edumall.edu.vn.data.entities.baseEntities.Event
import topica.edumall.edu.vn.data.entities.baseEntities.ResourceState

interface ChangePasswordRepository {

    suspend fun setPassword(idToken: String, password: String) : Event<ResourceState<Boolean>>

}
