/*
 * Shows one product's enrollment steps as a vertical list and sends each step's button to its own
 * screen. Setup hands the repositories to the ViewModel factory, copies the intent extras into the
 * ViewModel, then starts two requests. The process response builds the adapter and its steps. The
 * enrollment response is kept so the testing step can choose between the placement test and its
 * result. The ViewModel's currentStage decides which step is active and which earlier steps show
 * as completed. A finished information update moves currentStage on to the next step.
 */
package topica.edumall.edu.vn.userstory.program.enrollment.views

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.io.Serializable
import org.koin.android.ext.android.inject
import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.base.abstracts.BaseViewBindingActivity
import topica.edumall.edu.vn.base.extensions.changeFragment
import topica.edumall.edu.vn.base.extensions.handleApiFailureCases
import topica.edumall.edu.vn.base.extensions.observe
import topica.edumall.edu.vn.base.extensions.observeEvent
import topica.edumall.edu.vn.common.BundleKeys
import topica.edumall.edu.vn.data.common.BaseModel
import topica.edumall.edu.vn.data.common.Quiz
import topica.edumall.edu.vn.data.entities.baseEntities.ResourceState
import topica.edumall.edu.vn.data.entities.program.EnrollProcessEntity
import topica.edumall.edu.vn.data.entities.program.EnrollmentStepEntity
import topica.edumall.edu.vn.data.repositories.program.EnrollmentRepository
import topica.edumall.edu.vn.data.repositories.program.ProgramRepository
import topica.edumall.edu.vn.data.repositories.quiz.QuizRepository
import topica.edumall.edu.vn.databinding.ActivityEnrollmentBinding
import topica.edumall.edu.vn.userstory.program.enrollment.adapters.EnrollmentStepsAdapter
import topica.edumall.edu.vn.userstory.program.enrollment.viewmodel.EnrollmentViewModel
import topica.edumall.edu.vn.userstory.program.enrollment.viewmodel.EnrollmentViewModelFactory
import topica.edumall.edu.vn.userstory.program.enrollment.views.fragments.InformationStageFragment
import topica.edumall.edu.vn.userstory.program.programdetails.views.ProgramDetailActivity
import topica.edumall.edu.vn.userstory.quiz.submitquiz.ResultPlacementQuizActivity
import topica.type.EnrollStageType

class EnrollmentActivity : BaseViewBindingActivity<ActivityEnrollmentBinding>() {
    override val contentView: Int
        get() = R.layout.activity_enrollment

    private val enrollmentRepository: EnrollmentRepository by inject()
    private val quizRepository: QuizRepository by inject()
    private val programRepository: ProgramRepository by inject()

    override fun setBinding(layoutInflater: LayoutInflater): ActivityEnrollmentBinding {
        return ActivityEnrollmentBinding.inflate(layoutInflater)
    }

    private lateinit var viewModel: EnrollmentViewModel

    private lateinit var enrollStepsAdapter: EnrollmentStepsAdapter

    override fun setup() {
        supportActionBar?.setIcon(R.drawable.ic_back)
        setToolBarTitle(getString(R.string.enrollment_status))
        // The repositories are injected into the shared factory object before ViewModelProvider
        // asks it for the ViewModel, so the factory holds them when it builds EnrollmentViewModel.
        EnrollmentViewModelFactory.inject(
            enrollmentRepository,
            quizRepository,
            programRepository
        )
        viewModel = ViewModelProvider(this, EnrollmentViewModelFactory)
            .get(EnrollmentViewModel::class.java)

        showBackButton(true)
        // Arguments are read before getInitData because both requests take viewModel.productId,
        // and a missing product extra becomes an empty string.
        fetchArguments()
        getInitData()
        observeData()

    }

    private fun fetchArguments() {
        viewModel.productId = intent.getStringExtra(BundleKeys.PRODUCT_DETAIL_ID) ?: ""
        viewModel.levelId = intent.getStringExtra("levelId") ?: ""
        // currentStage is overwritten only when the extra is present, so a null stage from
        // newInstance keeps the ViewModel's own value.
        if (intent.getSerializableExtra("enroll_stage") != null) {
            viewModel.currentStage =
                intent.getSerializableExtra("enroll_stage") as EnrollStageType
        }
    }

    private fun observeData() {
        observeEnrollProcess()
        observeUpdateInformation()
        observeSuggestedLevelForProgram()
    }

    private fun observeUpdateInformation() {
        observeEvent(this@EnrollmentActivity, viewModel.updateInformationSuccessLiveData) {
            // Runs after the information stage is saved: the INFORMATION row is marked completed
            // and inactive, and the row after it becomes the current step. A negative index means
            // no such row, and nothing changes.
            val index = enrollStepsAdapter.getIndex(EnrollStageType.INFORMATION)
            if (index >= 0) {
                (enrollStepsAdapter.listItems[index] as? EnrollmentStepEntity)?.isCompleted = true
                (enrollStepsAdapter.listItems[index] as? EnrollmentStepEntity)?.isActive =
                    false
                setNextStepActive(index)
                // The whole list is redrawn, because three flags on up to two rows may have
                // changed.
                enrollStepsAdapter.notifyDataSetChanged()
            }
        }
    }

