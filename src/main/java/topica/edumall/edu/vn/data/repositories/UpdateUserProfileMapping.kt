/*
 * Builds a ProfileEntity from update-user mutation data, filling the same fields with the same
 * defaults as UpdateUserProfileCallback, with createdAt taken from the profile given at
 * construction.
 */
package topica.edumall.edu.vn.data.repositories

import topica.UpdateUserDataMutation
import topica.edumall.edu.vn.data.common.toGenderIndex
import topica.edumall.edu.vn.data.entities.Avatar
import topica.edumall.edu.vn.data.entities.ProfileEntity

class UpdateUserProfileMapping(private val userToUpdate: ProfileEntity) : (UpdateUserDataMutation.Data) -> ProfileEntity {

    override fun invoke(data: UpdateUserDataMutation.Data): ProfileEntity {
        val profile = data.updateUser().user()
        // Gender falls back to 2 when it is missing; the avatar keeps a null URL rather than an
        // empty string.
        return ProfileEntity(
                firstName = profile.firstName() ?: "",
                lastName = profile.lastName() ?: "",
                gender = (profile.gender()?.rawValue()?.toGenderIndex() ?: 2),
                phoneNumber = profile.phoneNumber() ?: "",
                dob = profile.dob()?.toString() ?: "",
                avatar = Avatar(profile.avatar()?.url()),
                createdAt = userToUpdate.createdAt)
    }
}
