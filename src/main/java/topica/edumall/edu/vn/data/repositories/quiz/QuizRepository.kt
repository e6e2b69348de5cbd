/*
 * Defines the data-layer contract for loading quiz and placement-test plans and for submitting
 * answers. Every method except submitQuiz suspends and returns a ResourceState wrapper, while
 * submitQuiz reports its outcome through a DataCallback instead.
 */
package topica.edumall.edu.vn.data.repositories.quiz

import topica.edumall.edu.vn.data.common.DataCallback
import topica.edumall.edu.vn.data.entities.baseEntities.ResourceState
import topica.edumall.edu.vn.data.entities.quiz.EvaluationPlanEntity
import topica.edumall.edu.vn.data.entities.quiz.EvaluationPlanType
import topica.edumall.edu.vn.data.entities.quiz.result.Answer
import topica.edumall.edu.vn.data.entities.quiz.result.SubmitEvaluationResponse
import topica.edumall.edu.vn.data.entities.quiz.submitevaluation.EvaluationForSubmit
import topica.edumall.edu.vn.data.entities.quiz.submitevaluation.EvaluationForSubmitResult

interface QuizRepository {
    /**
     * The nullable return type lets implementations yield null, though the shown implementation
     * narrows it to non-null; getPlacementTest and submitEvaluationForQuiz follow the same
     * pattern.
     */
    suspend fun getQuizDetails(id: String): ResourceState<EvaluationPlanEntity>?

    suspend fun getQuizDetailsList(id: List<String>): List<ResourceState<EvaluationPlanEntity>>

    suspend fun getPlacementTest(id: String): ResourceState<EvaluationPlanEntity>?

    fun submitQuiz(evaluationPlanId: String, productId: String, learningPlanId: String, answers: List<Answer>, callback: DataCallback<SubmitEvaluationResponse?>)

    suspend fun submitCourseQuiz(evaluationForSubmit: EvaluationForSubmit): ResourceState<EvaluationForSubmitResult>

    suspend fun submitEvaluation(evaluationForSubmit: EvaluationForSubmit): ResourceState<EvaluationForSubmitResult>

    /**
     * The learning plan id is passed as its own argument, not read from evaluationForSubmit.
     */
    suspend fun submitEvaluationForQuiz(
        evaluationForSubmit: EvaluationForSubmit,
        learningPlanId: String
    ): ResourceState<EvaluationForSubmitResult>?

    suspend fun getQuizType(id: String): ResourceState<EvaluationPlanType>
}
