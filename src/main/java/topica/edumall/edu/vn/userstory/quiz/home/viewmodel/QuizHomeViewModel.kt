/*
 * Fetches one quiz's details and runs a five-second start countdown, and publishes both to the
 * screen through LiveData. loadQuiz sets the progress flag, then posts the repository result from
 * a coroutine that lives as long as the ViewModel. startCountDown posts a blank, then a number on
 * each tick, then "GO".
 */
package topica.edumall.edu.vn.userstory.quiz.home.viewmodel

import android.os.CountDownTimer
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import topica.edumall.edu.vn.data.entities.baseEntities.ResourceState
import topica.edumall.edu.vn.data.entities.quiz.EvaluationPlanEntity
import topica.edumall.edu.vn.data.repositories.quiz.QuizRepository

class QuizHomeViewModel(private val repository: QuizRepository) : ViewModel() {

    private val blankString = ""

    val liveQuiz = MutableLiveData<ResourceState<EvaluationPlanEntity>>()
    val liveCountDown = MutableLiveData<String>()
    val isProgressVisible = MutableLiveData<Boolean>()

    private var countDownTimer: CountDownTimer? = null

    fun loadQuiz(quizId: String) {
        isProgressVisible.postValue(true)
        viewModelScope.launch {
            liveQuiz.postValue(repository.getQuizDetails(quizId))
        }
    }

    fun startCountDown() {
        // Cancelling first means a repeated call restarts the count instead of leaving two timers
        // posting over each other.
        countDownTimer?.cancel()
        var countDown = 5
        liveCountDown.postValue(blankString)

        countDownTimer = object : CountDownTimer(countDown * 1_000L, 1_000L) {
            override fun onFinish() {
                liveCountDown.postValue("GO")
            }

            override fun onTick(millisUntilFinished: Long) {
                // The post-decrement posts the value before lowering it. The first tick fires on
                // start, shows "5" and leaves 4.
                liveCountDown.postValue((countDown--).toString())
            }
        }.start()
    }
}
