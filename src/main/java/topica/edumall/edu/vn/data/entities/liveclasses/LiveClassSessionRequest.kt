/*
 * Pairs a live-class id with a user id; both are required, non-null strings.
 */
package topica.edumall.edu.vn.data.entities.liveclasses

data class LiveClassSessionRequest(
        val liveClassId :String,
        val userId : String
)
