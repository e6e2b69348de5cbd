/*
 * Holds, as LiveData, the evaluation unit shown by a single-choice question and whether an option
 * is currently chosen, which can drive the next button.
 */
package topica.edumall.edu.vn.userstory.quiz.question.singlechoice.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import topica.edumall.edu.vn.data.entities.quiz.EvaluationUnit

class SingleChoiceQuestionViewModel : ViewModel() {
  val liveEvaluationUnit = MutableLiveData<EvaluationUnit>()
  val isOptionSelected = MutableLiveData<Boolean>()

  fun updateNextButtonEnabled(isEnable: Boolean) {
    isOptionSelected.postValue(isEnable)
  }

  fun setEvaluationUnit(evaluationUnit: EvaluationUnit) {
    // A unit with null or empty userAnswers starts with nothing chosen.
    isOptionSelected.postValue(!evaluationUnit.userAnswers.isNullOrEmpty())
    liveEvaluationUnit.postValue(evaluationUnit)
  }
}
