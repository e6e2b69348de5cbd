/*
 * Shows the scored result of a submitted quiz. On start it reads the submitted answers and any
 * already known evaluation plans from the intent, submits them through the view model by one of
 * three routes, and fills a list adapter once a result comes back. A scored result is kept in
 * placementResult, and plans missing from resultMap are fetched before drawing. Drawing adds the
 * overall result, then each section and its parts, giving parts consecutive question ranges via
 * the shared startIndex. Tapping a part turns its questions into right/wrong entries, numbered
 * through the shared number counter, for the detail screen.
 */
package topica.edumall.edu.vn.userstory.quiz.submitquiz

import android.content.Context
import android.content.Intent

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import kotlinx.android.synthetic.main.activity_submit_placement_quiz.*

import org.koin.android.ext.android.inject

import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.base.abstracts.BaseActivity
import topica.edumall.edu.vn.base.extensions.handleApiFailureCases
import topica.edumall.edu.vn.base.extensions.observeEvent
import topica.edumall.edu.vn.base.extensions.toHtml
import topica.edumall.edu.vn.common.BundleKeys
import topica.edumall.edu.vn.data.entities.baseEntities.ResourceState
import topica.edumall.edu.vn.data.entities.quiz.EvaluationPlanEntity
import topica.edumall.edu.vn.data.entities.quiz.EvaluationUnit
import topica.edumall.edu.vn.data.entities.quiz.RightWrongAnswer
import topica.edumall.edu.vn.data.entities.quiz.RightWrongResult
import topica.edumall.edu.vn.data.entities.quiz.submitevaluation.Answer
import topica.edumall.edu.vn.data.entities.quiz.submitevaluation.EvaluationForSubmit
import topica.edumall.edu.vn.data.entities.quiz.submitevaluation.EvaluationForSubmitResult
import topica.edumall.edu.vn.data.entities.quiz.submitevaluation.EvaluationUnitSummaryPart
import topica.edumall.edu.vn.data.entities.quiz.submitevaluation.IEvaluationSubmitResult
import topica.edumall.edu.vn.data.entities.quiz.submitevaluation.PartSection
import topica.edumall.edu.vn.data.entities.quiz.submitevaluation.PartSummary
import topica.edumall.edu.vn.data.entities.quiz.submitevaluation.QuizPartAnswer
import topica.edumall.edu.vn.data.entities.quiz.submitevaluation.Section
import topica.edumall.edu.vn.data.entities.quiz.submitevaluation.SectionAnswer
import topica.edumall.edu.vn.data.repositories.program.ProgramRepository
import topica.edumall.edu.vn.data.repositories.quiz.QuizRepository
import topica.edumall.edu.vn.userstory.program.programdetails.views.ProgramDetailActivity
import topica.edumall.edu.vn.userstory.quiz.rightwrongresult.view.RightWrongResultActivity
import topica.edumall.edu.vn.userstory.quiz.submitquiz.viewmodel.ResultPlacementQuizViewModel
import topica.edumall.edu.vn.userstory.quiz.submitquiz.viewmodel.ResultPlacementQuizViewModelFactory

class ResultPlacementQuizActivity : BaseActivity() {

    private val quizRepo: QuizRepository by inject()

    private val programRepository: ProgramRepository by inject()

    private lateinit var viewModel: ResultPlacementQuizViewModel
    private lateinit var adapter: ResultPlacementQuizAdapter

    private lateinit var evaluationForSubmit: EvaluationForSubmit
    /**
     * Set only by the two submit observers; createAndAddAnswers, buildResultMap and the drawing
     * methods read it, so none of them may run before a successful submit result has arrived.
     */
    private lateinit var placementResult: EvaluationForSubmitResult
    private var courseQuizResult: PartSummary? = null

    override val contentView: Int
        get() = R.layout.activity_submit_placement_quiz


    override fun setup() {
        init()
    }

