/*
 * Lets a user rate a live class with an overall star rating, free text and a like or dislike on
 * each of four criteria, then saves it as a new review or as an edit of one that already exists.
 * setup() creates the view model, reads the product and live class ids from the intent, requests
 * any existing review, registers observers and fills the criteria list. If the fetch returns a
 * review, its values are filled into the form, and submitting edits it. Otherwise submitting adds
 * a new review. Either success opens the submit confirmation screen with the review timestamp and
 * closes this one.
 */
package topica.edumall.edu.vn.userstory.liveclasses.experience.views

import android.content.Context
import android.content.Intent

import androidx.lifecycle.ViewModelProvider

import kotlinx.android.synthetic.main.activity_live_class_experience.*
import kotlinx.android.synthetic.main.custom_toolbar.*

import org.koin.android.ext.android.inject

import timber.log.Timber

import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.base.abstracts.BaseActivity
import topica.edumall.edu.vn.base.extensions.createAlertDialog
import topica.edumall.edu.vn.base.extensions.handleApiFailureCases
import topica.edumall.edu.vn.base.extensions.observeEvent
import topica.edumall.edu.vn.base.extensions.setSafeOnClickListener
import topica.edumall.edu.vn.base.extensions.setTextOrHide
import topica.edumall.edu.vn.base.extensions.toEditable
import topica.edumall.edu.vn.base.utils.Utils
import topica.edumall.edu.vn.common.BundleKeys
import topica.edumall.edu.vn.common.GlobalPref
import topica.edumall.edu.vn.data.common.BaseModel
import topica.edumall.edu.vn.data.entities.baseEntities.ResourceState
import topica.edumall.edu.vn.data.entities.review.ReviewEntity
import topica.edumall.edu.vn.data.entities.review.SubEntityReview
import topica.edumall.edu.vn.data.repositories.review.ReviewRepository
import topica.edumall.edu.vn.userstory.feedback.viewmodel.FeedbackViewModel
import topica.edumall.edu.vn.userstory.feedback.viewmodel.FeedbackViewModelFactory
import topica.edumall.edu.vn.userstory.liveclasses.experience.adapter.RatingsAdapter
import topica.type.ReviewSubEntityType

class LiveClassExperienceActivity : BaseActivity() {

    companion object {
        /**
         * Builds the launch intent; fetchArguments reads both ids back under these same keys.
         */
        fun newInstance(context: Context, productId: String, liveClassId: String): Intent {
            return Intent(context, LiveClassExperienceActivity::class.java)
                .putExtra(BundleKeys.PRODUCT_DETAIL_ID, productId)
                .putExtra("live_class_id", liveClassId)
        }
    }

    override val contentView: Int = R.layout.activity_live_class_experience

    private val reviewRepository by inject<ReviewRepository>()
    private val pref by inject<GlobalPref>()
    private var reviewEntity: ReviewEntity? = null
    private lateinit var viewModel: FeedbackViewModel
    private lateinit var ratingsAdapter: RatingsAdapter

    /**
     * Sets the clicked criterion to 1 in place and redraws only that row; validateField treats 0
     * as unrated, so 1 or -1 both count as answered.
     */
    private val onLikeClick = { _model: BaseModel, adapterPosition: Int ->
        if (_model is SubEntityReview){
            _model.rating = 1
            ratingsAdapter.notifyItemChanged(adapterPosition)
        }
    }
    private val onDisLikeClick = { _model: BaseModel, adapterPosition: Int ->
        if (_model is SubEntityReview){
            _model.rating = -1
            ratingsAdapter.notifyItemChanged(adapterPosition)
        }
    }

    /**
     * The factory must get its dependencies before ViewModelProvider builds the view model, and
     * the view model must exist before fetchArguments writes the ids that getInitData sends.
     */
    override fun setup() {
        FeedbackViewModelFactory.inject(reviewRepository,pref)
        viewModel = ViewModelProvider(this, FeedbackViewModelFactory)[FeedbackViewModel::class.java]
        fetchArguments()
        getInitData()
        observeData()
        setupRatingList()
        setClickListeners()
    }

    private fun fetchArguments() {
        // Missing extras become empty strings, so the request is still sent with blank ids.
        viewModel.productId = intent.getStringExtra(BundleKeys.PRODUCT_DETAIL_ID) ?: ""
        viewModel.liveClassId = intent.getStringExtra("live_class_id") ?: ""
    }

    private fun getInitData() {
        showLoading(true)
        viewModel.getEntityReview(viewModel.productId, viewModel.liveClassId)
    }

    private fun setupRatingList() {
        ratingsAdapter = RatingsAdapter(onLikeClick, onDisLikeClick)
        rv_ratings.apply {
            adapter = ratingsAdapter
            setHasFixedSize(true)
            // With no item animator, notifyItemChanged from the like or dislike handlers redraws
            // the row without a change animation.
            itemAnimator = null
        }
        // The four criteria start unrated; they are replaced only if the fetched review carries
        // its own non-empty list.
        viewModel.subEntityReviews = listOf(
            SubEntityReview(ReviewSubEntityType.MATERIALS),
            SubEntityReview(ReviewSubEntityType.TEACHER),
            SubEntityReview(ReviewSubEntityType.SYSTEM),
            SubEntityReview(ReviewSubEntityType.GENERAL)
        )
        ratingsAdapter.addList(viewModel.subEntityReviews)
    }

