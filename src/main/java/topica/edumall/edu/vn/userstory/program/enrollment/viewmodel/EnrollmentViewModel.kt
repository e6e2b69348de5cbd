/*
 * Drives an enrollment flow: each fetch method starts a coroutine in viewModelScope, awaits a
 * repository call and posts the returned ResourceState to a LiveData that the screen observes.
 * Public mutable fields carry the flow's position (stage, step, item index), the chosen ids and
 * the answers the screen collects. Two builders turn answers into an EvaluationForSubmit: one from
 * the locally collected sectionAnswerMap, the other from the testing result stored in the
 * enrollment field. That field is never assigned here, so a caller must set it before
 * getEvaluationFromResult has anything to read.
 */
package topica.edumall.edu.vn.userstory.program.enrollment.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import topica.edumall.edu.vn.data.entities.LearningPlan
import topica.edumall.edu.vn.data.entities.baseEntities.Event
import topica.edumall.edu.vn.data.entities.baseEntities.ResourceState
import topica.edumall.edu.vn.data.entities.program.Answers
import topica.edumall.edu.vn.data.entities.program.EnrollProcessEntity
import topica.edumall.edu.vn.data.entities.program.EnrollmentEntity
import topica.edumall.edu.vn.data.entities.program.GetEnrollmentEntity
import topica.edumall.edu.vn.data.entities.program.InformationStageEntity
import topica.edumall.edu.vn.data.entities.quiz.EvaluationPlanEntity
import topica.edumall.edu.vn.data.entities.quiz.submitevaluation.Answer
import topica.edumall.edu.vn.data.entities.quiz.submitevaluation.EvaluationForSubmit
import topica.edumall.edu.vn.data.entities.quiz.submitevaluation.QuizPartAnswer
import topica.edumall.edu.vn.data.entities.quiz.submitevaluation.SectionAnswer
import topica.edumall.edu.vn.data.repositories.program.EnrollmentRepository
import topica.edumall.edu.vn.data.repositories.program.ProgramRepository
import topica.edumall.edu.vn.data.repositories.quiz.QuizRepository
import topica.type.EnrollStageType

