/*
 * Holds one reply with its author, reactions, edit, approval and attachments; every field has a
 * default, so partial data still builds an instance.
 */
package topica.edumall.edu.vn.data.entities

data class Reply(
    val id: String? = "",
    val productId: String? = "",
    val parentId: String? = "",
    val userEntity: UserEntity? = null,
    val createdAt: String? = "",
    val deletedAt: String? = "",
    val title: String? = "",
    val text: String? = "",
    val reactions: List<Reaction>? = null,
    val edit: Edit? = null,
    val status: String? = null,
    val isLiked: Boolean = false,
    val approval: Approval? = null,
    val attachments: List<MediaEntity>? = null
)
