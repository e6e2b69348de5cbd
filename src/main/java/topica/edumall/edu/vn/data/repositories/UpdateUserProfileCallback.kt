/*
 * Adapts a callback for the updated user into one for ProfileEntity: failures pass straight
 * through, and successes are mapped and then forwarded.
 */
package topica.edumall.edu.vn.data.repositories

import topica.UpdateUserDataMutation
import topica.edumall.edu.vn.data.common.DataCallback
import topica.edumall.edu.vn.data.common.toGenderIndex
import topica.edumall.edu.vn.data.entities.Avatar
import topica.edumall.edu.vn.data.entities.ProfileEntity

class UpdateUserProfileCallback(private val userToUpdate: ProfileEntity, private val callback: DataCallback<ProfileEntity>) : DataCallback<UpdateUserDataMutation.User> {

    override fun onFailure() {
        callback.onFailure()
    }

    override fun onSuccess(value: UpdateUserDataMutation.User) {
        // Null fields fall back to empty strings and gender to 2, while dob uses its string form;
        // createdAt is copied from the profile sent for update, not read from the returned user.
        val profile = ProfileEntity(
                firstName = value.firstName() ?: "",
                lastName = value.lastName() ?: "",
                gender = (value.gender()?.rawValue()?.toGenderIndex() ?: 2),
                phoneNumber = value.phoneNumber() ?: "",
                dob = value.dob()?.toString() ?: "",
                avatar = Avatar(value.avatar()?.url()),
                createdAt = userToUpdate.createdAt)

        callback.onSuccess(profile)
    }
}
