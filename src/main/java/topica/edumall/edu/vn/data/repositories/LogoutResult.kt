/*
 * Maps logout mutation data to its logged-out flag, defaulting to false when absent.
 */
package topica.edumall.edu.vn.data.repositories

import topica.LogoutUserMutation

object LogoutResult : (LogoutUserMutation.Data) -> Boolean  {
    override fun invoke(data: LogoutUserMutation.Data): Boolean {
        return data.logout()?.hasLoggedOut() ?: false
    }
}
