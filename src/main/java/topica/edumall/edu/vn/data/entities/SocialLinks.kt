/*
 * Holds a social account's provider, username and email, each optional.
 */
package topica.edumall.edu.vn.data.entities

data class SocialLinks(
    val provider: String? = null,
    val username: String? = null,
    val email: String? = null
)
