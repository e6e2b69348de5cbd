/*
 * Runs a quiz one question at a time. onCreate reads the plan id and quiz info from the intent and
 * the view model loads the plan. The observer flattens the plan's units, with the sub-units of
 * instruction content, into evaluationUnits. Each unit's type picks a question fragment, and
 * questionProgress is the index of the shown unit. Fragments call nextQuestion or prevQuestion
 * with their answers, which are stored on the unit. After the last question the plan goes to
 * QuizSubmitActivity, and back or up opens an exit confirmation.
 */
package topica.edumall.edu.vn.userstory.quiz.question

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import org.koin.android.ext.android.getKoin
import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.base.extensions.handleApiFailureCases
import topica.edumall.edu.vn.base.utils.PropertyAnalytics
import topica.edumall.edu.vn.base.utils.UserEvents
import topica.edumall.edu.vn.common.GlobalPref
import topica.edumall.edu.vn.data.entities.baseEntities.ResourceState
import topica.edumall.edu.vn.data.entities.quiz.EvaluationPlanEntity
import topica.edumall.edu.vn.data.entities.quiz.EvaluationUnit
import topica.edumall.edu.vn.data.entities.quiz.QuizInfo
import topica.edumall.edu.vn.data.repositories.quiz.QuizRepository
import topica.edumall.edu.vn.databinding.ActivityQuizQuestionBinding
import topica.edumall.edu.vn.userstory.quiz.question.answertype.view.SubjectiveQuestionFragment
import topica.edumall.edu.vn.userstory.quiz.question.multichoice.view.MultiChoiceQuestionFragment
import topica.edumall.edu.vn.userstory.quiz.question.singlechoice.view.SingleChoiceQuestionFragment
import topica.edumall.edu.vn.userstory.quiz.question.truefalse.view.TrueFalseQuestionFragment
import topica.edumall.edu.vn.userstory.quiz.submit.view.QuizSubmitActivity

/**
 * Intent extra key used both for the plan this activity receives and for the plan it passes on to
 * QuizSubmitActivity.
 */
const val EVALUATION_PLAN = "evaluation_plan"
const val EVALUATION_RESPONSE = "evaluation_response"
/**
 * Values compared with EvaluationUnit.type in navigateQuestion; any type not matched there gets
 * the subjective question fragment.
 */
private const val QUESTION_ONLY = "question-only"
private const val TRUE_FALSE = "TrueFalse"
private const val MULTIPLE_CHOICE = "MultipleChoice"
private const val MCQ = "mcq"
private const val MATCHING = "Matching"
private const val LISTEN_AND_REPEAT = "ListenAndRepeat"
private const val SHORT_ANSWER = "ShortAnswer"
private const val NUMERICAL = "Numerical"
private const val DRAG_AND_DROP = "DragAndDrop"
private const val MULTIPLE_RESPONSE = "MultipleResponse"

