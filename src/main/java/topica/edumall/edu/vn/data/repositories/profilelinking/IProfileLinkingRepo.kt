/*
 * Contract for updating the user's mobile from an ID token, reporting the outcome as a Boolean.
 */
package topica.edumall.edu.vn.data.repositories.profilelinking

import kotlinx.coroutines.CoroutineScope

interface IProfileLinkingRepo {

    suspend fun updateUserMobile(
        coroutineScope: CoroutineScope,
        idToken: String
    ): Boolean
}
