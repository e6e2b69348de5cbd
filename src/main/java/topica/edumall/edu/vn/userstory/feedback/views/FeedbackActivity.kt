/*
 * Lets the user rate and review a product, or edit a review they already wrote. Setup builds the
 * view model through a factory that must first be given the repository and preferences. It then
 * copies the product id and name from the launching intent and requests the user's existing
 * review. If one comes back, the form is prefilled and the view model switches to edit mode, so
 * submit sends an edit instead of a new review. Add and edit results both toast and close the
 * screen on success, while every failure goes to the shared API failure handler.
 */
package topica.edumall.edu.vn.userstory.feedback.views

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import kotlinx.android.synthetic.main.activity_feedback.*
import kotlinx.android.synthetic.main.custom_toolbar.*
import org.koin.android.ext.android.inject
import timber.log.Timber
import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.base.abstracts.BaseActivity
import topica.edumall.edu.vn.base.extensions.handleApiFailureCases
import topica.edumall.edu.vn.base.extensions.observeEvent
import topica.edumall.edu.vn.base.extensions.setSafeOnClickListener
import topica.edumall.edu.vn.base.extensions.showLongToast
import topica.edumall.edu.vn.base.extensions.toEditable
import topica.edumall.edu.vn.common.BundleKeys
import topica.edumall.edu.vn.common.GlobalPref
import topica.edumall.edu.vn.data.entities.baseEntities.ResourceState
import topica.edumall.edu.vn.data.entities.review.ReviewEntity
import topica.edumall.edu.vn.data.repositories.review.ReviewRepository
import topica.edumall.edu.vn.userstory.feedback.viewmodel.FeedbackViewModel
import topica.edumall.edu.vn.userstory.feedback.viewmodel.FeedbackViewModelFactory

class FeedbackActivity : BaseActivity() {

    private lateinit var viewModel: FeedbackViewModel

    override val contentView = R.layout.activity_feedback

    private val reviewRepository: ReviewRepository by inject()

    private val pref: GlobalPref by inject()

    companion object {
        // Builds the launch intent; setup reads both extras back and uses empty strings when they
        // are absent.
        fun newInstance(context: Context, productId: String, productName: String) =
                Intent(context, FeedbackActivity::class.java).apply {
                    putExtra(BundleKeys.PRODUCT_DETAIL_ID, productId)
                    putExtra(BundleKeys.PRODUCT_NAME, productName)
                }
    }

    override fun setup() {
        // The factory is an object that holds its dependencies, so inject must run before
        // ViewModelProvider asks it to create the view model.
        FeedbackViewModelFactory.inject(reviewRepository, pref)
        viewModel = ViewModelProvider(this, FeedbackViewModelFactory).get(FeedbackViewModel::class.java)

        viewModel.productId = intent.getStringExtra(BundleKeys.PRODUCT_DETAIL_ID) ?: ""
        viewModel.productName = intent.getStringExtra(BundleKeys.PRODUCT_NAME) ?: ""

        // The loading indicator stays on until getReviewLiveData delivers a result, because each
        // observer hides it first.
        showLoading(true)
        viewModel.getReview(viewModel.productId)

        observeData()
        setSubtitleSpannable()
        setClickListeners()
    }

    private fun observeData() {
        observeEvent(viewModel.addReviewLiveData) {
            showLoading(false)
            if (it is ResourceState.Success) {
                Timber.d("Add Review Success ${it.body}")
                showLongToast(getString(R.string.feedback_submitted))
                finish()
            } else if (it is ResourceState.Failure) {
                handleApiFailureCases(it)
            }
        }

        observeEvent(viewModel.editReviewLiveData) {
            showLoading(false)
            if (it is ResourceState.Success) {
                Timber.d("Edit Review Success ${it.body}")
                showLongToast(getString(R.string.feedback_submitted))
                finish()
            } else if (it is ResourceState.Failure) {
                handleApiFailureCases(it)
            }
        }

        observeEvent(viewModel.getReviewLiveData) {
            showLoading(false)
            if (it is ResourceState.Success) {
                // Only the first returned review is used. An empty list leaves the form blank and
                // the view model in add mode.
                it.body.reviews.firstOrNull()?.let { review ->
                    Timber.d("$review")
                    // These two values make the submit button call editReview with this review's
                    // id instead of addReview.
                    viewModel.editingReview = true
                    viewModel.reviewId = review.reviewId

                    et_feeback.setText(review.text?.toEditable())
                    rating_bar_feedback.rating = review.rating.toFloat()
                }
            } else if (it is ResourceState.Failure) {
                handleApiFailureCases(it)
            }
        }
    }

    private fun setSubtitleSpannable() {
        val str = getString(R.string.feedback_subtitle, viewModel.productName)
        // Worked example: for str "Rate 'Kotlin' now" and productName "Kotlin", start is 6 and end
        // is 12, so the span covers 5..13 and includes the quotes. If the name is missing, start
        // is -1; if it is empty or at the very start, start is 0. In those cases start > 0 fails
        // and no bold is applied.
        val start = str.indexOf(viewModel.productName)
        val end = start + viewModel.productName.length

        // Bold the product name together with one character on each side
        if (start > 0) {
            val ss = SpannableStringBuilder(str)
            ss.setSpan(StyleSpan(Typeface.BOLD), start - 1, end + 1, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            tv_feedback_subtitle.text = ss
        }
    }

    private fun setClickListeners() {
        ic_left.setOnClickListener {
            onBackPressed()
        }

        btn_share_later.setOnClickListener {
            finish()
        }

        // Touching the field hides the intro texts, retitles the toolbar and keeps the keyboard
        // visible. Returning false leaves the touch unconsumed, so the field still takes focus and
        // places the cursor.
        et_feeback.setOnTouchListener { _, _ ->
            btn_share_later.visibility = View.GONE
            tv_feedback_title.visibility = View.GONE
            tv_feedback_subtitle.visibility = View.GONE
            custom_toolbar.findViewById<TextView>(R.id.tv_title).text = getString(R.string.share_feedback)

            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)

            false
        }

        rating_bar_feedback.setOnRatingBarChangeListener { rating, _, _ ->

            when (rating?.rating?.toInt()) {
                1 -> rating_text.text = getString(R.string.poor)
                2 -> rating_text.text = getString(R.string.below_average)
                3 -> rating_text.text = getString(R.string.average)
                4 -> rating_text.text = getString(R.string.above_average)
                5 -> rating_text.text = getString(R.string.excellent)
            }
        }

        btn_submit.setSafeOnClickListener {
            showLoading(true)
            // The title is sent as null, and the rating is truncated the same way the label is, so
            // 4.5 is submitted as 4.
            val reviewEntity = ReviewEntity(productId = viewModel.productId, title = null,
                    text = et_feeback.text.toString(), rating = rating_bar_feedback.rating.toInt())

            // editingReview becomes true only after getReview returned a review, which also stored
            // reviewId. The id is copied onto the entity before editing.
            if (viewModel.editingReview) {
                reviewEntity.reviewId = viewModel.reviewId
                viewModel.editReview(reviewEntity)
            } else {
                viewModel.addReview(reviewEntity)
            }
        }
    }

}
