/*
 * Extracts the avatar URL from profile-picture query data, or null when the user or avatar is
 * missing.
 */
package topica.edumall.edu.vn.data.repositories

import topica.GetUserProfilePicQuery

object UserProfilePicUrl : (GetUserProfilePicQuery.Data) -> String? {
    override fun invoke(data: GetUserProfilePicQuery.Data): String? {
        return data.user()?.avatar()?.url()
    }

}
