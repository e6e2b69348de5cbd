/*
 * Publishes a true/false question and whether an answer is chosen as LiveData, using postValue so
 * callers may be off the main thread; a unit with null or empty userAnswers counts as unanswered.
 */
package topica.edumall.edu.vn.userstory.quiz.question.truefalse.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import topica.edumall.edu.vn.data.entities.quiz.EvaluationUnit

class TrueFalseQuestionViewModel : ViewModel() {
    val liveEvaluationUnit = MutableLiveData<EvaluationUnit>()
    val isOptionSelected = MutableLiveData<Boolean>()

    fun updateNextButtonEnabled(isEnable: Boolean) {
        isOptionSelected.postValue(isEnable)
    }

    fun setEvaluationUnit(evaluationUnit: EvaluationUnit) {
        isOptionSelected.postValue(!evaluationUnit.userAnswers.isNullOrEmpty())
        liveEvaluationUnit.postValue(evaluationUnit)
    }
}
