/*
 * Shows the outcome of a submitted quiz. It reads the submission response and the evaluation plan
 * from the launching Intent, fills the score summary, the pass/fail block and the per-question
 * list, and fires a completion analytics event. The score views also build titleString, which the
 * app-bar listener shows once the header is nearly collapsed. The bottom button closes the screen,
 * and the header row toggles the answer list.
 */
package topica.edumall.edu.vn.userstory.quiz.result.view

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import kotlin.math.roundToInt
import org.koin.android.ext.android.inject
import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.base.abstracts.BaseViewBindingActivity
import topica.edumall.edu.vn.base.extensions.format
import topica.edumall.edu.vn.base.utils.PropertyAnalytics
import topica.edumall.edu.vn.base.utils.UserEvents
import topica.edumall.edu.vn.common.GlobalPref
import topica.edumall.edu.vn.data.entities.quiz.EvaluationPlanEntity
import topica.edumall.edu.vn.data.entities.quiz.result.SubmitEvaluationResponse
import topica.edumall.edu.vn.databinding.ActivityQuizResultBinding
import topica.edumall.edu.vn.userstory.quiz.result.adapter.ResultParentAdapter

class QuizResultActivity : BaseViewBindingActivity<ActivityQuizResultBinding>() {
    override val contentView = R.layout.activity_quiz_result
    private var evaluationPlan: EvaluationPlanEntity? = null
    private var submitEvaluationResponse: SubmitEvaluationResponse? = null

    /**
     * Assigned only when a submission response is present; the app-bar listener reads it, so it
     * must be set before the header collapses.
     */
    private lateinit var titleString: String
    private val analytics: PropertyAnalytics by inject()
    private val pref: GlobalPref by inject()

    override fun setup() {
        setToolBar()
        addToolBarCollapseListener()
        updateViews()
        sendAnalytics(UserEvents.QUIZ_COMPLETE)
        setClickListeners()
    }

    private fun updateViews() {
        intent?.let {
            // The caller must put both Parcelables under these exact keys; a missing key leaves
            // the field null.
            submitEvaluationResponse = it.getParcelableExtra("evaluation_response")
            evaluationPlan = it.getParcelableExtra("evaluation_plan")
        }
        // Without a plan the answer list is simply empty.
        val resultParentAdapter = ResultParentAdapter(evaluationPlan?.content ?: listOf())
        binding.rvResultsAnswers.adapter = resultParentAdapter
        updateScoreViews(submitEvaluationResponse)
    }

    private fun updateScoreViews(submitEvaluationResponse: SubmitEvaluationResponse?) {
        submitEvaluationResponse?.let {
            val result = it.result
            // Percentage of the maximum; for example, a score of 7 with a maxScore of 10 gives
            // 70.0, which is shown as "70%".
            val scorePercent = result.score * 100 / result.maxScore
            // The collapsed title joins the rounded percent, the average time formatted with 2 and
            // the score formatted with 3.
            titleString =
                "${scorePercent.roundToInt()}% / ${format(result.avgTime, 2)} / ${format(result.score, 3)}"
            binding.tvPercent.text = "${scorePercent.roundToInt()}%"
            // Puts the correct count over the number of submitted answers into the
            // correct_place_holder string, for example "8/10".
            binding.tvScoreDescription.text = String.format(
                resources.getString(R.string.correct_place_holder),
                "${result.correctAnswers}/${it.result.answers.size}"
            )
            binding.tvAvgTime.text = format(result.avgTime, 2)
            binding.tvTotalScore.text = format(result.score, 3)
            // Passing shows the check icon and a continue label; failing turns the labels red and
            // shows retry.
            if (result.isPassed) {
                binding.ivComplete.setImageResource(R.drawable.ic_check_circle)
                binding.lblComplete.text = resources.getString(R.string.completed)
                binding.lblCompleteDescription.text =
                    resources.getString(R.string.you_pass_the_assignment)
                binding.btnResult.text = resources.getString(R.string.continue_caps)
            } else {
                binding.ivComplete.setImageResource(R.drawable.ic_wrong)
                binding.lblComplete.text = resources.getString(R.string.failed)
                binding.lblComplete.setTextColor(ContextCompat.getColor(this, R.color.topica_red))
                binding.lblCompleteDescription.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.topica_red
                    )
                )
                // The fail text quotes 33% of maxScore; for example, a maxScore of 10 gives 3.3,
                // which is formatted with 0 digits.
                binding.lblCompleteDescription.text = String.format(
                    resources.getString(R.string.failed_description),
                    format(result.maxScore * 33 / 100.0, 0)
                )
                binding.btnResult.text = resources.getString(R.string.retry_caps)
            }
        }
    }

    private fun addToolBarCollapseListener() {
        // Add listener to the toolbar when collapsed or expanded.
        var isShow = true
        // -1 marks the range as unread; it is cached from the first offset callback.
        var scrollRange = -1

        binding.appBarLayout.addOnOffsetChangedListener { barLayout, verticalOffset ->
            if (scrollRange == -1) {
                scrollRange = barLayout?.totalScrollRange!!
            }
            // verticalOffset goes from 0 when expanded down to minus the scroll range when
            // collapsed, so with a range of 300 an offset of -270 leaves 30, under 40, and the
            // title appears.
            if (scrollRange + verticalOffset < 40) {
                binding.collapsingToolbar.title = titleString
                isShow = true
            } else if (isShow) {
                binding.collapsingToolbar.title = " "
                isShow = false
            }
        }
    }

    private fun setToolBar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back)
        // A transparent expanded title means text only shows in the collapsed bar.
        binding.collapsingToolbar.setExpandedTitleColor(Color.TRANSPARENT)
        supportActionBar?.title = ""
    }

    private fun setClickListeners() {
        // Sends QUIZ_RETRY and closes the screen whether the quiz was passed or failed.
        binding.btnResult.setOnClickListener {
            sendAnalytics(UserEvents.QUIZ_RETRY)
            finish()
        }
        binding.rlExpandLayout.setOnClickListener {
            // The bottom line and spacer show only while the answer list is hidden.
            if (binding.rvResultsAnswers.isVisible) {
                binding.ivExpand.setImageResource(R.drawable.ic_arrow_right)
                binding.rvResultsAnswers.visibility = View.GONE
                binding.bottomLine.visibility = View.VISIBLE
                binding.space.visibility = View.VISIBLE
            } else {
                binding.ivExpand.setImageResource(R.drawable.ic_arrow_down)
                binding.rvResultsAnswers.visibility = View.VISIBLE
                binding.bottomLine.visibility = View.GONE
                binding.space.visibility = View.GONE
            }
        }

    }

    override fun onSupportNavigateUp(): Boolean {
        // The up arrow acts like the back button.
        onBackPressed()
        return true
    }

    private fun sendAnalytics(event: UserEvents) {
        // Each event carries the stored product id and the current time in milliseconds as a
        // string.
        analytics.fireUserEvent(
            event,
            bundleOf(
                "product_id" to pref.getPProductId(),
                "timestamp" to System.currentTimeMillis().toString()
            ),
            true
        )
    }

    override fun setBinding(layoutInflater: LayoutInflater): ActivityQuizResultBinding {
        return ActivityQuizResultBinding.inflate(layoutInflater)
    }
}
