package topica.edumall.edu.vn.data.entities

import java.util.Locale

import topica.type.ReactionType

/**
 * Entity for like, dislike and follow operation
 */
class Reaction(
    /**
     * Value = [follow, like, dislike], matched case-insensitively
     */
    val type: String? = "",

    /**
     * Count number type like/dislike user do it
     */
    val count: Int? = 0,

    /**
     * Property for determine if current user liked this item or not
     */
    val reacted: Boolean? = false
) {
    fun toReactionType(): ReactionType? {
        // Matching uses the default locale. A null or unrecognised type gives null instead of
        // throwing.
        return when (type?.toLowerCase(Locale.getDefault())) {
            "follow" -> ReactionType.FOLLOW
            "like" -> ReactionType.LIKE
            "dislike" -> ReactionType.DISLIKE
            else -> null
        }
    }
}
