/*
 * Holds the state of one quiz run: the quiz and its type loaded from the repository, paging
 * positions, the timer value and the answers collected so far. It also assembles them for
 * submission. Answers for the current part gather in answerMap, and getPartAnswerMap packs them
 * into one QuizPartAnswer. The QuizPartAnswer values kept per section in sectionAnswerMap are
 * flattened by getEvaluationToSubmit. Repository calls post their results from coroutines, so
 * observers receive them later.
 */
package topica.edumall.edu.vn.userstory.quiz.main.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import topica.edumall.edu.vn.data.entities.baseEntities.ResourceState
import topica.edumall.edu.vn.data.entities.quiz.EvaluationPlanEntity
import topica.edumall.edu.vn.data.entities.quiz.EvaluationPlanType
import topica.edumall.edu.vn.data.entities.quiz.submitevaluation.Answer
import topica.edumall.edu.vn.data.entities.quiz.submitevaluation.EvaluationForSubmit
import topica.edumall.edu.vn.data.entities.quiz.submitevaluation.QuizPartAnswer
import topica.edumall.edu.vn.data.entities.quiz.submitevaluation.SectionAnswer
import topica.edumall.edu.vn.data.repositories.quiz.QuizRepository

class QuizMainViewModel(private val repository: QuizRepository) : ViewModel() {

    /**
     * Maps a question id to its chosen answer strings. A repeated question id replaces the earlier
     * list rather than adding a second entry.
     */
    val answerMap = HashMap<String, MutableList<String>>()

    val answerMapToSaveState = HashMap<String, List<String>>()

    val liveNextClick = MutableLiveData<Boolean>()
    val liveFinishClick = MutableLiveData<Boolean>()
    val saveQuestionResponse = MutableLiveData<Boolean>()
    val saveQuestionResponseForFinish = MutableLiveData<Boolean>()
    val liveQuiz = MutableLiveData<ResourceState<EvaluationPlanEntity>>()
    val isProgressVisible = MutableLiveData<Boolean>()

    var evaluationPlanId: String? = null
    var questionCount: Int = 0
    var quizStartIndex = 0 // for quiz scroll
    var currentPageIndex = 0 // the current page index inside a quiz
    var quizTotalQuestions: Int =
        0 // Total questions available for the page

    var productId: String = ""
    var sectionId: String = ""
    var learningPlanId: String = ""
    var levelId: String = ""
    var isPlacementTest: Boolean = true
    val quizType = MutableLiveData<ResourceState<EvaluationPlanType>>()

    var direction = 1
    var firstQuestionIndex = 1   // first answered question index on the page
    var questionStart = 1        // first question index on the page
    var questionEnd = 1          // last question index on the page

    var quizTimerInit: Int = -1 // init quiz time to finish

    var quizRangeStartIndex = 1 // placement quiz has sections, we will get the current section information from this index
    val resultMap = arrayListOf<EvaluationPlanEntity>()

    val quizPartAnswerMap = hashMapOf<String, QuizPartAnswer>()
    val sectionAnswerMap = HashMap<String, HashMap<String, QuizPartAnswer>>() // section id -> quiz part

    /**
     * Like loadQuiz, it posts the repository result without blocking the caller, but it leaves the
     * progress flag alone.
     */
    fun getQuizType(quizId: String) {
        viewModelScope.launch {
            quizType.postValue(repository.getQuizType(quizId))
        }
    }

    fun loadQuiz(quizId: String) {
        isProgressVisible.postValue(true)
        viewModelScope.launch {
            liveQuiz.postValue(repository.getQuizDetails(quizId))
        }
    }

    fun getPendingQuizTime() = quizTimerInit / 1000 / 1000 / 60

    /**
     * Builds one Answer per answerMap entry, each with an empty third field. They come out in
     * HashMap iteration order, not the order the questions were answered. A null evaluationPlanId
     * becomes an empty id instead of failing.
     */
    fun getPartAnswerMap(): QuizPartAnswer {
        val list = arrayListOf<Answer>()
        answerMap.forEach { (questionId, questionAnswers) ->
            list.add(Answer(questionId, questionAnswers, ""))
        }
        return QuizPartAnswer(evaluationPlanId ?: "", list)
    }

    /**
     * Flattens sectionAnswerMap: each section key becomes one SectionAnswer holding its parts'
     * values, and the inner keys are dropped. For example, sections holding two parts and one part
     * yield two SectionAnswers of sizes two and one. An empty map gives an empty list.
     */
    fun getEvaluationToSubmit(): EvaluationForSubmit {
        val sectionsAnswerList = arrayListOf<SectionAnswer>()
        sectionAnswerMap.forEach { (sectionKey, quizPartMap) ->
            val quizPartAnswer = arrayListOf<QuizPartAnswer>()

            quizPartMap.forEach { (_, q) ->

                quizPartAnswer.add(q)
            }
            sectionsAnswerList.add(
                SectionAnswer(
                    sectionKey,
                    quizPartAnswer
                )
            )
        }

        // evaluationPlanId must be set before this call, because the non-null assertion throws
        // otherwise.
        return EvaluationForSubmit(
            productId,
            evaluationPlanId!!,
            learningPlanId,
            "Wed Sep 16 2020 15:34:21 GMT+0530 (India Standard Time)",
            "Wed Sep 16 2020 15:38:38 GMT+0530 (India Standard Time)",
            sectionsAnswerList
        )
    }
}
