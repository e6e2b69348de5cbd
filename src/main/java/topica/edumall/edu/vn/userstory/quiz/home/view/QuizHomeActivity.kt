/*
 * Shows a quiz's start screen. It loads the evaluation plan named by the incoming QuizInfo, then
 * runs a countdown and opens QuizQuestionActivity. Data flows from QuizHomeViewModel through
 * LiveData. liveQuiz fills the title and the evaluationPlan field, and liveCountDown drives the
 * countdown text and the hand-off to the questions. isProgressVisible toggles a progress dialog.
 * Start and cancel are reported as analytics events tagged with the product id.
 */
package topica.edumall.edu.vn.userstory.quiz.home.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import org.koin.android.ext.android.inject
import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.base.extensions.handleApiFailureCases
import topica.edumall.edu.vn.base.extensions.observe
import topica.edumall.edu.vn.base.utils.PropertyAnalytics
import topica.edumall.edu.vn.base.utils.UserEvents
import topica.edumall.edu.vn.common.GlobalPref
import topica.edumall.edu.vn.data.entities.baseEntities.ResourceState
import topica.edumall.edu.vn.data.entities.quiz.EvaluationPlanEntity
import topica.edumall.edu.vn.data.entities.quiz.QuizInfo
import topica.edumall.edu.vn.data.repositories.quiz.QuizRepository
import topica.edumall.edu.vn.databinding.ActivityQuizHomeBinding
import topica.edumall.edu.vn.ui.dialogs.ProgressDialog
import topica.edumall.edu.vn.userstory.quiz.home.viewmodel.QuizHomeViewModel
import topica.edumall.edu.vn.userstory.quiz.home.viewmodel.QuizHomeViewModelFactory
import topica.edumall.edu.vn.userstory.quiz.question.QuizQuestionActivity

class QuizHomeActivity : AppCompatActivity() {

    private lateinit var viewModel: QuizHomeViewModel
    private lateinit var binding: ActivityQuizHomeBinding
    /**
     * Assigned only when liveQuiz delivers Success, so it stays uninitialized after a failure or
     * while loading.
     */
    private lateinit var evaluationPlan: EvaluationPlanEntity
    private lateinit var progressDialog: ProgressDialog

    /**
     * Koin resolves these lazily on first access, so they are usable from onCreate onward.
     */
    private val quizRepo : QuizRepository by inject()
    private val pref: GlobalPref by inject()
    private val analytics: PropertyAnalytics by inject()

    private lateinit var quizInfo: QuizInfo

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityQuizHomeBinding.inflate(layoutInflater)
        // A missing extra falls back to a default QuizInfo rather than failing, so later reads of
        // its ids never see null.
        quizInfo = intent?.getParcelableExtra<QuizInfo>("quiz_info") ?: QuizInfo()
        pref.setProductId(quizInfo.productId)
        setContentView(binding.root)
        // setupViewModel must run before addLiveDataObserver because the observers read the
        // lateinit viewModel. progressDialog is created afterwards in setToolBar, which works
        // because LiveData only delivers values once the activity is started, after onCreate
        // returns.
        setupViewModel()
        addLiveDataObserver()
        setToolBar()
    }

    private fun setToolBar() {
        progressDialog = ProgressDialog(supportFragmentManager)
        setSupportActionBar(binding.toolbarTop)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close)
        supportActionBar?.title = ""
    }

    private fun addLiveDataObserver() {
        viewModel.liveCountDown.observe(this) {
            binding.tvQuizGo.visibility = View.VISIBLE
            binding.tvQuizGo.text = it

            // Open the questions one second after the countdown shows "GO"
            if (it == "GO") {
                // evaluationPlan is lateinit and set only when liveQuiz reports Success, so the
                // questions open only once the quiz has loaded.
                Handler().postDelayed({
                    // Skips navigation if the plan never loaded or the screen is closing during
                    // the one-second delay, which avoids an UninitializedPropertyAccessException.
                    if (!::evaluationPlan.isInitialized || isFinishing) return@postDelayed
                    val intent = Intent(this, QuizQuestionActivity::class.java)
                    intent.putExtra("evaluation_plan", evaluationPlan)
                    intent.putExtra("quiz_info", quizInfo)
                    startActivity(intent)
                }, 1000)

            }
        }
        observe(viewModel.liveQuiz) {
            // Any result, success or failure, ends the loading state and hides the dialog.
            viewModel.isProgressVisible.postValue(false)
            if (it is ResourceState.Success) {
                binding.tvQuizTitle.text = it.body.title
                evaluationPlan = it.body
            } else if (it is ResourceState.Failure)
                handleApiFailureCases(this, it)
        }
        viewModel.liveQuiz.observe(this, {})
        viewModel.isProgressVisible.observe(this) {
            if (it) progressDialog.show() else progressDialog.hide()
        }
    }

    private fun setupViewModel() {
        // The factory is a shared object, so it must receive the repository before
        // ViewModelProvider asks it to build the view model.
        QuizHomeViewModelFactory.inject(quizRepo)
        viewModel = ViewModelProvider(this, QuizHomeViewModelFactory).get(QuizHomeViewModel::class.java)
        viewModel.loadQuiz(quizInfo.evaluationPlanId)
    }

    fun startCountDown(view: View) {
        viewModel.startCountDown()
        sendAnalytics(UserEvents.START_QUIZ)
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    companion object {
        /**
         * Uses the same "quiz_info" key that onCreate reads, and the same key is forwarded to
         * QuizQuestionActivity.
         */
        fun newInstance(context: Context, quizInfo: QuizInfo): Intent {
            val intent = Intent(context, QuizHomeActivity::class.java)
            intent.putExtra("quiz_info", quizInfo)
            return intent
        }
    }

    private fun sendAnalytics(event: UserEvents) {

        // The timestamp is sent as a string of epoch milliseconds, for example "1700000000000".
        analytics.fireUserEvent(event, bundleOf("product_id" to quizInfo.productId, "timestamp" to System.currentTimeMillis().toString()), true)
    }

    /**
     * The toolbar close icon routes here through onSupportNavigateUp, so both exits send
     * QUIZ_CANCEL.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        sendAnalytics(UserEvents.QUIZ_CANCEL)
    }
}
