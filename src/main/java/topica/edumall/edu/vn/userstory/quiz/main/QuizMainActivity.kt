/*
 * Runs one quiz part: it reads the launch extras into a QuizMainViewModel, asks for the quiz type,
 * and then either hands off to PlacementTestActivity or loads the evaluation plan and shows its
 * content units one at a time in a RecyclerView through QuizGenericQuestionAdapter. Navigation
 * rests on currentEvaluationUnitIndex together with the view model's currentPageIndex, direction
 * and numbering counters: next() and pre() move the index, and expandSingleEvaluationUnit redraws
 * the list or ends the part. Button taps only post flags to the view model, and the activity
 * reacts to its liveNextClick and liveFinishClick streams. A placement part hands its answers,
 * remaining timer and last question number back to the caller through setResult, while any other
 * part opens ResultPlacementQuizActivity.
 */
package topica.edumall.edu.vn.userstory.quiz.main

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.media.MediaPlayer
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlinx.android.synthetic.main.activity_quiz_main.*
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.base.abstracts.BaseActivity
import topica.edumall.edu.vn.base.extensions.handleApiFailureCases
import topica.edumall.edu.vn.base.utils.PropertyAnalytics
import topica.edumall.edu.vn.common.GlobalPref
import topica.edumall.edu.vn.common.getTimerFormattedTime
import topica.edumall.edu.vn.data.entities.baseEntities.ResourceState
import topica.edumall.edu.vn.data.entities.quiz.EvaluationPlanEntity
import topica.edumall.edu.vn.data.entities.quiz.EvaluationUnit
import topica.edumall.edu.vn.data.repositories.quiz.QuizRepository
import topica.edumall.edu.vn.userstory.coursedetails.videoplayers.LessonPlayerActivity
import topica.edumall.edu.vn.userstory.program.enrollment.views.PlacementTestActivity
import topica.edumall.edu.vn.userstory.quiz.audio.AudioController
import topica.edumall.edu.vn.userstory.quiz.main.viewmodel.QuizMainViewModel
import topica.edumall.edu.vn.userstory.quiz.main.viewmodel.QuizMainViewModelFactory
import topica.edumall.edu.vn.userstory.quiz.submitquiz.ResultPlacementQuizActivity

class QuizMainActivity : BaseActivity() {
    override val contentView: Int = R.layout.activity_quiz_main
    private val quizRepo: QuizRepository by inject()
    private val analytics: PropertyAnalytics by inject()
    private val pref: GlobalPref by inject()
    /**
     * The same map is handed to the adapter in init, so the adapter and this activity share one
     * set of players.
     */
    private val playerMap: HashMap<String, MediaPlayer> = hashMapOf() // Key link audio, value mediaplayer
    private val audioController: AudioController = AudioController(this)
    private lateinit var viewModel: QuizMainViewModel
    /**
     * Set only when liveQuiz delivers a Success. Reading it before then, for example from
     * startQuizQuestion or quizFinishGoBackToPlacementTest, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var evaluationPlan: EvaluationPlanEntity
    private lateinit var layoutManager: RecyclerView.LayoutManager
    private lateinit var adapter: QuizGenericQuestionAdapter
    /**
     * Position in evaluationPlan.content of the unit on screen. pre can push it to -1 for a
     * moment, and past the last position it signals that the part is over.
     */
    private var currentEvaluationUnitIndex = 0

    /**
     * subEvaluationIndex lives in the companion, so every instance shares it; setup sets it back
     * to 1 each time an activity is set up.
     */
    companion object {
        /* Question index: chỉ số câu hỏi */
        var subEvaluationIndex: Int = 1

        fun newInstance(
            context: Context,
            partId: String,
            sectionId: String,
            productId: String? = null,
            isPlacement: Boolean = true,
            learningPlanId: String = "",
            levelId: String = "",
            quizTime: Int = -1,
            quizStartIndex: Int = 1
        ): Intent {
            // The key names here must match the ones init reads back. If no start index is given,
            // the default is 1 and the timer is -1, which means no override.
            return Intent(context, QuizMainActivity::class.java)
                .putExtra("evaluation_plan_id", partId)
                .putExtra("evaluation_plan_section_id", sectionId)
                .putExtra("is_placement_quiz", isPlacement)
                .putExtra("productId", productId)
                .putExtra("learning_plan_id", learningPlanId)
                .putExtra("levelId", levelId)
                .putExtra("quiz_timer", quizTime)
                .putExtra("quiz_start_index", quizStartIndex)

        }


    }


