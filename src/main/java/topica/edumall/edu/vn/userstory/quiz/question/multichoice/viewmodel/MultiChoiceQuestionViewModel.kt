/*
 * Holds the current question's unit and plan, plus flags, as LiveData for the bound layout. All
 * setters post, so observers get values later on the main thread.
 */
package topica.edumall.edu.vn.userstory.quiz.question.multichoice.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import topica.edumall.edu.vn.data.entities.quiz.EvaluationPlanEntity
import topica.edumall.edu.vn.data.entities.quiz.EvaluationUnit

class MultiChoiceQuestionViewModel : ViewModel() {

    val liveEvaluationUnit = MutableLiveData<EvaluationUnit>()
    val liveEvaluationPlan = MutableLiveData<EvaluationPlanEntity>()
    val isOptionSelected = MutableLiveData<Boolean>()
    val isDemo = MutableLiveData<Boolean>()

    fun updateNextButtonEnabled(isEnable: Boolean) {
        isOptionSelected.postValue(isEnable)
    }

    fun setEvaluationUnit(evaluationUnit: EvaluationUnit) {
        // The next button starts enabled only when the unit already has saved answers.
        isOptionSelected.postValue(!evaluationUnit.userAnswers.isNullOrEmpty())
        liveEvaluationUnit.postValue(evaluationUnit)
    }

    fun setEvaluationPlan(evaluationPlanEntity: EvaluationPlanEntity) {
        liveEvaluationPlan.postValue(evaluationPlanEntity)

    }

}