    private fun setNextStepActive(index: Int) {
        // The item after the given adapter position is taken as the next step, and its stage
        // becomes current. With no such item, currentStage is kept.
        val nextStep =
            enrollStepsAdapter.listItems.getOrNull(index + 1) as? EnrollmentStepEntity
        nextStep?.stage?.let { viewModel.currentStage = it }

        // The enrollment is re-fetched and the step activated only when the next step exists and
        // is not completed yet. Otherwise currentStage still moves to the next step if one exists.
        if (nextStep != null && !nextStep.isCompleted) {
            // Loading is shown again here because the enrollmentLiveData observer hides it when
            // the re-fetched enrollment arrives.
            showLoading(true)
            viewModel.getEnrollment(viewModel.productId)
            nextStep.isActive = true
        }
    }

    private fun getInitData() {
        getEnrollmentData()
    }

    private fun getEnrollmentData() {
        // One loading indicator covers both requests, and each observer hides it, so it disappears
        // as soon as the first response comes back.
        showLoading(true)
        viewModel.getEnrollProcess(viewModel.productId)
        viewModel.getEnrollment(viewModel.productId)
    }

    private fun observeEnrollProcess() {
        // Each successful process response calls setupUi, which creates a new adapter and fills it
        // from that response. A failure goes to the shared API failure handling.
        observe(this@EnrollmentActivity, viewModel.enrollProcessLiveData) {
            this.showLoading(false)
            when (it) {
                is ResourceState.Success -> this.setupUi(it.body)
                is ResourceState.Failure -> handleApiFailureCases(this, it)
            }
        }
        // The stored enrollment is read later by onBeginClick for the TESTING step. A failure only
        // hides the loading indicator and leaves the previous value in place.
        observe(this@EnrollmentActivity, viewModel.enrollmentLiveData) {
            this.showLoading(false)
            when (it) {
                is ResourceState.Success -> viewModel.enrollment = it.body
                else -> {}
            }
        }

    }

    /**
     * The adapter is assigned here, and observeUpdateInformation and setNextStepActive later read
     * it through enrollStepsAdapter.
     */
    private fun setupUi(data: EnrollProcessEntity) = with(binding) {
        enrollStepsAdapter = EnrollmentStepsAdapter(onBeginClick)
        rvEnrollmentSteps.apply {
            adapter = enrollStepsAdapter
            layoutManager = LinearLayoutManager(this@apply.context, RecyclerView.VERTICAL, false)
        }
        updateEnrollmentProcess(data)
    }

    /**
     * Only EnrollmentStepEntity items react. Three separate checks on the stage handle
     * INFORMATION, TESTING and PLAN, and any other stage does nothing.
     */
    private val onBeginClick = { item: BaseModel, position: Int ->
        when (item) {
            is EnrollmentStepEntity -> {
                when (item.stage) {
                    EnrollStageType.INFORMATION -> {
                        // clearStack = true, so the information fragment replaces whatever the
                        // container showed before.
                        this.changeFragment(
                            R.id.enrollFragmentContainer,
                            InformationStageFragment.newInstance(),
                            clearStack = true
                        )
                    }
                    else -> {
                    }
                }
                when (item.stage) {
                    EnrollStageType.TESTING -> {
                        // No testing data on the stored enrollment means the test has not been
                        // taken, so the placement test opens with the quiz id from the step
                        // itself, or an empty id if it has none. Otherwise the result screen
                        // opens.
                        val quiz = viewModel.enrollment?.getEnrollment?.stages?.testing
                        if (quiz == null) {
                            // The map held on Quiz is cleared so the new test starts without names
                            // from an earlier result.
                            Quiz.quizResultPartToNameMap.clear()
                            startActivity(
                                PlacementTestActivity.newInstance(
                                    this,
                                    item.stages?.testing?.quizId ?: "",
                                    viewModel.productId,
                                    viewModel.levelId,
                                    "",
                                    false,
                                    true
                                )
                            )
                            finish()
                        } else {
                            // If getEvaluationFromResult returns null, the !! throws inside this
                            // try. The exception is only logged, and the activity stays open
                            // without navigating.
                            try {
                                startActivity(
                                    ResultPlacementQuizActivity.newInstance(
                                        this,
                                        viewModel.getEvaluationFromResult()!!,
                                        viewModel.resultMap,
                                        viewModel.levelId,
                                        "",
                                        "",
                                        false,
                                        true,
                                        false
                                    )
                                )
                                finish()
                            } catch (e: Exception) {
                                Log.e("Controller ", ": " + e.message)
                            }
                        }
                    }
                    else -> {

                    }
                }
                // Loading stays visible until observeSuggestedLevelForProgram receives the
                // suggested level.
                if (item.stage == EnrollStageType.PLAN) {
                    showLoading(true)
                    viewModel.getSuggestedLevelForProgram(viewModel.productId)
                }
            }
        }
    }