    /**
     * Order matters here: the view model is built first, observers are attached before any submit
     * starts, and the adapter exists before setListeners assigns its click callback.
     */
    fun init() {
        ResultPlacementQuizViewModelFactory.inject(quizRepo, programRepository)
        viewModel =
            ViewModelProvider(
                this,
                ResultPlacementQuizViewModelFactory
            ).get(ResultPlacementQuizViewModel::class.java)

        setupObserver()

        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // A missing extra falls back to an empty list, so every part of the result will then be
        // fetched as pending in buildResultMap.
        var quizResults =
            intent.getParcelableArrayListExtra<EvaluationPlanEntity>("quiz_part") ?: arrayListOf()
        viewModel.resultMap = quizResults
        adapter = ResultPlacementQuizAdapter(quizResults)
        quiz_result.layoutManager = layoutManager
        quiz_result.adapter = adapter
        // The intent must carry this extra; without it the non-null assertion throws and the
        // screen fails to start.
        evaluationForSubmit = intent.getParcelableExtra("evaluation_for_submit")!!
        viewModel.evaluationForSubmit = evaluationForSubmit
        viewModel.programId = intent.getStringExtra(BundleKeys.PROGRAM_ID) ?: ""
        viewModel.levelId = intent.getStringExtra("levelId") ?: ""
        viewModel.fromProgram = intent.getBooleanExtra("fromProgram", false)
        // Defaults to true, so callers that omit the flag get the placement route and the per-part
        // question listing on tap.
        viewModel.isPlacementTest = intent.getBooleanExtra("is_placement_quiz", true)
        viewModel.isQuizPart = intent.getBooleanExtra("is_quiz_part", false)
        viewModel.learningPlanId = intent.getStringExtra("learning_plan_id") ?: ""

        // Three routes: a quiz part submits with the learning plan id, a placement test or program
        // entry uses submitAndGetResult, and anything else uses the course quiz submit.
        if (!viewModel.isQuizPart) {
            showLoading(true)

            if (viewModel.isPlacementTest || viewModel.fromProgram) {
                viewModel.submitAndGetResult(evaluationForSubmit)
            } else {
                viewModel.submitAndGetResultForCourseQuiz(evaluationForSubmit)
            }
        } else {
            showLoading(true)

            viewModel.submitAndGetResultForCourseQuizPlacementType(
                evaluationForSubmit, viewModel.learningPlanId
            )
        }

        // Must follow the adapter assignment above, since setListeners sets
        // adapter.onPartItemClick on the lateinit adapter.
        setListeners()
        setupView()
    }

    /**
     * Starts the level request for the current programId and observes its event, so levelId and
     * trialBatchId may change before the user taps the button.
     */
    private fun getSuggestedLevelForProgram() {
        viewModel.getSuggestedLevelForProgram(viewModel.programId)

        observeEvent(viewModel.levelForProgramLiveData) { result ->
            when (result) {
                is ResourceState.Success -> {
                    // A success with no body ends this handling and leaves levelId and
                    // trialBatchId as they were.
                    val suggestionLevel = result.body ?: return@observeEvent
                    // A blank alias is ignored, keeping the levelId from the intent and the
                    // current trialBatchId.
                    if (!suggestionLevel.alias.isNullOrBlank()) {
                        viewModel.levelId = suggestionLevel.alias ?: ""
                        viewModel.trialBatchId = suggestionLevel.trialBatchId ?: ""
                    }
                }

                is ResourceState.Failure -> {
                    handleApiFailureCases(this, result)
                }
            }
        }
    }

    fun setListeners() {
        // The screen always closes; only entries from a program then open the program detail at
        // levelId and trialBatchId, in a new task with the top cleared.
        view_learning_plan.setOnClickListener {
            finish()
            if (viewModel.fromProgram) {
                startActivity(
                    ProgramDetailActivity.newInstanceOpenLevel(
                        this,
                        viewModel.programId,
                        viewModel.levelId,
                        viewModel.trialBatchId
                    ).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                )
            }
        }

        // The shared question counter restarts at the part's first global number, so entries shown
        // for this part carry the same numbers as its range in the list.
        adapter.onPartItemClick = { resultMapper: PartSection, title: String, startIndexGlobal: Int ->

            number = startIndexGlobal
            val rightWrongResult = arrayListOf<RightWrongResult>()

            if (viewModel.isPlacementTest) {
                // For a placement test only the tapped part's own plan is walked.
                resultMapper.resultMapper?.content?.forEach { evaluation ->
                    evaluation.run {
                        evaluationUnit.run {
                            if (this != null) {
                                createAndAddAnswers(rightWrongResult, this)
                            }
                        }
                    }
                }
            } else {
                // Otherwise every plan in resultMap is walked, so the detail screen gets the
                // questions of all parts under the tapped part's title.
                viewModel.resultMap.forEach { evaluationMapper ->
                    evaluationMapper.content?.forEach { evaluation ->
                        evaluation.evaluationUnit?.let {
                            createAndAddAnswers(rightWrongResult, it)
                        }
                    }
                }
            }

            startActivity(
                RightWrongResultActivity.newInstance(
                    this,
                    rightWrongResult,
                    title
                )
            )
        }
    }

