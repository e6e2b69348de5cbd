/*
 * Loads one quiz's evaluation plan from the repository for observers. loadQuiz raises the progress
 * flag, then a coroutine bound to this view model posts whatever ResourceState the repository
 * returns.
 */
package topica.edumall.edu.vn.userstory.quiz.question

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import topica.edumall.edu.vn.data.entities.baseEntities.ResourceState
import topica.edumall.edu.vn.data.entities.quiz.EvaluationPlanEntity
import topica.edumall.edu.vn.data.repositories.quiz.QuizRepository

class QuizQuestionViewModel(private val repository: QuizRepository) : ViewModel() {

    val liveQuiz: MutableLiveData<ResourceState<EvaluationPlanEntity>> = MutableLiveData()
    val isProgressVisible = MutableLiveData<Boolean>()

    fun loadQuiz(quizId: String){
        isProgressVisible.postValue(true)

        // viewModelScope cancels this coroutine when the view model is cleared, so a fetch still
        // running then posts nothing.
        viewModelScope.launch {
            liveQuiz.postValue(repository.getQuizDetails(quizId))
        }
    }

}
