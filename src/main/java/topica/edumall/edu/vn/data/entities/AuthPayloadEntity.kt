/*
 * Pairs a user id with an auth token; both are null by default.
 */
package topica.edumall.edu.vn.data.entities

data class AuthPayloadEntity constructor(
    val userId:String? = null,
    val token: String? = null
)
{}
