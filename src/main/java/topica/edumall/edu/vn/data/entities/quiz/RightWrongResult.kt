package topica.edumall.edu.vn.data.entities.quiz

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A question of a submitted quiz as the result screen shows it: the options with their
 * correctness and the user's choice.
 */
@Parcelize
data class RightWrongResult(
    val evaluationUnitId: String,
    val title: String,
    val description: String,
    val isCorrect: Boolean,
    val image: String,
    val audio: String,
    val video: String,
    val answerList: List<RightWrongAnswer>,
    val type: String,
    val dragDropOrderedAnswers: List<String>,
    val number: Int,
    val answerKey: String
) : Parcelable
