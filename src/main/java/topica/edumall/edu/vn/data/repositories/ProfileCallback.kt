/*
 * Wraps a DataCallback that expects a ProfileEntity so that it can receive GraphQL user data
 * instead. On success it first stores the user's interests in Global.interestList, then builds the
 * profile with empty-string defaults and forwards it. Failure is passed straight through.
 */
package topica.edumall.edu.vn.data.repositories

import topica.GetUserQuery
import topica.edumall.edu.vn.data.common.DataCallback
import topica.edumall.edu.vn.data.common.Global
import topica.edumall.edu.vn.data.common.toGenderIndex
import topica.edumall.edu.vn.data.entities.Avatar
import topica.edumall.edu.vn.data.entities.ProfileEntity
import topica.edumall.edu.vn.data.entities.profile.InterestProfileEntity

internal class ProfileCallback(private val callback: DataCallback<ProfileEntity>) :
    DataCallback<GetUserQuery.User> {
    override fun onSuccess(value: GetUserQuery.User) {
        val interests = mutableListOf<InterestProfileEntity>()
        // A null interests list still leaves Global.interestList replaced, with an empty list.
        value.interests()?.run {
            map {
                val interestProfile =
                    InterestProfileEntity(
                        it.id() ?: "",
                        it.name() ?: "",
                        it.slug() ?: ""
                    )
                interests += interestProfile
            }
        }
        // This is set before callback.onSuccess, so the listener already sees the new interests.
        Global.interestList = interests
        callback.onSuccess(
            ProfileEntity(
                username = value.username() ?: "",
                avatar = Avatar(
                    url = value.avatar()?.url()
                ),
                email = value.email() ?: "",
                phoneNumber = value.phoneNumber() ?: "",
                createdAt = value.createdAt()?.toString() ?: "",
                firstName = value.firstName() ?: "",
                lastName = value.lastName() ?: "",
                dob = value.dob()?.toString() ?: "",
                // gender index used when the user has no gender set
                gender = value.gender()?.rawValue()?.toGenderIndex() ?: 2
            )
        )
    }

    override fun onFailure() {
        callback.onFailure()
    }
}
