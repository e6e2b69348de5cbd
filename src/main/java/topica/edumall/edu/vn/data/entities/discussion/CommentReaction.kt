package topica.edumall.edu.vn.data.entities.discussion

/**
 * A like on a comment or reply: reaction is the new like state.
 */
data class CommentReaction(val commentId: String, val reaction: Boolean)