@AndroidEntryPoint
class QuizQuestionActivity : Hilt_QuizQuestionActivity() {
    lateinit var binding: ActivityQuizQuestionBinding;
    private lateinit var viewModel: QuizQuestionViewModel;
    /**
     * Resolved from Koin's root scope on first access; LazyThreadSafetyMode.NONE does no locking,
     * so these are meant to be read from one thread.
     */
    private val quizRepo by lazy(LazyThreadSafetyMode.NONE) {
        getKoin()._scopeRegistry.rootScope.get<QuizRepository>()
    }
    private val analytics by lazy(LazyThreadSafetyMode.NONE) {
        getKoin()._scopeRegistry.rootScope.get<PropertyAnalytics>()
    }
    private val pref by lazy(LazyThreadSafetyMode.NONE) {
        getKoin()._scopeRegistry.rootScope.get<GlobalPref>()
    }
    lateinit var evaluationPlan: EvaluationPlanEntity
    private var evaluationPlanId: String? = null
    /**
     * Zero-based index into evaluationUnits of the question on screen.
     */
    private var questionProgress = 0
    private val evaluationUnits = mutableListOf<EvaluationUnit>()
    lateinit var quizInfo: QuizInfo
    private lateinit var toolbarTitle: TextView


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityQuizQuestionBinding.inflate(layoutInflater)
        // Only the plan id is kept, and the full plan comes from loadQuiz; without this extra no
        // load starts and no question is shown.
        evaluationPlanId = intent.getParcelableExtra<EvaluationPlanEntity>(EVALUATION_PLAN)?.id
        quizInfo = intent.getParcelableExtra("quiz_info") ?: QuizInfo()
        setContentView(binding.root)
        setupViewModel()
        setupObserver()
    }

    private fun setupUI() {
        setToolBar()
        if(evaluationUnits.size > 0) {
            navigateQuestion(questionProgress)
        }
    }

    private fun setupViewModel() {
        // Must precede ViewModelProvider, since the factory builds the view model with the
        // repository stored here.
        QuizQuestionViewModelFactory.inject(quizRepo)
        viewModel = ViewModelProvider(this, QuizQuestionViewModelFactory)[QuizQuestionViewModel::class.java]

        evaluationPlanId?.let {
            viewModel.loadQuiz(it)
        }
    }

    private fun setupObserver() {
        viewModel.liveQuiz.observe(this) {
            when (it) {
                is ResourceState.Success -> {
                    evaluationPlan = it.body
                    // Parents come before their sub-units. For example, content [A (instruction
                    // with subs B, C), D] becomes [A, B, C, D]; each Success appends to the list
                    // rather than replacing it.
                    evaluationPlan.content?.forEach { unit ->
                        unit.evaluationUnit?.also { evaluationUnit ->
                            evaluationUnits.add(evaluationUnit)
                            if (evaluationUnit.isInstructionContent) {
                                evaluationUnit.subEvaluations.forEach { subUnit ->
                                    evaluationUnits.add(subUnit)
                                }
                            }
                        }
                    }

                    // Runs only after loading, because the toolbar title and progress maximum read
                    // evaluationUnits.
                    setupUI()
                }
                is ResourceState.Failure -> {
                    handleApiFailureCases(this, it)
                }
            }
        }
    }

    private fun navigateQuestion(index: Int) {
        val unit = evaluationUnits[index]
        // QUESTION_ONLY and multiple-response choice units get the multi-choice fragment, other
        // choice units the single-choice one.
        when (unit.type) {
            QUESTION_ONLY -> {
                navigateFragment(MultiChoiceQuestionFragment.newInstance(evaluationPlan, unit))
            }
            TRUE_FALSE -> {
                navigateFragment(TrueFalseQuestionFragment.newInstance(evaluationPlan, unit))
            }
            MULTIPLE_CHOICE, MCQ -> {
                if(unit.multipleResponses) {
                    navigateFragment(MultiChoiceQuestionFragment.newInstance(evaluationPlan, unit))
                } else navigateFragment(SingleChoiceQuestionFragment.newInstance(evaluationPlan, unit))
            }
            else -> {
                navigateFragment(SubjectiveQuestionFragment.newInstance(evaluationPlan, unit))

            }
        }
    }

    private fun navigateFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.question_container, fragment)
            .addToBackStack(null)
            .commit()
    }

    private fun setToolBar() {
        setSupportActionBar(binding.toolbarQuizQuestion)
        toolbarTitle = binding.toolbarQuizQuestion.findViewById(R.id.toolbar_title)
        setToolBarText()
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back)
        supportActionBar?.title = ""

        // Progress is later set to questionProgress + 1, so the third of five questions shows 3 of
        // 5.
        binding.pbQuestionProgress.max = evaluationUnits.size
    }

    private fun setToolBarText() {
        val questionLabel: String = getString(R.string.question)
        toolbarTitle.text = evaluationUnits[questionProgress].title
    }

    /**
     * With four units, calls at indexes 0 to 2 advance; the call at index 3 saves the answers and
     * submits.
     */
    fun nextQuestion(answers: List<String>) {
        if (questionProgress < evaluationUnits.size - 1) {
            evaluationUnits[questionProgress].userAnswers = answers
            navigateQuestion(++questionProgress)
            binding.pbQuestionProgress.progress = questionProgress + 1
            setToolBarText()
        } else {
            evaluationUnits[questionProgress].userAnswers = answers
            // evaluationUnits holds the same objects as evaluationPlan.content, so the answers
            // written above travel inside the plan.
            val intent = Intent(this, QuizSubmitActivity::class.java)
            intent.putExtra(EVALUATION_PLAN, evaluationPlan)
            intent.putExtra("quiz_info", quizInfo)
            startActivity(intent)
            // Removes the quiz from the task so back from the submit screen does not return here.
            finish()
        }

    }

    fun prevQuestion(answers: List<String>) {
        // On the first question nothing happens, and the answers passed in are not saved.
        if (questionProgress >= 1) {
            evaluationUnits[questionProgress].userAnswers = answers
            // Undoes the replace from navigateQuestion, so the fragment and questionProgress stay
            // in step.
            supportFragmentManager.popBackStack()
            questionProgress--
            binding.pbQuestionProgress.progress = questionProgress + 1
            setToolBarText()
        }
    }

    /**
     * Shows the exit dialog instead of navigating; returning true marks the up event handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        cancelAlert()
        return true
    }

    private fun cancelAlert() {
        val alertDialogBuilder = AlertDialog.Builder(this)
        alertDialogBuilder.setTitle(R.string.exit_confirmation_title)
        alertDialogBuilder.setMessage(R.string.exit_confirmation_message)
        alertDialogBuilder.setPositiveButton(R.string.exit) { dialog, which ->
            sendAnalytics(UserEvents.QUIZ_CANCEL)
            // This finishes directly, because the overridden onBackPressed would only open this
            // dialog again.
            finish()
        }.setNegativeButton(R.string.cancel) { dialog, which -> }
        alertDialogBuilder.show()
    }

    /**
     * Does not call super, so back never pops question fragments; only the dialog's exit button
     * leaves the quiz.
     */
    override fun onBackPressed() {
        cancelAlert()
    }

    /**
     * Sends the event with the stored product id and the current time in milliseconds as a string.
     */
    private fun sendAnalytics(event: UserEvents) {
        analytics.fireUserEvent(
            event, bundleOf(
                "product_id" to pref.getPProductId(),
                "timestamp" to System.currentTimeMillis().toString()
            ), true
        )
    }
}
