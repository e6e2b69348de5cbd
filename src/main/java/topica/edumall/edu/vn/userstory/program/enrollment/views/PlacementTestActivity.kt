/*
 * Shows a placement test as a list of section titles and their parts, then runs each part in turn
 * through QuizMainActivity. setup wires the view model, copies the intent extras into it and
 * requests the test. The observed result builds the adapter list and totals the section durations
 * into a quiz timer. Each returned quiz result updates the view model state (timer, start index,
 * collected parts and answers), and setNextActive moves the active flag along the list. When no
 * pending part is left, or the quiz reports it is finished, the activity closes and opens the
 * result screen with everything collected.
 */
package topica.edumall.edu.vn.userstory.program.enrollment.views

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import org.koin.android.ext.android.inject

import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.base.abstracts.BaseViewBindingActivity
import topica.edumall.edu.vn.base.extensions.handleApiFailureCases
import topica.edumall.edu.vn.base.extensions.observe
import topica.edumall.edu.vn.base.extensions.setTextOrHide
import topica.edumall.edu.vn.common.QUIZ_SECTION_CODE
import topica.edumall.edu.vn.data.entities.TitleEntity
import topica.edumall.edu.vn.data.entities.baseEntities.ResourceState
import topica.edumall.edu.vn.data.entities.quiz.EvaluationPlanEntity
import topica.edumall.edu.vn.data.entities.quiz.submitevaluation.QuizPartAnswer
import topica.edumall.edu.vn.data.repositories.program.EnrollmentRepository
import topica.edumall.edu.vn.data.repositories.program.ProgramRepository
import topica.edumall.edu.vn.data.repositories.quiz.QuizRepository
import topica.edumall.edu.vn.databinding.ActivityPlacementTestBinding
import topica.edumall.edu.vn.userstory.program.enrollment.adapters.PlacementTestAdapter
import topica.edumall.edu.vn.userstory.program.enrollment.viewmodel.EnrollmentViewModel
import topica.edumall.edu.vn.userstory.program.enrollment.viewmodel.EnrollmentViewModelFactory
import topica.edumall.edu.vn.userstory.quiz.main.QuizMainActivity
import topica.edumall.edu.vn.userstory.quiz.submitquiz.ResultPlacementQuizActivity
import androidx.lifecycle.ViewModelProvider

class PlacementTestActivity : BaseViewBindingActivity<ActivityPlacementTestBinding>() {

    companion object {
        /**
         * Builds the launch intent. The extra keys must match those read in fetchArguments and,
         * for fromProgram, in onActivityResult.
         */
        fun newInstance(
            context: Context,
            id: String,
            productId: String,
            levelId: String,
            learningPlanId: String = "",
            isQuizPart: Boolean = false,
            fromProgram: Boolean = false
        ): Intent {
            return Intent(context, PlacementTestActivity::class.java)
                .putExtra("evaluation_plan_id", id)
                .putExtra("product_id", productId)
                .putExtra("levelId", levelId)
                .putExtra("is_quiz_part", isQuizPart)
                .putExtra("learning_plan_id", learningPlanId)
                .putExtra("fromProgram", fromProgram)
        }
    }

    override fun setBinding(layoutInflater: LayoutInflater): ActivityPlacementTestBinding =
        ActivityPlacementTestBinding.inflate(layoutInflater)

    override val contentView: Int = R.layout.activity_placement_test

    private lateinit var viewModel: EnrollmentViewModel
    private lateinit var placementAdapter: PlacementTestAdapter

    private val enrollmentRepository by inject<EnrollmentRepository>()
    private val quizRepository by inject<QuizRepository>()
    private val programRepository by inject<ProgramRepository>()

    private var partId = ""
    private var sectionId = ""

    override fun setup() {
        // The factory has to receive the repositories before ViewModelProvider asks it for the
        // view model on the next line.
        EnrollmentViewModelFactory.inject(
            enrollmentRepository = enrollmentRepository,
            quizRepository = quizRepository,
            programRepository = programRepository
        )
        viewModel = ViewModelProvider(this, EnrollmentViewModelFactory).get(EnrollmentViewModel::class.java)

        // Arguments are read first because getInitData requests the test with the placementTestId
        // they set.
        fetchArguments()
        getInitData()
        observeData()
        setClickListeners()
    }

