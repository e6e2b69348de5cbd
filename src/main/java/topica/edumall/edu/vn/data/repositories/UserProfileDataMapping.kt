/*
 * Wraps a new UserProfileMapper per call so that user query data can be passed wherever a mapping
 * function is expected.
 */
package topica.edumall.edu.vn.data.repositories

import topica.GetUserQuery
import topica.edumall.edu.vn.data.entities.ProfileEntity
import topica.edumall.edu.vn.data.graphqlMapper.profile.UserProfileMapper

object UserProfileDataMapping : (GetUserQuery.Data) -> ProfileEntity {
    override fun invoke(data: GetUserQuery.Data): ProfileEntity {
        return UserProfileMapper().map(data)
    }
}
