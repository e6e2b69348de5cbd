/*
 * Declares what a discussion view may ask of its presenter: loading comments or replies, adding a
 * reply and liking a comment. It also declares the LiveData the view observes for each outcome and
 * for progress.
 */
package topica.edumall.edu.vn.userstory.coursedetails.fragments.discussions.presenters

import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.CoroutineScope

import topica.edumall.edu.vn.data.entities.ActionResponseEntity
import topica.edumall.edu.vn.data.entities.Comment
import topica.edumall.edu.vn.data.entities.CommentEntity
import topica.edumall.edu.vn.data.entities.CommentRequest
import topica.edumall.edu.vn.data.entities.MetaEntity
import topica.edumall.edu.vn.data.entities.ReactionRequestEntity
import topica.edumall.edu.vn.data.entities.baseEntities.Event
import topica.edumall.edu.vn.data.entities.baseEntities.ResourceState

interface ICourseDetailDiscussionPresenter {
    val reactOnCommentLiveData: MutableLiveData<Event<ResourceState<ActionResponseEntity>>>
    val addCommentLiveData: MutableLiveData<Comment>
    val replyLiveData: MutableLiveData<CommentEntity>
    /**
     * Defaults let the view call getComments() with no sorting; in getReplies a null parentId
     * likewise reaches the repository as a top-level request.
     */
    fun getComments(sorting: MetaEntity.Meta? = null)
    fun getReplies(sorting: MetaEntity.Meta? = null, parentId : String? = null)
    fun addReplyToComment(comment: CommentRequest)
    /**
     * Unlike the interactor's suspend version, this takes a scope so callers outside a coroutine
     * can trigger it; the scope bounds the call's lifetime.
     */
    fun addLikeToComment(commentId:String, reaction: ReactionRequestEntity, coroutineScope: CoroutineScope)
    val commentLiveData: MutableLiveData<CommentEntity>
    val showProgress: MutableLiveData<Boolean>
}