    private fun fetchArguments() {
        // A missing extra becomes an empty string or false rather than null.
        viewModel.placementTestId = intent?.getStringExtra("evaluation_plan_id") ?: ""
        viewModel.productId = intent?.getStringExtra("product_id") ?: ""
        viewModel.levelId = intent?.getStringExtra("levelId") ?: ""
        viewModel.isQuizPart = intent?.getBooleanExtra("is_quiz_part", false) ?: false
        viewModel.learningPlanId = intent?.getStringExtra("learning_plan_id") ?: ""
    }

    private fun getInitData() {
        showLoading(true)
        viewModel.getPlacementTest(viewModel.placementTestId)
    }

    private fun observeData() {
        // The loading indicator is hidden whichever state arrives. The body is also kept in the
        // view model because setNextActive searches it to find a part's section.
        observe(viewModel.placementTestLiveData) {
            showLoading(false)
            when (it) {
                is ResourceState.Success -> {
                    viewModel.placementTestData = it.body
                    setupUi(it.body)
                }
                is ResourceState.Failure -> {
                    handleApiFailureCases(it)
                }
            }
        }
    }

    private fun setupUi(data: EvaluationPlanEntity) {
        // A fresh adapter is built on every successful load, so its list holds only this
        // response's rows.
        placementAdapter = PlacementTestAdapter()
        binding.rvTests.let {
            it.adapter = placementAdapter
            it.layoutManager = LinearLayoutManager(it.context)
            it.isNestedScrollingEnabled = false
        }

        binding.toolbar.findViewById<TextView>(R.id.tv_title).text = getString(R.string.placement_test)

        binding.tvDescription.setTextOrHide(data.description)

        // The first titled section is listening, the second reading; durations are in seconds
        var listeningTimer = 0
        var readingTimer = 0
        // Each section adds a title row when it has a title, followed by one row per nested part.
        // Adapter positions therefore mix TitleEntity and EvaluationPlanEntity items. Only
        // sections at content positions 0 and 1 feed the timers.
        data.content?.forEachIndexed { index, it ->
            if (it.evaluationPlan?.title != null) {
                placementAdapter.listItems.add(TitleEntity(it.evaluationPlan?.title))
                if (index == 0) {
                    // Integer division truncates to whole minutes: 1230 seconds gives 20.
                    listeningTimer = (it.evaluationPlan?.duration ?: 0) / 60
                } else if (index == 1) {
                    readingTimer = (it.evaluationPlan?.duration ?: 0) / 60
                }
            }

            it.evaluationPlan?.content?.forEach { part ->
                part.evaluationPlan?.let { quizPart ->
                    placementAdapter.listItems.add(quizPart)
                }
            }
        }

        // Converts the summed minutes to milliseconds: 20 and 30 minutes give 3,000,000. Seconds
        // dropped by the truncation above are not added back.
        viewModel.quizTimerInit = (listeningTimer + readingTimer) * 60 * 1000

        // On first load this activates the first pending part and sets the partId and sectionId
        // that btnReady sends. A reload after rotation keeps the parts taken so far and the
        // active one.
        if (viewModel.currentItemIndex == -1) {
            setNextActive()
        } else {
            // Only parts at or before the saved index are touched. Earlier ones are marked
            // completed and the one at the index active; later rows keep the flags they were built
            // with.
            placementAdapter.listItems.forEachIndexed { i, item ->
                if (item is EvaluationPlanEntity && i <= viewModel.currentItemIndex) {
                    item.isCompleted = i < viewModel.currentItemIndex
                    item.isActive = i == viewModel.currentItemIndex
                }
            }
        }
        placementAdapter.notifyDataSetChanged()

        // Shows the same truncated minute values used for the timer.
        binding.tvListeningDuration.text = getString(R.string.duration_min_text, getString(R.string.listening), listeningTimer)
        binding.tvReadingDuration.text = getString(R.string.duration_min_text, getString(R.string.reading), readingTimer)
    }

