/*
 * Holds one live-class session record; every field is a nullable String defaulting to null, so the
 * record can be built empty or with any subset filled.
 */
package topica.edumall.edu.vn.data.entities.liveclasses

data class LiveClassSessionEntity(
        val id: String? = null,
        val lmsId: String? = null,
        val sessionId: String? = null,
        val name: String? = null,
        val status: String? = null,
        val createdAt: String? = null,
        val password: String? = null,
        val signature: String? = null,
        val startUrl: String? = null
)