    private fun observeData() {
        // Add and edit share the same outcome: hide loading, then on success open the confirmation
        // with the stored timestamp and finish; on failure stay on the form.
        observeEvent(viewModel.addReviewLiveData) {
            showLoading(false)
            when (it) {
                is ResourceState.Success -> {
                    Timber.d("Add Review Success ${it.body}")
                    startActivity(FeedbackSubmitActivity.newInstance(this, viewModel.timeStamp))
                    finish()
                }
                is ResourceState.Failure -> {
                    handleApiFailureCases(this, it)
                }
            }
        }

        observeEvent(viewModel.editReviewLiveData) {
            showLoading(false)
            when (it) {
                is ResourceState.Success -> {
                    Timber.d("Edit Review Success ${it.body}")
                    startActivity(FeedbackSubmitActivity.newInstance(this, viewModel.timeStamp))
                    finish()
                }
                is ResourceState.Failure -> {
                    handleApiFailureCases(this, it)
                }
            }
        }

        observeEvent(viewModel.getReviewLiveData) {
            showLoading(false)
            when (it) {
                is ResourceState.Success -> {
                    // Only the first returned review is used; its presence switches submit into
                    // edit mode and stores its id for editEntityReview.
                    it.body.reviews.firstOrNull()?.let { reviewEntity ->
                        Timber.d(reviewEntity.toString())
                        viewModel.editingReview = true
                        viewModel.reviewId = reviewEntity.reviewId

                        // A blank or null createdAt falls back to the current UTC time; otherwise
                        // the ISO-style server value with milliseconds and Z is reformatted to
                        // day/month/year hours:minutes:seconds.
                        viewModel.timeStamp = if (reviewEntity.createdAt.isNullOrBlank())
                            Utils.convertMillisToFormattedDate(
                                Utils.getCurrentTimeInUtc(),
                                "dd/MM/yyyy HH:mm:ss"
                            )
                        else Utils.changeDateFormatter(
                            reviewEntity.createdAt ?: "",
                            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                            "dd/MM/yyyy HH:mm:ss"
                        )
                        et_feedback.setText(reviewEntity.text?.toEditable())
                        rating_bar_feedback.rating = reviewEntity.rating.toFloat()
                        // An empty server list keeps the four default criteria, so the user can
                        // still rate them.
                        if (reviewEntity.subEntityReviews.isNotEmpty()) {
                            viewModel.subEntityReviews = reviewEntity.subEntityReviews
                            ratingsAdapter.addList(viewModel.subEntityReviews)
                        }
                    } ?: kotlin.run {
                        viewModel.timeStamp = Utils.convertMillisToFormattedDate(
                            Utils.getCurrentTimeInUtc(),
                            "dd/MM/yyyy HH:mm:ss"
                        )
                    }

                    // setTextOrHide is called on both branches, whether or not a review was found.
                    tv_timestamp.setTextOrHide(viewModel.timeStamp)
                }
                is ResourceState.Failure -> {
                    handleApiFailureCases(this, it)
                }
            }
        }
    }

    private fun setClickListeners() {
        ic_left.setOnClickListener { onBackPressed() }
        btn_submit.setSafeOnClickListener {
            // The review is rebuilt from the current form on each tap, with an empty review id.
            // The star value is truncated, so 3.5 stars is sent as 3.
            reviewEntity = ReviewEntity(
                "",
                viewModel.productId,
                null,
                et_feedback.text.toString(),
                rating_bar_feedback.rating.toInt(),
                entityId = viewModel.liveClassId,
                subEntityReviews = viewModel.subEntityReviews
            )
            if (validateField()) {
                showLoading(true)
                reviewEntity?.let { entity ->
                    if (viewModel.editingReview) {
                        // Only the edit path copies the stored id into the entity; a new review
                        // keeps the empty id.
                        entity.reviewId = viewModel.reviewId
                        viewModel.editEntityReview(entity)
                    } else {
                        viewModel.addEntityReview(entity)
                    }
                }
            }
        }
    }

    private fun validateField(): Boolean {
        // Every check runs, and a later failure overwrites the message. If both the stars and a
        // criterion are missing, only the criteria message is shown, in a single dialog.
        var errorMsg = ""
        var isInvalid = false
        // Truncation means a half-star rating such as 0.5 also counts as not rated.
        if (rating_bar_feedback.rating.toInt() == 0) {
            errorMsg = getString(R.string.please_rate_stars)
            isInvalid = true
        }
        if (viewModel.subEntityReviews.isEmpty()) {
            errorMsg = getString(R.string.rate_all_criteria)
            isInvalid = true
        } else {
            // A criterion still at 0, never liked or disliked, fails validation, even if the
            // others are set.
            viewModel.subEntityReviews.forEach { subEntityReview ->
                if (subEntityReview.rating == 0) {
                    errorMsg = getString(R.string.rate_all_criteria)
                    isInvalid = true
                }
            }
        }
        if (isInvalid) {
            createAlertDialog(
                title = getString(R.string.notification),
                message = errorMsg,
                negativeButtonText = getString(R.string.ok)
            ).show()
        }
        // Returns true only when no check failed; the dialog has already been shown for a false
        // result.
        return !isInvalid
    }
}
