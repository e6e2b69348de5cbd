/*
 * Bundles the data for a comment on a product: only productId is required, and every other field
 * defaults to null.
 */
package topica.edumall.edu.vn.data.entities

import topica.type.CommentType

data class CommentRequest(
    val productId: String,
    val parentId: String? = null,
    val title: String? = null,
    val text: String? = null,
    val type: CommentType? = null,
    val attachments: List<String>? = null,
)
