/*
 * Turns a user-query response into a profile entity, replacing missing text fields with empty
 * strings so the entity holds no null strings apart from the avatar URL. It also stores the user's
 * interests in the shared Global.interestList, so any screen reading that list sees the result of
 * the last mapped response.
 */
package topica.edumall.edu.vn.data.graphqlMapper.profile

import topica.GetUserQuery
import topica.edumall.edu.vn.data.common.Global
import topica.edumall.edu.vn.data.common.toGenderIndex
import topica.edumall.edu.vn.data.entities.Avatar
import topica.edumall.edu.vn.data.entities.ProfileEntity
import topica.edumall.edu.vn.data.entities.profile.InterestProfileEntity
import topica.edumall.edu.vn.data.graphqlMapper.ResponseMapper

class UserProfileMapper : ResponseMapper<GetUserQuery.Data, ProfileEntity> {
    override fun map(input: GetUserQuery.Data): ProfileEntity {
        // The later user!! makes a response without a user throw instead of mapping to an empty
        // profile.
        val user = input.user()

        val interestList = mutableListOf<InterestProfileEntity>()
        // A null interest list leaves interestList empty, and that empty list still replaces
        // Global.interestList.
        user!!.interests()?.forEach { interest ->
            val interestEntity = InterestProfileEntity(
                interest.id() ?: "",
                interest.name() ?: "",
                interest.slug() ?: "",
            )

            interestList.add(interestEntity)
        }
        Global.interestList = interestList

        // Dates are passed on as their toString text, and gender falls back to 2 when the gender
        // or its raw value is missing.
        return ProfileEntity(
            null,
            user.username() ?: "",
            Avatar(user.avatar()?.url()),
            user.email() ?: "",
            user.phoneNumber() ?: "",
            user.createdAt()?.toString() ?: "",
            user.firstName() ?: "",
            user.lastName() ?: "",
            user.dob()?.toString() ?: "",
            user.gender()?.rawValue()?.toGenderIndex() ?: 2
        )
    }
}
