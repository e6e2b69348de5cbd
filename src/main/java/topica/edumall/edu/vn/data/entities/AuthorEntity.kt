/*
 * Holds one author's profile, with avatar, follow state and instructor profile, as a BaseModel
 * data class.
 */
package topica.edumall.edu.vn.data.entities

import topica.edumall.edu.vn.data.common.BaseModel

/**
 * Only id is required; each instance gets its own new FollowedbyUser.
 */
data class AuthorEntity(
    val id: String,
    val name: String? = null,
    val email: String? = null,
    var avatar: Avatar? = null,
    val profileUrl: String? = null,
    val firstName: String? = null,
    val lastName: String? = null,
    val interests: List<String>? = null,
    val designation: String? = null,
    var followedbyUser: FollowedbyUser = FollowedbyUser(),
    val instructorProfile: InstructorProfileEntity? = null
): BaseModel
