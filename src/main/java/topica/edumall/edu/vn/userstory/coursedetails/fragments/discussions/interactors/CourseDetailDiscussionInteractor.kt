/*
 * Loads top-level comments and replies for one product, adds comments and likes comments. Each
 * result is published into its own LiveData instead of being returned. Loads and adds go through
 * repository callbacks that post on success. The like call is a suspend function that posts its
 * result directly. Callers see an outcome only by observing these fields.
 */
package topica.edumall.edu.vn.userstory.coursedetails.fragments.discussions.interactors

import androidx.lifecycle.MutableLiveData

import topica.edumall.edu.vn.data.common.DataCallback
import topica.edumall.edu.vn.data.entities.ActionResponseEntity
import topica.edumall.edu.vn.data.entities.Comment
import topica.edumall.edu.vn.data.entities.CommentEntity
import topica.edumall.edu.vn.data.entities.CommentRequest
import topica.edumall.edu.vn.data.entities.MetaEntity
import topica.edumall.edu.vn.data.entities.ReactionRequestEntity
import topica.edumall.edu.vn.data.entities.baseEntities.Event
import topica.edumall.edu.vn.data.entities.baseEntities.ResourceState
import topica.edumall.edu.vn.data.repositories.ReactionRepository
import topica.edumall.edu.vn.data.repositories.userstory.coursedetails.fragments.discussions.IDiscussionsRepository
import topica.type.ReactionType

class CourseDetailDiscussionInteractor (private val repository: IDiscussionsRepository,
                                        private val reactionRepository: ReactionRepository,
                                        private val productId: String) :
        ICourseDetailDiscussionInteractor {
    /**
     * Only ever set to false here, by each failure callback; nothing in this class sets it true.
     */
    override val showProgress: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * A null parentId asks the repository for top-level comments; the result reaches
     * commentLiveData through the callback.
     */
    override fun getComments(sorting: MetaEntity.Meta?) {
        repository.getCourseComments2(productId, null, sorting, callback)
    }

    /**
     * Makes the same repository call as getComments, scoped by parentId and routed to
     * replyLiveData, so comments and replies never overwrite each other.
     */
    override fun getReplies(sorting: MetaEntity.Meta?, parentId: String?) {
        repository.getCourseComments2(productId, parentId, sorting, replyCallback)
    }

    override fun addReplyToComment(comment: CommentRequest) {
        repository.addComment(comment, addCommentCallback)
    }

    /**
     * Always sends type LIKE whatever type the caller supplied; only deleteReaction is carried
     * over, e.g. a request with deleteReaction true is sent as LIKE with deleteReaction true.
     * Suspends until the repository returns, then posts the result.
     */
    override suspend fun addLikeToComment(commentId: String, reaction: ReactionRequestEntity) {
        reactOnCommentLiveData.postValue(
                reactionRepository.reactOnComment(
                        commentId,
                        ReactionRequestEntity(ReactionType.LIKE, reaction.deleteReaction)
                )
        )
    }

    /**
     * Shared by every getComments call. postValue keeps only the newest value until the main
     * thread dispatches, so two loads finishing close together deliver just the second.
     */
    private val callback = object : DataCallback<CommentEntity> {
        override fun onSuccess(value: CommentEntity) {
            commentLiveData.postValue(value)
        }

        // Failures post nothing to commentLiveData, so observers keep the previous list and only
        // showProgress changes.
        override fun onFailure() {
            showProgress.postValue(false)
        }
    }

    private val replyCallback = object : DataCallback<CommentEntity> {
        override fun onSuccess(value: CommentEntity) {
            replyLiveData.postValue(value)
        }

        override fun onFailure() {
            showProgress.postValue(false)
        }
    }

    private val addCommentCallback = object : DataCallback<Comment> {
        override fun onSuccess(value: Comment) {
            addCommentLiveData.postValue(value)
        }

        override fun onFailure() {
            showProgress.postValue(false)
        }
    }

    /**
     * The callbacks read these fields only when invoked, after construction, so declaring them
     * below the callbacks is fine.
     */
    override val commentLiveData: MutableLiveData<CommentEntity> = MutableLiveData()
    override val replyLiveData: MutableLiveData<CommentEntity> = MutableLiveData()
    override val addCommentLiveData: MutableLiveData<Comment> = MutableLiveData()
    override val reactOnCommentLiveData: MutableLiveData<Event<ResourceState<ActionResponseEntity>>> = MutableLiveData()

}
