/*
 * Holds one page of comments with a post count and paging info; every field has a default.
 */
package topica.edumall.edu.vn.data.entities

data class CommentEntity(
    val comments: List<Comment>? = null,
    val numPosts: Int = 0,
    val pageInfo: PageInfo? = null,
)