    // Only leaf questions become results; nested units are walked recursively.
    fun createAndAddAnswers(unitList: MutableList<RightWrongResult>, eUnit: EvaluationUnit) {
        // A unit counts as a question only when it is not instruction content and has no
        // sub-evaluations; every other unit adds nothing itself.
        if (!eUnit.isInstructionContent && eUnit.subEvaluations.isEmpty()) {
            var unitResult: EvaluationUnitSummaryPart? = null
            var isCorrect = false

            placementResult.sections.forEach { partSection: Section ->
                partSection.parts.forEach { pResult ->
                    if (!isCorrect && pResult.summary.result.answersMap.containsKey(eUnit.id)) {
                        pResult.summary.result.answersMap[eUnit.id]?.let {
                            isCorrect = it.isCorrect
                        }
                    }
                    // If several parts list a unit with this id, the last one found supplies the
                    // option results.
                    pResult.summary.evaluationUnits.forEach { value ->
                        if (eUnit.id == value.id) {
                            unitResult = value
                        }
                    }
                }
            }

            var dragDropUserAnswer = listOf<String>()
            // Only DragAndDrop units get the user's ordered answers from the view model; other
            // types keep an empty list.
            if (eUnit.type == "DragAndDrop") {
                dragDropUserAnswer = viewModel.getDragDropUserAnswer(eUnit.id)
            }
            val lstOption = mutableListOf<RightWrongAnswer>()
            // Options follow the order of the scored unit's options and are kept only when their
            // id also appears in the question's own options; correctness comes from the scored
            // option, selection and content from the question's option.
            unitResult?.options?.forEach { resultOpt ->
                eUnit.options.forEach { option ->
                    if (resultOpt.id == option.id) {
                        var shortUserAnswer = ""
                        // For ShortAnswer units every matched option carries the same user text,
                        // fetched again for each match.
                        if (eUnit.type == "ShortAnswer") {
                            shortUserAnswer = viewModel.getShortUserAnswer(eUnit.id)
                        }
                        val answer = RightWrongAnswer(
                            option.id,
                            option.content,
                            resultOpt.isCorrect,
                            option.isSelected,
                            eUnit.isInstructionContent,
                            shortUserAnswer,
                            option.order
                        )
                        lstOption.add(answer)
                    }
                }
            }

            val rightWrongResult = RightWrongResult(
                eUnit.id,
                eUnit.tempTitle.toHtml(),
                eUnit.description.toHtml(),
                isCorrect,
                eUnit.image,
                eUnit.audio,
                eUnit.video,
                lstOption,
                eUnit.type,
                dragDropUserAnswer,
                number, eUnit.answersKey
            )
            // Each leaf takes the current number and advances it by one, so three leaves after a
            // tap on a part starting at 6 get numbers 6, 7 and 8.
            number += 1
            unitList.add(rightWrongResult)
        }

        // Children are always walked after the unit itself, depth first, so nested questions
        // follow their parent in numbering and in the list.
        eUnit.subEvaluations.forEach { subEval ->
            createAndAddAnswers(unitList, subEval)
        }
    }

    fun temp(): EvaluationForSubmit {
        val sectionAnswer = mutableListOf<SectionAnswer>()
        val quizPartAnswers = mutableListOf<QuizPartAnswer>()
        val quizAnswers = mutableListOf<Answer>()
        val multiAnswer = mutableListOf<String>()
        multiAnswer.add("Hanoi")
        val answer =
            Answer("2ac583d1-caa8-425c-95ed-95a89e2ce139", multiAnswer, "")
        quizAnswers.add(answer)
        val quizPartAnswer =
            QuizPartAnswer(
                "461fb46d-440a-4cd4-863d-7c2dc42022f8", quizAnswers
            )
        quizPartAnswers.add(quizPartAnswer)
        val section = SectionAnswer(
            "03265075-0011-4ba5-b419-3df5ec3c6bc7", quizPartAnswers
        )
        sectionAnswer.add(section)

        return EvaluationForSubmit(
            "480973b2-74c7-43fb-bd43-d06cc6d1caf9",
            "a5ef0dfb-9767-47e6-b4f2-7219381ca744",
            "",
            "Wed Sep 16 2020 15:34:21 GMT+0530 (India Standard Time)",
            "Wed Sep 16 2020 15:38:38 GMT+0530 (India Standard Time)",
            sectionAnswer
        )
    }

