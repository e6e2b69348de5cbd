/*
 * Carries one comment with its author, reactions, edit, approval, replies and attachments.
 */
package topica.edumall.edu.vn.data.entities

import topica.edumall.edu.vn.data.common.BaseModel

/**
 * Every field has a default; replyCount is stored apart from replies, and nothing keeps them
 * equal.
 */
data class Comment(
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
    val approval: Approval? = null,
    val replyCount: Int? = 0,
    val replies: List<Reply>? = null,
    val attachments: List<MediaEntity>? = null
): BaseModel
