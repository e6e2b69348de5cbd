/*
 * Turns nullable change-mobile data into the profile-linked flag, or false when any level is null.
 */
package topica.edumall.edu.vn.data.repositories

import topica.ChangeMobileMutation

object UpdateUserMobileResult: (ChangeMobileMutation.Data?) -> Boolean {
    override fun invoke(data: ChangeMobileMutation.Data?): Boolean {
        return data?.linkSocialProfile()?.profileLinked() ?: false
    }
}
