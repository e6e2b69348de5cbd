/*
 * Gathers the user's answers from an evaluation plan and submits them through QuizRepository,
 * exposing progress and the result as LiveData. The answer list is built synchronously before a
 * coroutine in viewModelScope calls the repository. The repository reports back through
 * DataCallback, and each callback path clears the progress flag.
 */
package topica.edumall.edu.vn.userstory.quiz.submit.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import topica.edumall.edu.vn.data.common.DataCallback
import topica.edumall.edu.vn.data.entities.quiz.EvaluationPlanEntity
import topica.edumall.edu.vn.data.entities.quiz.QuizInfo
import topica.edumall.edu.vn.data.entities.quiz.result.Answer
import topica.edumall.edu.vn.data.entities.quiz.result.SubmitEvaluationResponse
import topica.edumall.edu.vn.data.repositories.quiz.QuizRepository

class QuizSubmitViewModel (private val repository: QuizRepository) : ViewModel() {
    /**
     * Receives whatever onSuccess delivers, which may be null; a failure leaves the previous value
     * in place.
     */
    val liveEvaluationResponse = MutableLiveData<SubmitEvaluationResponse>()
    val isProgressVisible = MutableLiveData<Boolean>()

    /**
     * A content item with no evaluationUnit still yields an Answer, with an empty id and an empty
     * answer list, so the list has one entry per content item. If content is null, an empty list
     * is submitted.
     */
    fun submitQuiz(evaluationPlan: EvaluationPlanEntity, quizInfo: QuizInfo) {
        val answers = arrayListOf<Answer>()
        evaluationPlan.content?.forEach {
            answers.add(
                Answer(
                    evaluationUnitId = it.evaluationUnit?.id ?: "",
                    answers = it.evaluationUnit?.userAnswers ?: kotlin.collections.emptyList()
                )
            )
        }
        // Set before launching so observers see progress on. postValue is used here and in the
        // callbacks because it may be called from any thread.
        isProgressVisible.postValue(true)
        viewModelScope.launch {
            repository.submitQuiz(quizInfo.evaluationPlanId, quizInfo.productId, quizInfo.learningPlanId,
                answers, object : DataCallback<SubmitEvaluationResponse?> {
                    override fun onSuccess(value: SubmitEvaluationResponse?) {
                        isProgressVisible.postValue(false)
                        liveEvaluationResponse.postValue(value)
                    }

                    override fun onFailure() {
                        isProgressVisible.postValue(false)
                    }
                }
            )
        }
    }
}
