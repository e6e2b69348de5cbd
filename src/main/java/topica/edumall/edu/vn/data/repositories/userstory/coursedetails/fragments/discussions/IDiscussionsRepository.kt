/*
 * Declares the course discussion operations that DiscussionsRepository implements, each of which
 * reports its result through a DataCallback.
 */
package topica.edumall.edu.vn.data.repositories.userstory.coursedetails.fragments.discussions

import topica.edumall.edu.vn.data.common.DataCallback
import topica.edumall.edu.vn.data.entities.Comment
import topica.edumall.edu.vn.data.entities.CommentEntity
import topica.edumall.edu.vn.data.entities.CommentRequest
import topica.edumall.edu.vn.data.entities.MetaEntity

interface IDiscussionsRepository {
    fun getCourseComments(
        pageNO: Int,
        size: Int,
        productId: String,
        callback: DataCallback<CommentEntity>
    )


    /**
     * parentId may be null, and a null sorting means no sort is sent.
     */
    fun getCourseComments2(
        productId: String,
        parentId: String?,
        sorting: MetaEntity.Meta?,
        callback: DataCallback<CommentEntity>
    )

    /**
     * Sends a new discussion comment and returns the created comment.
     */
    fun addComment(
        input: CommentRequest,
        callback: DataCallback<Comment>
    )


}