    /**
     * Builds one row per ordered stage that has a matching section in data.stages. A stage whose
     * section is null gets no row.
     */
    private fun updateEnrollmentProcess(data: EnrollProcessEntity) = with(viewModel) {
        val listItems = mutableListOf<EnrollmentStepEntity>()

        // Stays true only for the steps ordered before the current one
        var isNextAvailable = true
        // isNextAvailable turns false at the first order whose step equals currentStep, whether
        // that value was set by the matching order or held from earlier. Example: ordering 1
        // INFORMATION, 2 TESTING, 3 PLAN, currentStage TESTING, currentStep not 1 beforehand. Step
        // 1 is completed, step 2 is active and not completed, and step 3 is neither.
        data.ordering?.forEach { order ->
            val isActive = order.stage == currentStage
            if (isActive) {
                // currentStep is updated before the comparison below, so the active step itself is
                // never marked completed.
                currentStep = order.step!!
            }
            if (currentStep == order.step!!) {
                isNextAvailable = false
            }

            // Every branch builds the same row from its own section's title and description. A
            // missing order.step becomes index 0.
            when (order.stage) {

                EnrollStageType.INFORMATION -> {
                    data.stages?.information
                        ?.let {
                            listItems.add(
                                EnrollmentStepEntity(
                                    index = order.step ?: 0,
                                    title = it.title,
                                    description = it.description,
                                    isActive = isActive,
                                    isCompleted = isNextAvailable,
                                    stage = order.stage,
                                    stages = data.stages
                                )
                            )
                        }
                }
                EnrollStageType.TESTING -> {
                    data.stages?.testing
                        ?.let {
                            listItems.add(
                                EnrollmentStepEntity(
                                    index = order.step ?: 0,
                                    title = it.title,
                                    description = it.description,
                                    isActive = isActive,
                                    isCompleted = isNextAvailable,
                                    stage = order.stage,
                                    stages = data.stages
                                )
                            )
                        }
                }
                EnrollStageType.PLAN -> {
                    data.stages?.plan
                        ?.let {
                            listItems.add(
                                EnrollmentStepEntity(
                                    index = order.step ?: 0,
                                    title = it.title,
                                    description = it.description,
                                    isActive = isActive,
                                    isCompleted = isNextAvailable,
                                    stage = order.stage,
                                    stages = data.stages
                                )
                            )
                        }
                }
                EnrollStageType.START -> {
                    data.stages?.start
                        ?.let {
                            listItems.add(
                                EnrollmentStepEntity(
                                    index = order.step ?: 0,
                                    title = it.title,
                                    description = it.description,
                                    isActive = isActive,
                                    isCompleted = isNextAvailable,
                                    stage = order.stage,
                                    stages = data.stages
                                )
                            )
                        }
                }
                EnrollStageType.PAY -> {
                    data.stages?.pay
                        ?.let {
                            listItems.add(
                                EnrollmentStepEntity(
                                    index = order.step ?: 0,
                                    title = it.title,
                                    description = it.description,
                                    isActive = isActive,
                                    isCompleted = isNextAvailable,
                                    stage = order.stage,
                                    stages = data.stages
                                )
                            )
                        }
                }
                else -> {

                }
            }
        }
        // The completion flags follow the server's ordering, but the rows are shown sorted by step
        // index.
        enrollStepsAdapter.addList(listItems.sortedBy { it.index })
    }

    private fun observeSuggestedLevelForProgram() {
        observeEvent(this, viewModel.levelForProgramLiveData) {
            showLoading(false)
            when (it) {
                is ResourceState.Success -> {
                    // A blank or missing alias only hides the loading indicator and leaves the
                    // screen open.
                    if (!it.body.alias.isNullOrBlank()) {
                        viewModel.levelId = it.body.alias ?: ""
                        viewModel.trialBatchId = it.body.trialBatchId ?: ""
                        // FLAG_ACTIVITY_CLEAR_TOP together with NEW_TASK clears activities above
                        // an existing program detail screen in the task, and this one then
                        // finishes.
                        startActivity(
                            ProgramDetailActivity.newInstanceOpenLevel(
                                this, viewModel.productId, viewModel.levelId, viewModel.trialBatchId
                            ).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        )
                        finish()
                    }
                }
                is ResourceState.Failure -> handleApiFailureCases(this, it)
            }
        }
    }


    companion object {

        fun newInstance(
            context: Context,
            productId: String,
            levelId: String,
            currentStage: EnrollStageType?
        ): Intent {
            // The extra keys must match those read in fetchArguments. currentStage is cast to
            // Serializable? so the Serializable overload of putExtra is chosen, and a null stage
            // is stored as a null extra.
            return Intent(context, EnrollmentActivity::class.java)
                .putExtra(BundleKeys.PRODUCT_DETAIL_ID, productId)
                .putExtra("enroll_stage", currentStage as Serializable?)
                .putExtra("levelId", levelId)


        }
    }
}
