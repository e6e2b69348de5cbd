/*
 * Adds, edits and loads a user's review through ReviewRepository, either for a product or for an
 * entity within it. Each method launches a coroutine in viewModelScope, which is cancelled when
 * the ViewModel is cleared, and posts the repository's result to one of three LiveData streams.
 * The plain and entity variant of each action share a stream. The var fields hold screen state
 * across configuration changes, and these methods do not read them.
 */
package topica.edumall.edu.vn.userstory.feedback.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import topica.edumall.edu.vn.common.GlobalPref
import topica.edumall.edu.vn.data.entities.ActionResponseEntity
import topica.edumall.edu.vn.data.entities.baseEntities.Event
import topica.edumall.edu.vn.data.entities.baseEntities.ResourceState
import topica.edumall.edu.vn.data.entities.review.ReviewEntity
import topica.edumall.edu.vn.data.entities.review.ReviewResponseEntity
import topica.edumall.edu.vn.data.entities.review.SubEntityReview
import topica.edumall.edu.vn.data.repositories.review.ReviewRepository

class FeedbackViewModel(private val reviewRepository: ReviewRepository,
                        private val pref: GlobalPref
) : ViewModel() {
    /**
     * Each stream pairs a private mutable holder with a read-only view, so only this class can
     * post to it.
     */
    private val _addReviewLiveData = MutableLiveData<Event<ResourceState<ActionResponseEntity>>>()
    val addReviewLiveData: LiveData<Event<ResourceState<ActionResponseEntity>>>
        get() = _addReviewLiveData
    private val _editReviewLiveData = MutableLiveData<Event<ResourceState<ActionResponseEntity>>>()
    val editReviewLiveData: LiveData<Event<ResourceState<ActionResponseEntity>>>
        get() = _editReviewLiveData
    private val _getReviewLiveData = MutableLiveData<Event<ResourceState<ReviewResponseEntity>>>()
    val getReviewLiveData: LiveData<Event<ResourceState<ReviewResponseEntity>>>
        get() = _getReviewLiveData
    var editingReview = false
    var productId = ""
    var productName = ""
    var liveClassId = ""

    var reviewId = ""
    var timeStamp = ""
    var subEntityReviews: List<SubEntityReview> = listOf()

    fun addReview(review: ReviewEntity) {
        viewModelScope.launch {
            // postValue hands the value to the main thread; if two results arrive before it runs,
            // observers see only the later one.
            _addReviewLiveData.postValue(reviewRepository.addReview(review))
        }
    }

    fun editReview(review: ReviewEntity) {
        viewModelScope.launch {
            _editReviewLiveData.postValue(reviewRepository.editReview(review))
        }
    }

    fun getReview(productId: String) {
        viewModelScope.launch {
            // The user id is read from pref when the coroutine runs, not stored in this ViewModel.
            _getReviewLiveData.postValue(reviewRepository.getReview(productId, pref.userId))
        }
    }

    fun addEntityReview(review: ReviewEntity) {
        viewModelScope.launch {
            _addReviewLiveData.postValue(reviewRepository.addEntityReview(review))
        }
    }

    fun editEntityReview(review: ReviewEntity) {
        viewModelScope.launch {
            _editReviewLiveData.postValue(reviewRepository.editEntityReview(review))
        }
    }

    fun getEntityReview(productId: String, entityId: String) {
        viewModelScope.launch {
            _getReviewLiveData.postValue(reviewRepository.getEntityReview(productId, pref.userId, entityId))
        }
    }
}
