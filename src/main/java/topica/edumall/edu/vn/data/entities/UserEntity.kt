/*
 * Holds a user's required id, optional profile fields and a mutable token.
 */
package topica.edumall.edu.vn.data.entities

data class UserEntity (
    val id: String,
    val username: String?= null,
    val designation: String?= null,
    val name: String? = null,
    val avatar: Avatar? = null,
    var token: String? = null
)