    private fun setClickListeners() {
        // The part, section, timer and start index come from the view model as last set by
        // setNextActive and onActivityResult. A second tap before a result arrives launches the
        // same part again.
        binding.btnReady.setOnClickListener {
            // Request code QUIZ_SECTION_CODE must match the check in onActivityResult.
            startActivityForResult(QuizMainActivity.newInstance(this, viewModel.partId, viewModel.sectionId,
                quizTime = viewModel.quizTimerInit, quizStartIndex = viewModel.quizStartIndex), QUIZ_SECTION_CODE)
        }

        binding.toolbar.findViewById<ImageView>(R.id.btn_back).setOnClickListener {
            onBackPressed()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Results for other request codes or a cancelled quiz are ignored, leaving the current
        // part active.
        if (requestCode == QUIZ_SECTION_CODE && resultCode == Activity.RESULT_OK) {
            var finishQuiz = false
            data?.let {
                finishQuiz = it.getBooleanExtra("finish_quiz", false)
                // Absent extras store -1 for both the timer and the start index, and these values
                // are passed to the next QuizMainActivity launch.
                viewModel.quizTimerInit = it.getIntExtra("quiz_timer", -1)
                viewModel.quizStartIndex = it.getIntExtra("quiz_start_index", -1)
                // resultMap collects each returned part in arrival order.
                it.getParcelableExtra<EvaluationPlanEntity>("quiz_part")?.let { quizPart ->
                    viewModel.resultMap.add(quizPart)
                }
                // Answers are keyed by part id, so a repeated part replaces its earlier entry. The
                // section answer id is then mapped to the whole accumulated part-answer map, not
                // just to this part.
                it.getParcelableExtra<QuizPartAnswer>("evaluation_part_answer")?.let { answers ->
                    viewModel.quizPartAnswerMap[answers.partId] = answers

                    it.getStringExtra("evaluation_plan_section_answer_id")?.let { sectionId ->
                        viewModel.sectionAnswerMap[sectionId] = viewModel.quizPartAnswerMap
                    }
                }
            }

            // The current part is still flagged active here, so hasNextActivePart counts only
            // parts not yet started. With three parts and the second just returned, the third
            // makes this true and setNextActive moves on.
            if (hasNextActivePart() && !finishQuiz) {
                setNextActive()
            } else {
                // Finishing before starting the result screen removes this activity from the back
                // stack.
                finish()
                startActivity(ResultPlacementQuizActivity.newInstance(
                    this, viewModel.getEvaluationToSubmit()!!, viewModel.resultMap, viewModel.levelId,
                    viewModel.productId, viewModel.learningPlanId, intent?.getBooleanExtra("fromProgram", false) ?: false,
                    isQuizPart = viewModel.isQuizPart)
                )
            }
        }
    }

    private fun hasNextActivePart(): Boolean {
        // Title rows never count. The condition mirrors the search that setNextActive uses.
        return placementAdapter.listItems.any { it is EvaluationPlanEntity && !it.isCompleted && !it.isActive }
    }

    // Marks the current part as completed and activates the next pending one along with its section
    private fun setNextActive() {
        // The saved index always came from indexOf on a part, so the cast holds. A value of -1
        // means no part has been activated yet.
        if (viewModel.currentItemIndex != -1) {
            (placementAdapter.listItems[viewModel.currentItemIndex] as EvaluationPlanEntity).let {
                it.isCompleted = true
                it.isActive = false
            }
        }

        // The first match in list order wins, which follows section order and then part order. If
        // none is found, currentItemIndex, partId and sectionId keep their earlier values.
        placementAdapter.listItems.find { it is EvaluationPlanEntity && !it.isCompleted && !it.isActive }?.apply {
            val activePart = (this as EvaluationPlanEntity)
            viewModel.currentItemIndex = placementAdapter.listItems.indexOf(this)
            viewModel.partId = activePart.id
            activePart.isActive = true

            // The section is the content entry whose nested parts include the new partId. If none
            // matches, sectionId keeps its previous value.
            viewModel.placementTestData?.content?.find { content ->
                content.evaluationPlan?.content?.any { it.evaluationPlan?.id == viewModel.partId } == true
            }?.apply {
                viewModel.sectionId = evaluationPlan?.id ?: ""
            }
        }

        // Redraws the whole list because up to two rows may have changed their flags.
        placementAdapter.notifyDataSetChanged()
    }
}
