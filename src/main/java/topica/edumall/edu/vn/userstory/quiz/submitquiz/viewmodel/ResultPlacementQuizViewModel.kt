/*
 * Holds the state of a quiz result screen and runs repository calls on viewModelScope, posting
 * each ResourceState to its own LiveData for the UI to observe. Both placement submission methods
 * post to submitPlacementResult, while course quiz submissions post to submitCourseQuizResult. The
 * two answer lookups read evaluationForSubmit, which a caller must assign first or they return
 * only empty values. Loading pending quiz details toggles isProgressVisible around the request.
 */
package topica.edumall.edu.vn.userstory.quiz.submitquiz.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import topica.edumall.edu.vn.data.entities.LearningPlan
import topica.edumall.edu.vn.data.entities.baseEntities.Event
import topica.edumall.edu.vn.data.entities.baseEntities.ResourceState
import topica.edumall.edu.vn.data.entities.quiz.EvaluationPlanEntity
import topica.edumall.edu.vn.data.entities.quiz.submitevaluation.EvaluationForSubmit
import topica.edumall.edu.vn.data.entities.quiz.submitevaluation.EvaluationForSubmitResult
import topica.edumall.edu.vn.data.repositories.program.ProgramRepository
import topica.edumall.edu.vn.data.repositories.quiz.QuizRepository

class ResultPlacementQuizViewModel(private val repository: QuizRepository, private val programRepository: ProgramRepository) :
    ViewModel() {
    val submitPlacementResult = MutableLiveData<ResourceState<EvaluationForSubmitResult>>()
    val submitCourseQuizResult = MutableLiveData<ResourceState<EvaluationForSubmitResult>>()
    val levelForProgramLiveData = MutableLiveData<Event<ResourceState<LearningPlan?>>>()
    var resultMap = arrayListOf<EvaluationPlanEntity>()
    val isProgressVisible = MutableLiveData<Boolean>()
    val pendingQuizList = MutableLiveData<List<ResourceState<EvaluationPlanEntity>>>()
    var isPlacementTest = true
    lateinit var evaluationForSubmit: EvaluationForSubmit
    var fromProgram = false
    var isQuizPart = false
    var programId = ""
    var levelId = ""
    var learningPlanId = ""
    var trialBatchId = ""
    /**
     * Shows progress before launching and hides it only after the repository call returns, so
     * observers see true and then false around the posted list.
     */
    fun getPendingQuizList(quizId: List<String>) {
        isProgressVisible.postValue(true)
        viewModelScope.launch {
            pendingQuizList.postValue(repository.getQuizDetailsList(quizId))
            isProgressVisible.postValue(false)
        }
    }

    fun submitAndGetResult(input: EvaluationForSubmit) {
        viewModelScope.launch {
            submitPlacementResult.postValue(repository.submitEvaluation(input))
        }
    }

    fun submitAndGetResultForCourseQuiz(input: EvaluationForSubmit) {
        viewModelScope.launch {
            submitCourseQuizResult.postValue(repository.submitCourseQuiz(input))
        }
    }

    /**
     * Posts to submitPlacementResult rather than submitCourseQuizResult, so anything observing
     * plain placement submissions also receives this result.
     */
    fun submitAndGetResultForCourseQuizPlacementType(input: EvaluationForSubmit, learningPlanId: String) {
        viewModelScope.launch {
            submitPlacementResult.postValue(repository.submitEvaluationForQuiz(input, learningPlanId))
        }
    }

    // Returns the first answer given for the first matching evaluation unit, or "" if none
    fun getShortUserAnswer(eUnitId: String): String {
        var userAnswer = ""
        // Until evaluationForSubmit is assigned, this guard skips the search and the method
        // returns "" instead of throwing UninitializedPropertyAccessException.
        if (this::evaluationForSubmit.isInitialized) {
            evaluationForSubmit.sectionAnswers.forEach { sectionAnswer ->
                sectionAnswer.parts.forEach { quizPartAnswer ->
                    val evaluation = quizPartAnswer.answers.firstOrNull { answer ->
                        answer.evaluationUnitId == eUnitId
                    }
                    if (evaluation != null) {
                        // Stops at the first matching unit even when its answer list is empty,
                        // returning "" without searching later parts.
                        if (evaluation.answers.isNotEmpty()) userAnswer = evaluation.answers[0]
                        return userAnswer
                    }
                }
            }
        }
        return userAnswer
    }

    /**
     * Searches sections, then parts, then answers in order, returning the whole answer list of the
     * first unit whose id matches, or a new empty list if none match or evaluationForSubmit is
     * unassigned.
     */
    fun getDragDropUserAnswer(eUnitId: String): List<String> {
        if (this::evaluationForSubmit.isInitialized) {
            // The return inside these nested forEach lambdas is non-local, so it exits the method
            // at the first match.
            evaluationForSubmit.sectionAnswers.forEach { sectionAnswer ->
                sectionAnswer.parts.forEach { quizPartAnswer ->
                    quizPartAnswer.answers.forEach { answer ->
                        if (answer.evaluationUnitId == eUnitId) return answer.answers
                    }
                }
            }
        }
        return ArrayList()
    }

    fun getSuggestedLevelForProgram(programId: String) {
        viewModelScope.launch {
            levelForProgramLiveData.postValue(programRepository.getSuggestedLevelForProgram(programId))
        }
    }
}