    override fun setup() {
        init()
        // This runs after init, so the reset comes after the observers are registered.
        subEvaluationIndex = 1
    }

    private fun showDemoUI() {
        btn_im_ready.visibility = View.VISIBLE

        btn_next_question.visibility = View.GONE
        // The previous button is hidden on the first page (currentPageIndex 0).
        if (this.viewModel.currentPageIndex <= 0) {
            btn_previous_question.visibility = View.GONE
        } else {
            btn_previous_question.visibility = View.VISIBLE
        }
    }

    private fun showQuestionUI(index: Int = 0) {
        btn_im_ready.visibility = View.GONE
        btn_next_question.visibility = View.VISIBLE
        if (this.viewModel.currentPageIndex <= 0) {
            btn_previous_question.visibility = View.GONE
        } else {
            btn_previous_question.visibility = View.VISIBLE
        }
        // index is the last number given to the unit by updateTitle. The label becomes "finish"
        // only when that number equals the counted total. Called with no argument, index is 0.
        if(index == viewModel.quizTotalQuestions) {
            btn_next_question.text = getString(R.string.finish)
        } else {
            btn_next_question.text = getString(R.string.quiz_next)
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    private fun init() {
        setSupportActionBar(toolbar_quiz_question)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back)
        supportActionBar?.title = ""


        // The repository must be injected into the factory before ViewModelProvider asks it for
        // the view model.
        QuizMainViewModelFactory.inject(quizRepo)
        viewModel = ViewModelProvider(this, QuizMainViewModelFactory).get(QuizMainViewModel::class.java)
        // When this is null, getQuizType and loadQuiz do nothing, and no quiz is ever requested.
        viewModel.evaluationPlanId = intent.getStringExtra("evaluation_plan_id")
        viewModel.productId = intent.getStringExtra("productId") ?: ""
        viewModel.sectionId = intent.getStringExtra("evaluation_plan_section_id") ?: ""
        viewModel.isPlacementTest = intent.getBooleanExtra("is_placement_quiz", true)
        viewModel.learningPlanId = intent.getStringExtra("learning_plan_id") ?: ""
        viewModel.levelId = intent.getStringExtra("levelId") ?: ""
        viewModel.quizTimerInit = intent.getIntExtra("quiz_timer", -1)
        // A missing extra gives -1 here. For a non placement part, setupUI then overwrites it with
        // 0.
        viewModel.quizStartIndex = intent.getIntExtra("quiz_start_index", -1)


        layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        adapter =
            QuizGenericQuestionAdapter(
                this,
                this,
                viewModel,
                playerMap
            )
        mainList.layoutManager = layoutManager
        mainList.adapter = adapter
        // setupUI reads isPlacementTest, so the extras must be copied before this call.
        setupUI()
        setupObserver()

        // Fetching the type is the first network step. loadQuiz is only reached from the quizType
        // observer when the type is not placement.
        getQuizType()
    }

    private fun getQuizType() {
        viewModel.evaluationPlanId?.let {
            viewModel.getQuizType(it)
        }
    }

    private fun loadQuiz() {
        viewModel.evaluationPlanId?.let {
            viewModel.loadQuiz(it)
        }
    }

    private fun setupUI() {
        btn_im_ready.setOnClickListener {
            startQuizQuestion()
        }
        btn_next_question.setOnClickListener {
            saveQuestionResponse()
        }

        /* Nếu ta đang làm part đầu tiên của bài Đánh giá năng lực */
        if (viewModel.isPlacementTest) {
            // Placement parts show the timer and turn the previous button into an early finish.
            // Other parts show a progress bar and restart numbering from 0.
            quiz_timer.visibility = View.VISIBLE
            btn_previous_question.text = getString(R.string.finish_now)
            pb_question_progress.visibility = View.GONE
        } else {
            quiz_timer.visibility = View.GONE
            btn_previous_question.text = getString(R.string.previous)
            pb_question_progress.visibility = View.VISIBLE
            this.viewModel.quizStartIndex = 0
        }

        btn_previous_question.setOnClickListener {
            /* --- Back lần đầu tiên khi vào thì ta sẽ ngay lập tức complete part --- */
            if (viewModel.isPlacementTest) {
                saveQuestionResponseForFinish()
            } else {
                pre()
            }
        }
        // The button starts hidden. showDemoUI or showQuestionUI show it again once
        // currentPageIndex is above 0.
        btn_previous_question.visibility = View.GONE
    }

    private fun setupObserver() {
        viewModel.isProgressVisible.observe(this, Observer {
            showLoading(it)
        })

        // A placement type closes this screen and starts PlacementTestActivity with the type id.
        // Any other type goes on to load the plan.
        viewModel.quizType.observe(this, Observer {
            if (it is ResourceState.Success) {
                val type = it.body

                if (type.type == "placement") {
                    finish()
                    startActivity(
                        PlacementTestActivity.newInstance(
                            this,
                            type.id ?: "",
                            viewModel.productId,
                            "",
                            viewModel.learningPlanId,
                            true
                        )
                    )
                } else {
                    loadQuiz()
                }
            } else if (it is ResourceState.Failure) {
                handleApiFailureCases(this, it)
            }
        })

        viewModel.liveQuiz.observe(this, Observer {
            // Loading is hidden for every result, success or failure.
            showLoading(false)
            if (it is ResourceState.Success) {
                evaluationPlan = it.body

                // This guard repeats the placement check on the loaded plan itself, which has its
                // own type field.
                if (evaluationPlan.type == "placement") {
                    finish()
                    startActivity(PlacementTestActivity.newInstance(this, evaluationPlan.id, "", ""))
                    return@Observer
                }

                /* -------- Init -------*/
                currentEvaluationUnitIndex = 0

                /* Setup present text progress bar (question progress bar) */
                pb_question_progress.max = evaluationPlan.content!!.size
                // content is forced non-null here, so a Success whose content is null throws at
                // this point.
                viewModel.questionCount = evaluationPlan.content!!.size


                /* Placement: start the quiz timer; otherwise count the total questions */
                if (viewModel.isPlacementTest) {
                    // A timer value passed back in (anything but -1) takes priority over the
                    // plan's duration / 60. This lets a resumed placement part continue from the
                    // remaining time.
                    var quizTimeInit = evaluationPlan.duration / 60
                    if (viewModel.quizTimerInit != -1) quizTimeInit = viewModel.quizTimerInit
                    startQuizTimer(quizTimeInit)
                } else {
                    // Each sub question counts as one question. A unit without sub questions
                    // counts once, unless it is instruction content. Example: an instruction unit
                    // with no subs, a unit with 3 subs and a single question give 0 + 3 + 1 = 4.
                    // The sum replaces the current quizTotalQuestions.
                    viewModel.quizTotalQuestions = 0
                    // Units with a null evaluationUnit add nothing to the total.
                    evaluationPlan.content?.let { eachSubEvaluationList ->
                        eachSubEvaluationList.forEach { eachSubEvaluation ->
                            if (eachSubEvaluation.evaluationUnit != null) {
                                if (eachSubEvaluation.evaluationUnit!!.subEvaluations.isNotEmpty()) {
                                    viewModel.quizTotalQuestions =
                                        viewModel.quizTotalQuestions + eachSubEvaluation.evaluationUnit!!.subEvaluations.size
                                } else {
                                    if (eachSubEvaluation.evaluationUnit!!.isInstructionContent.not())
                                        viewModel.quizTotalQuestions++
                                }
                            }
                        }
                    }
                }

                /* Main: expand */
                expandSingleEvaluationUnit(
                    currentEvaluationUnitIndex
                )

            } else if (it is ResourceState.Failure) {
                handleApiFailureCases(this, it)
            }
        })

        // The only path forward is this observer: it advances just when the view model emits true.
        viewModel.liveNextClick.observe(this, Observer {
            if (it) {
                next()
            }
        })

        viewModel.liveFinishClick.observe(this, Observer {
            if (it) {
                // Audio is released before the result is returned. The true argument marks the
                // finish as forced.
                adapter.removeAudio()
                quizFinishGoBackToPlacementTest(true)
            }
        })
    }

    private fun startQuizTimer(timeLeft: Int) {
        // Bound to lifecycleScope, so the countdown stops when the activity is destroyed.
        lifecycleScope.launch {
            var quizTimeLeft = timeLeft
            // Each pass shows the current value, subtracts 1000 and waits one second. For example,
            // 3000 shows 3000, 2000 and 1000, then leaves the loop with 0. A starting value below
            // 1000 skips the loop entirely.
            while (quizTimeLeft >= 1000) {
                quiz_time_pending.text = getTimerFormattedTime(quizTimeLeft.toLong())
                quizTimeLeft -= 1000
                // Writing the remaining value into the view model on each tick is what lets
                // quizFinishGoBackToPlacementTest return the time left.
                viewModel.quizTimerInit = quizTimeLeft
                delay(1000)
            }
            // When time runs out on a placement part, it submits through the same flag as the
            // "finish now" button.
            if (quizTimeLeft < 1000)
                if (viewModel.isPlacementTest) {
                    saveQuestionResponseForFinish()
                }
        }
    }

    private fun expandSingleEvaluationUnit(
        currentEvaluationIndex: Int
    ) {
        /**
         *  Thao tác 1: remove old item & append item
         *  Thao tác 2: Bind question to UI
         */

        if (evaluationPlan.content == null) return

        // The negative check reads the parameter, while the end check below reads the field.
        // Callers pass the field, so both agree. A negative index only resets the field and leaves
        // the current screen as it is.
        if (currentEvaluationIndex < 0) {
            /* Went back before the first unit: reset to the first one */
            currentEvaluationUnitIndex = 0
            return
        }

        /* Hết câu hỏi rồi: */
        if (currentEvaluationUnitIndex > evaluationPlan.content!!.size - 1) {
            // Reached once next() moves past the last unit; for 3 units, that is index 3.
            adapter.removeAudio()
            if (viewModel.isPlacementTest) { // Finish placement
                quizFinishGoBackToPlacementTest(false)
            } else { // Finished normal quiz
                // quiz part is finished
                viewModel.quizPartAnswerMap[viewModel.getPartAnswerMap().partId] = viewModel.getPartAnswerMap()
                // If this quiz part was finished, save result into section map
                viewModel.sectionAnswerMap[viewModel.sectionId] = viewModel.quizPartAnswerMap
                // For a non placement part, the part's answers are filed under its partId and the
                // section under sectionId before the result screen gets them.
                viewModel.resultMap.add(evaluationPlan)
                startActivity(
                    ResultPlacementQuizActivity.newInstance(
                        this,
                        viewModel.getEvaluationToSubmit(),
                        viewModel.resultMap,
                        viewModel.levelId,
                        "",
                        "",
                        isPlacementTest = false
                    )
                )
                // The result screen is started first and this one is closed after it.
                finish()
            }
            return
        }

        // The bar is 1 based. Unit index 2 of 5 shows progress 3 against the max of 5 set when the
        // plan loaded.
        pb_question_progress.progress = currentEvaluationUnitIndex + 1

        // A unit whose evaluationUnit is null draws nothing and leaves the title unchanged.
        evaluationPlan.content!![currentEvaluationIndex].evaluationUnit?.let { singleEvaluationUnit ->

            if (singleEvaluationUnit.isInstructionContent) {
                drawDemoQuestion(singleEvaluationUnit)

                /* Show UI Demo */
                showDemoUI()

            } else {
                // The doneNumbering guard numbers each unit once. Going back and forward again
                // reuses its saved index and range and does not advance quizStartIndex.
                if (!singleEvaluationUnit.doneNumbering) {
                    viewModel.quizStartIndex++
                    updateTitle(singleEvaluationUnit, viewModel.quizStartIndex)
                }

                /* Draw the main question together with its sub questions */
                clearAndDrawFullEvaluationUnitWithSubEvaluation(
                    singleEvaluationUnit
                )

                /* Main */
                showQuestionUI(singleEvaluationUnit.index + maxOf(singleEvaluationUnit.subEvaluations.size - 1, 0))
            }

            // Placement parts always show the plan title. Other parts show "Question: range/total"
            // for question units and the plan title for instruction units.
            if (viewModel.isPlacementTest) {
                toolbar_title.text = evaluationPlan.title
            } else {
                if (!singleEvaluationUnit.isInstructionContent)
                    // With range "5 - 7" and a total of 20, the title reads "Question: 5 - 7/20".
                    toolbar_title.text = "${getString(R.string.question)}: ${singleEvaluationUnit.range}/${this.viewModel.quizTotalQuestions}"
                else
                    toolbar_title.text = evaluationPlan.title
            }
        }
    }

    /**
     * Example: quizStartIndex becomes 5 before this call, and the unit has 3 subs. The subs are
     * numbered 5, 6 and 7, quizStartIndex ends at 7, and the range is "5 - 7". With no subs, the
     * unit itself gets 5 and the range is "5".
     */
    private fun updateTitle(singleEvaluationUnit: EvaluationUnit, startIndex: Int) {
        /* update question index for main and category */
        var index = startIndex
        // The unit keeps its first number. showQuestionUI adds subs - 1 to it to get the last
        // number.
        singleEvaluationUnit.index = index
        viewModel.quizRangeStartIndex = index
        singleEvaluationUnit.doneNumbering = true
        if (singleEvaluationUnit.subEvaluations.isNotEmpty()) {
            singleEvaluationUnit.subEvaluations.forEach {
                // The number carries an HTML font tag, so tempTitle needs HTML rendering to show
                // the color.
                val number = "<font color=#FEDA6A>${index}.</font>"
                it.tempTitle = "$number ${it.title}"
                it.doneNumbering = true
                index++
            }
            // index has moved one past the last sub, so one is taken back to store the last number
            // used.
            viewModel.quizStartIndex = index - 1
        } else {
            val number = "<font color=#FEDA6A>${index}.</font>"
            singleEvaluationUnit.tempTitle = "$number ${singleEvaluationUnit.title}"
            viewModel.quizStartIndex = index
        }

        singleEvaluationUnit.range =
            if (viewModel.quizRangeStartIndex == viewModel.quizStartIndex) "${viewModel.quizRangeStartIndex}"
            else "${viewModel.quizRangeStartIndex} - ${viewModel.quizStartIndex}"
    }

    /**
     * isForced is true when the view model's liveFinishClick fires, and false when the units
     * simply run out.
     */
    private fun quizFinishGoBackToPlacementTest(isForced: Boolean) {
        /*
            Bước 1: set dữ liệu về cho part đó:
         */
        val intent = Intent()
        intent.putExtra("evaluation_part_answer", viewModel.getPartAnswerMap())
        intent.putExtra("evaluation_plan_section_answer_id", viewModel.sectionId)
        intent.putExtra("quiz_part", evaluationPlan)
        intent.putExtra("finish_quiz", isForced)
        // This returns the time left and the last question number. A later part launched with
        // these as quiz_timer and quiz_start_index continues from them.
        intent.putExtra("quiz_timer", viewModel.quizTimerInit)
        intent.putExtra("quiz_start_index", viewModel.quizStartIndex)
        // RESULT_OK is set for both a forced and a normal finish; the finish_quiz extra is what
        // tells them apart.
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Opens the given url in LessonPlayerActivity as a landscape quiz video.
     */
    fun handleOnMaximizeClicked(max: ImageView, url: String) {
        startActivity(LessonPlayerActivity.newInstanceForQuizLandscapeVideo(this, url, true))
    }

    private fun isPortrait(): Boolean = resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT

    private fun drawDemoQuestion(demoEvaluationUnit: EvaluationUnit) {
        btn_im_ready.visibility = View.VISIBLE
        adapter.clearDataList()
        adapter.appendSingleEvaluationUnit(demoEvaluationUnit, mainList)
    }

    /**
     * Depth first: each sub is appended and then its own subs. A unit with subs B (which has sub
     * C) and D appends B, C, D.
     */
    private fun appendNestedSubEvaluations(subEvaluationUnit: EvaluationUnit) {
        if (subEvaluationUnit.subEvaluations.isEmpty()) {
            return
        }
        subEvaluationUnit.subEvaluations.forEach {
            appendSingleQuestion(it)
            appendNestedSubEvaluations(it)
        }
    }

    private fun appendSingleQuestion(evaluationUnit: EvaluationUnit) {
        adapter.appendSingleEvaluationUnit(evaluationUnit, mainList)
        // direction is 1 after next() and 0 after pre(). The shared counter goes up while moving
        // forward and down while moving back.
        if (viewModel.direction == 1)
            subEvaluationIndex++
        else
            subEvaluationIndex--
    }

    private fun clearAndDrawSingleQuestion(evaluationUnit: EvaluationUnit) {
        adapter.clearDataList()
        adapter.appendSingleEvaluationUnit(evaluationUnit, mainList)
    }

    /**
     * An instruction unit with no subs has nothing to show after "ready", so it skips straight to
     * the next unit.
     */
    private fun clearAndDrawAllSubEvaluation(evaluationUnit: EvaluationUnit) {
        adapter.clearDataList()
        if (evaluationUnit.subEvaluations.isEmpty()) {
            next()
            return
        }
        appendNestedSubEvaluations(evaluationUnit)
    }

    /**
     * The parent question comes first and its nested subs follow below it.
     */
    private fun clearAndDrawFullEvaluationUnitWithSubEvaluation(evaluationUnit: EvaluationUnit) {
        clearAndDrawSingleQuestion(evaluationUnit)
        appendNestedSubEvaluations(evaluationUnit)
    }

    fun startQuizQuestion() {
        this.showQuestionUI()
        evaluationPlan.content?.let { eachSubEvaluationList ->
            // Run all subtitle of instruction content
            val evaluationUnit = eachSubEvaluationList[currentEvaluationUnitIndex].evaluationUnit
            if(evaluationUnit != null) {
                if (evaluationUnit.isInstructionContent) {
                    clearAndDrawAllSubEvaluation(evaluationUnit)
                }
            }
        }
    }

    /**
     * The next button does not advance by itself. It only posts this flag, and moving on happens
     * in the liveNextClick observer.
     */
    fun saveQuestionResponse() {
        this.viewModel.saveQuestionResponse.postValue(true)
    }

    /**
     * Used by the "finish now" button and by timer expiry in placement parts.
     */
    fun saveQuestionResponseForFinish() {
        this.viewModel.saveQuestionResponseForFinish.postValue(true)
    }

    /**
     * next() moves both the unit index and the page index. expandSingleEvaluationUnit then draws
     * the new unit or ends the part if none is left.
     */
    fun next() {
        this.viewModel.direction = 1
        currentEvaluationUnitIndex++
        this.viewModel.currentPageIndex++
        expandSingleEvaluationUnit(currentEvaluationUnitIndex)
    }

    fun pre() {
        this.viewModel.direction = 0
        // On the first unit this makes the index -1, and expandSingleEvaluationUnit puts it back
        // to 0. currentPageIndex is kept at 0 or above.
        currentEvaluationUnitIndex--
        if (this.viewModel.currentPageIndex > 0) {
            this.viewModel.currentPageIndex--
        }
        expandSingleEvaluationUnit(currentEvaluationUnitIndex)
    }

    override fun onStop() {
        super.onStop()
        // Audio is paused whenever the screen is no longer visible, and released for good in
        // onDestroy.
        adapter.pauseAudio()
    }

    override fun onDestroy() {
        super.onDestroy()
        adapter.removeAudio()
    }
}