    fun setupObserver() {
        viewModel.submitPlacementResult.observe(this, Observer<ResourceState<IEvaluationSubmitResult>> {
            when (it) {
                is ResourceState.Success -> {
                    // The body must be an EvaluationForSubmitResult, or the cast throws. This
                    // route draws nothing itself; drawing happens once pending plans arrive, or at
                    // once when none are pending.
                    placementResult = it.body as EvaluationForSubmitResult
                    // The level suits the score, so it is fetched once the answers are scored, and
                    // only from a program with a non-blank id. Until it arrives, the button uses
                    // the intent's levelId and the existing trialBatchId.
                    if (viewModel.fromProgram && viewModel.programId.isNotBlank()) {
                        getSuggestedLevelForProgram()
                    }
                    buildResultMap()
                }

                is ResourceState.Failure -> {
                    showLoading(false)
                    handleApiFailureCases(this, it)
                }
            }
        })

        // The button text depends on the summary's pass flag only outside a placement test; a
        // missing summary counts as not passed and shows retry.
        viewModel.submitCourseQuizResult.observe(this) {
            when (it) {
                is ResourceState.Success -> {
                    placementResult = it.body as EvaluationForSubmitResult
                    if (!viewModel.isPlacementTest) {
                        if (placementResult.summary?.isPassed == true) {
                            view_learning_plan.text = getString(R.string.continue_button)
                        } else {
                            view_learning_plan.text = getString(R.string.retry_caps)
                        }
                    }
                    drawMainScore()
                    showLoading(false)
                }

                is ResourceState.Failure -> {
                    showLoading(false)
                    handleApiFailureCases(this, it)
                }
            }
        }

        // Each successful plan is appended to resultMap, which must be the ArrayList assigned in
        // init for the cast to hold; failures report the error, but the list is still updated and
        // drawn with whatever succeeded.
        viewModel.pendingQuizList.observe(this) { lists ->
            lists.forEach {
                when (it) {
                    is ResourceState.Success -> (viewModel.resultMap as ArrayList<EvaluationPlanEntity>).add(it.body)
                    is ResourceState.Failure -> {
                        showLoading(false)
                        handleApiFailureCases(this, it)
                    }
                }
            }
            adapter.updateResultMapper(viewModel.resultMap)
            drawMainScore()
            showLoading(false)
        }
    }

    /**
     * Collects the part ids that have no plan in resultMap; the same id is added again if it
     * appears in several parts.
     */
    fun buildResultMap() {
        val pendingIds = mutableListOf<String>()
        placementResult.sections.forEach { sections ->
            sections.parts.forEach { part ->
                if (!planPresent(part.partId)) {
                    pendingIds.add(part.partId)
                }
            }
        }
        // With nothing pending the result is drawn at once; otherwise drawing waits for the
        // pendingQuizList observer.
        if (pendingIds.isNotEmpty()) viewModel.getPendingQuizList(pendingIds) else {
            drawMainScore()
            showLoading(false)
        }
    }

    /**
     * Linear scan that stops at the first plan with a matching partId.
     */
    fun planPresent(partId: String): Boolean {
        viewModel.resultMap.forEach { item ->
            if (item.partId == partId) return true
        }
        return false
    }

    fun drawMainScore() {
        // Numbering restarts at 1 on every draw, so the ranges do not depend on earlier draws.
        startIndex = 1
        val result: IEvaluationSubmitResult = placementResult
        adapter.addResult(result)
        drawEachSection()
    }

    // Each part gets a consecutive question number range across all sections.
    fun drawEachSection() {
        placementResult.sections.forEach { section: Section ->
            adapter.addResult(section)
            section.parts.forEach { part: PartSection ->
                part.startQuestionRange = startIndex
                // With parts of 5 and 3 questions, the first gets 1 to 5 and startIndex becomes 6,
                // the second gets 6 to 8 and startIndex becomes 9; a part with 0 questions gets an
                // end one below its start and leaves startIndex unchanged.
                part.endQuestionRange = startIndex + part.summary.result.totalQuestions - 1
                startIndex += part.summary.result.totalQuestions
                adapter.addResult(part)
            }
        }
    }

    fun setupView() {
    }


    companion object {
        /**
         * levelId has no default and must be given; the extra keys written here are the ones init
         * reads back, and trialBatchId is not passed, being set only by the level suggestion.
         */
        fun newInstance(
            context: Context,
            evaluationForSubmit: EvaluationForSubmit,
            resultMapper: ArrayList<EvaluationPlanEntity> = arrayListOf<EvaluationPlanEntity>(),
            levelId: String,
            programId: String = "",
            learningPlanId: String = "",
            fromProgram: Boolean = false,
            isPlacementTest: Boolean = true,
            isQuizPart: Boolean = false
        ): Intent {
            return Intent(context, ResultPlacementQuizActivity::class.java)
                .putExtra("evaluation_for_submit", evaluationForSubmit)
                .putParcelableArrayListExtra("quiz_part", resultMapper)
                .putExtra(BundleKeys.PROGRAM_ID, programId)
                .putExtra("levelId", levelId)
                .putExtra("learning_plan_id", learningPlanId)
                .putExtra("fromProgram", fromProgram)
                .putExtra("is_placement_quiz", isPlacementTest)
                .putExtra("is_quiz_part", isQuizPart)
        }

        /**
         * Next first question number for drawEachSection; as a companion field it is shared by all
         * instances of this activity.
         */
        var startIndex = 1
        /**
         * Next question number given by createAndAddAnswers; it is reset on each part tap and,
         * like startIndex, shared by all instances.
         */
        var number = 0
    }
}
