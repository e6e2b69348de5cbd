/*
 * Contract between the presenter and the data layer for a course discussion. Request methods
 * return nothing, and each outcome surfaces on the matching LiveData, so callers observe fields
 * rather than read return values.
 */
package topica.edumall.edu.vn.userstory.coursedetails.fragments.discussions.interactors

import androidx.lifecycle.MutableLiveData

import topica.edumall.edu.vn.data.entities.ActionResponseEntity
import topica.edumall.edu.vn.data.entities.Comment
import topica.edumall.edu.vn.data.entities.CommentEntity
import topica.edumall.edu.vn.data.entities.CommentRequest
import topica.edumall.edu.vn.data.entities.MetaEntity
import topica.edumall.edu.vn.data.entities.ReactionRequestEntity
import topica.edumall.edu.vn.data.entities.baseEntities.Event
import topica.edumall.edu.vn.data.entities.baseEntities.ResourceState

interface ICourseDetailDiscussionInteractor {
    val commentLiveData: MutableLiveData<CommentEntity>
    val replyLiveData: MutableLiveData<CommentEntity>
    val addCommentLiveData: MutableLiveData<Comment>
    val reactOnCommentLiveData: MutableLiveData<Event<ResourceState<ActionResponseEntity>>>
    val showProgress: MutableLiveData<Boolean>
    fun getComments(sorting: MetaEntity.Meta?)
    fun getReplies(sorting: MetaEntity.Meta?, parentId: String?)
    fun addReplyToComment(comment: CommentRequest)
    /**
     * The only suspend member, so callers need a coroutine; the presenter supplies one by
     * launching in a given scope.
     */
    suspend fun addLikeToComment(commentId: String, reaction: ReactionRequestEntity)
}
