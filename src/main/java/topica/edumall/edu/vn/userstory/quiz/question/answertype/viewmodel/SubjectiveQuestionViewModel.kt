/*
 * Keeps the screen state for a free-text question. It takes an evaluation unit, tracks the typed
 * answer, and reports whether any answer exists. It also decides which single media type to show.
 */
package topica.edumall.edu.vn.userstory.quiz.question.answertype.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import topica.edumall.edu.vn.common.MediaType
import topica.edumall.edu.vn.data.entities.quiz.EvaluationUnit

class SubjectiveQuestionViewModel : ViewModel() {

    val isOptionSelected = MutableLiveData<Boolean>()
    val liveEvaluationUnit = MutableLiveData<EvaluationUnit>()
    val liveAnswer = MutableLiveData<String>()
    val isMediaVisible = MutableLiveData<Boolean>(true)

    fun setEvaluationUnit(evaluationUnit: EvaluationUnit) {
        evaluationUnit.let {
            // The question counts as answered only when userAnswers is non-null and holds at least
            // one entry.
            isOptionSelected.postValue(!it.userAnswers.isNullOrEmpty())
            liveEvaluationUnit.postValue(it)
        }

    }

    /**
     * The checks run in order audio, video, image, and the first non-empty field wins. For
     * example, a unit with both audio and video gives AUDIO.
     */
    fun checkMultimediaType(evaluationUnit: EvaluationUnit): MediaType {
        return when {
            evaluationUnit.audio.isNotEmpty() -> MediaType.AUDIO
            evaluationUnit.video.isNotEmpty() -> MediaType.VIDEO
            evaluationUnit.image.isNotEmpty() -> MediaType.IMAGE
            else -> MediaType.NONE
        }
    }

    /**
     * The signature fits a text-watcher callback, but only s is read. Any non-empty text, even a
     * single space, marks the option as selected.
     */
    fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        if (s.isNotEmpty()) {
            isOptionSelected.postValue(true)
        } else {
            isOptionSelected.postValue(false)
        }
        liveAnswer.postValue(s.toString())
        Log.w("tag", "onTextChanged $s")
    }
}
