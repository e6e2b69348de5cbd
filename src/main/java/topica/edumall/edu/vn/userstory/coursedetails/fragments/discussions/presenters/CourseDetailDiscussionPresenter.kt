/*
 * Passes view requests straight to the interactor and exposes the interactor's LiveData objects,
 * so the view observes the same instances the interactor posts into. Its only logic of its own is
 * starting the suspend like call in a scope the caller supplies.
 */
package topica.edumall.edu.vn.userstory.coursedetails.fragments.discussions.presenters

import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import topica.edumall.edu.vn.data.entities.ActionResponseEntity
import topica.edumall.edu.vn.data.entities.Comment
import topica.edumall.edu.vn.data.entities.CommentEntity
import topica.edumall.edu.vn.data.entities.CommentRequest
import topica.edumall.edu.vn.data.entities.MetaEntity
import topica.edumall.edu.vn.data.entities.ReactionRequestEntity
import topica.edumall.edu.vn.data.entities.baseEntities.Event
import topica.edumall.edu.vn.data.entities.baseEntities.ResourceState
import topica.edumall.edu.vn.userstory.coursedetails.fragments.discussions.interactors.ICourseDetailDiscussionInteractor

class CourseDetailDiscussionPresenter(private val interactor: ICourseDetailDiscussionInteractor) :
    ICourseDetailDiscussionPresenter {

    /**
     * These custom getters re-read the interactor on each access, while the three properties below
     * copy the reference once at construction. With the shown interactor both give the same
     * objects, because its fields are vals.
     */
    override val commentLiveData: MutableLiveData<CommentEntity>
        get() = interactor.commentLiveData

    override val showProgress: MutableLiveData<Boolean>
        get() = interactor.showProgress
    override val replyLiveData: MutableLiveData<CommentEntity> = interactor.replyLiveData
    override val addCommentLiveData: MutableLiveData<Comment> = interactor.addCommentLiveData
    override val reactOnCommentLiveData: MutableLiveData<Event<ResourceState<ActionResponseEntity>>> = interactor.reactOnCommentLiveData

    override fun getComments(sorting: MetaEntity.Meta?) {
        interactor.getComments(sorting)
    }

    override fun getReplies(sorting: MetaEntity.Meta?, parentId: String?) {
        interactor.getReplies(sorting, parentId)
    }

    override fun addReplyToComment(comment: CommentRequest) {
        interactor.addReplyToComment(comment)
    }

    /**
     * Fire-and-forget: the result is not returned here but arrives through reactOnCommentLiveData.
     * If coroutineScope is cancelled before the repository answers, nothing may be posted.
     */
    override fun addLikeToComment(commentId: String, reaction: ReactionRequestEntity, coroutineScope: CoroutineScope) {
        coroutineScope.launch {
            interactor.addLikeToComment(commentId, reaction)
        }
    }
}