class EnrollmentViewModel(
    private val enrollmentRepository: EnrollmentRepository,
    private val quizRepository: QuizRepository,
    private val programRepository: ProgramRepository
) : ViewModel() {

    /**
     * Read only by getEvaluationFromResult; while it is null that method returns no sections and
     * blank plan id and times.
     */
    var enrollment: GetEnrollmentEntity? = null
    val answerMap = hashMapOf<String, List<String>>()
    var isQuizPart = false
    private val _enrollProcessLiveData = MutableLiveData<ResourceState<EnrollProcessEntity>>()
    val enrollProcessLiveData:LiveData<ResourceState<EnrollProcessEntity>> = _enrollProcessLiveData
    private val _enrollmentLiveData = MutableLiveData<ResourceState<GetEnrollmentEntity>>()
    val enrollmentLiveData : LiveData<ResourceState<GetEnrollmentEntity>> = _enrollmentLiveData
    private val _placementTestLiveData = MutableLiveData<ResourceState<EvaluationPlanEntity>>()
    val placementTestLiveData : LiveData<ResourceState<EvaluationPlanEntity>> = _placementTestLiveData
    var placementTestData:EvaluationPlanEntity ? = null
    /**
     * Unlike the other streams this one is exposed as MutableLiveData, so outside code can post to
     * it as well as observe it.
     */
    val updateInformationLiveData = MutableLiveData<Event<ResourceState<EnrollmentEntity>>>()
    var quizStartIndex = 0
    private val _levelForProgramLiveData = MutableLiveData<Event<ResourceState<LearningPlan>>>()
    val levelForProgramLiveData : LiveData<Event<ResourceState<LearningPlan>>> = _levelForProgramLiveData
    val updateInformationSuccessLiveData = MutableLiveData<Event<Boolean>>()

    // evaluation result
    val resultMap = arrayListOf<EvaluationPlanEntity>()
    val quizPartAnswerMap = hashMapOf<String, QuizPartAnswer>()
    /**
     * Outer key becomes SectionAnswer.sectionId in getEvaluationToSubmit; only the inner map's
     * values are sent, its keys are ignored.
     */
    val sectionAnswerMap = hashMapOf<String, HashMap<String, QuizPartAnswer>>()

    /**
     * Starts at -1, like currentStep and currentItemIndex below; nothing in this class reads or
     * changes these three.
     */
    var quizTimerInit = -1
    var learningPlanId = ""
    var placementTestId = ""
    var productId = ""
    var trialBatchId = ""
    var levelId = ""
    var partId = ""
    var sectionId = ""
    var evaluationPlanId = ""
    /**
     * The flow starts at the INFORMATION stage; screens move it forward by assigning this field.
     */
    var currentStage = EnrollStageType.INFORMATION
    var currentStep = -1
    var currentItemIndex = -1

    /**
     * postValue can be called from any thread; because the coroutine runs in viewModelScope, it is
     * cancelled once the ViewModel is cleared and nothing is posted afterwards.
     */
    fun getEnrollProcess(productId: String) {
        viewModelScope.launch {
            _enrollProcessLiveData.postValue(enrollmentRepository.getEnrollProcess(productId))
        }
    }

    fun updateInformation(productId: String,info: InformationStageEntity) {
        viewModelScope.launch {
            updateInformationLiveData.postValue(
                enrollmentRepository.updateInformation(
                    productId,
                    info
                )
            )
        }
    }

    fun getPlacementTest(id: String) {
        viewModelScope.launch {
            _placementTestLiveData.postValue(quizRepository.getPlacementTest(id))
        }
    }

    fun getSuggestedLevelForProgram(programId: String) {
        viewModelScope.launch {
            _levelForProgramLiveData.postValue(programRepository.getSuggestedLevelForProgram(programId))
        }
    }

    /**
     * Example: with sectionAnswerMap {"s1" -> {"a" -> P1, "b" -> P2}} this returns one
     * SectionAnswer("s1", [P1, P2]), with P1 and P2 in HashMap iteration order rather than
     * insertion order. The plan id comes from placementTestId, not from evaluationPlanId, and the
     * result is never null despite the nullable return type.
     */
    fun getEvaluationToSubmit(): EvaluationForSubmit? {

        val sectionList = ArrayList<SectionAnswer>()
        for ((k, v) in sectionAnswerMap) {
            var partList = ArrayList<QuizPartAnswer>()
            for ((key, value) in v) {
                partList.add(value)
            }
            sectionList.add(
                SectionAnswer(
                    sectionId = k,
                    parts = partList
                )
            )
        }

        return EvaluationForSubmit(
            productId = productId,
            evaluationPlanId = placementTestId,
            startTime = "Wed Sep 16 2020 15:34:21 GMT+0530 (India Standard Time)",
            endTime = "Wed Sep 16 2020 15:38:38 GMT+0530 (India Standard Time)",
            sectionAnswers = sectionList
        )
    }

    /**
     * Rebuilds a submission from the result already stored on the enrollment, one SectionAnswer
     * per stored section and one QuizPartAnswer per part. If any link in the chain up to sections
     * is null, the section list stays empty and the plan id and times fall back to "".
     */
    fun getEvaluationFromResult(): EvaluationForSubmit? {
        val sectionList = ArrayList<SectionAnswer>()
        enrollment?.getEnrollment?.stages?.testing?.result?.sections?.let {
            for (section in it) {
                val partList = ArrayList<QuizPartAnswer>()
                for (part in section.parts) {
                    partList.add(
                        QuizPartAnswer(
                            partId = part.partId,
                            answers = getAnswers(part.summary.result.answers)
                        )
                    )
                }
                sectionList.add(
                    SectionAnswer(
                        sectionId = section.sectionId,
                        parts = partList
                    )
                )
            }
        }

        return EvaluationForSubmit(
            productId = productId,
            evaluationPlanId = enrollment?.getEnrollment?.stages?.testing?.quiz ?: "",
            startTime = enrollment?.getEnrollment?.stages?.testing?.result?.startTime ?: "",
            endTime = enrollment?.getEnrollment?.stages?.testing?.result?.endTime ?: "",
            sectionAnswers = sectionList
        )
    }

    /**
     * Copies each answer's unit id and answers and leaves questionName blank; an empty input gives
     * an empty list.
     */
    private fun getAnswers(answers: List<Answers>): ArrayList<Answer> {
        var answerList = ArrayList<Answer>()

        // The list returned by map is discarded; answerList is filled as a side effect of the
        // lambda.
        answers.map {
            answerList.add(
                Answer(
                    evaluationUnitId = it.evaluationUnitId,
                    answers = it.answers,
                    questionName = ""
                )
            )
        }
        return answerList
    }

    /**
     * Only posts the fetched entity to enrollmentLiveData; it does not store it in the enrollment
     * field.
     */
    fun getEnrollment(productId: String) {
        viewModelScope.launch {
            _enrollmentLiveData.postValue(enrollmentRepository.getEnrollment(productId))
        }
    }
}
