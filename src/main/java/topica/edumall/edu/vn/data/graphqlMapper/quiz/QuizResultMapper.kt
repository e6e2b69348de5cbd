/*
 * Converts a submit-quiz mutation response into a SubmitEvaluationResponse holding per-unit scores
 * and answers plus an overall result. map hands the submitEvaluation node to
 * mapDataToDomainModels. Both that node and its result must be present, because the !! operators
 * throw a NullPointerException otherwise. Missing numbers become 0 or 0.0, while isPassed and
 * correctAnswers pass through unchanged.
 */
package topica.edumall.edu.vn.data.graphqlMapper.quiz

import topica.SubmitQuizMutation
import topica.edumall.edu.vn.data.entities.quiz.result.Answer
import topica.edumall.edu.vn.data.entities.quiz.result.ResultEvaluationUnit
import topica.edumall.edu.vn.data.entities.quiz.result.SubmitEvaluationResponse
import topica.edumall.edu.vn.data.graphqlMapper.ResponseMapper

class QuizResultMapper: ResponseMapper<SubmitQuizMutation.Data, SubmitEvaluationResponse> {
    override fun map(input: SubmitQuizMutation.Data): SubmitEvaluationResponse {
        return mapDataToDomainModels(input.submitEvaluation())
    }

    private fun mapDataToDomainModels(submitEvaluation: SubmitQuizMutation.SubmitEvaluation?): SubmitEvaluationResponse {
        // The result is mapped before the evaluation units
        val result = mapToResults(submitEvaluation!!.result())
        return SubmitEvaluationResponse(
            mapToEvaluationUnits(submitEvaluation.evaluationUnits()),
            result
        )
    }

    /**
     * A null unit list gives an empty list. Here a missing score defaults to 0, unlike the
     * quiz-detail mapper's 1, and null answer lists become empty.
     */
    private fun mapToEvaluationUnits(evaluationUnits: List<SubmitQuizMutation.EvaluationUnit>?): List<ResultEvaluationUnit> {
        val results = mutableListOf<ResultEvaluationUnit>()
        evaluationUnits?.forEach {
            val e  = ResultEvaluationUnit(
                id = it.id(),
                score = it.score() ?: 0,
                answers = mapToAnswers(it.answers() ?: emptyList())
            )
            results.add(e)
        }
        return results
    }

    /**
     * avgTime, maxScore and score default to 0.0 when absent, so a result without scores reads as
     * zero rather than null.
     */
    private fun mapToResults(result: SubmitQuizMutation.Result?): topica.edumall.edu.vn.data.entities.quiz.result.Result {
        return topica.edumall.edu.vn.data.entities.quiz.result.Result(
            answers = mapToQuizAnswers(result!!.answers()),
            avgTime = result.avgTime() ?: 0.0,
            isPassed = result.isPassed(),
            maxScore = result.maxScore() ?: 0.0,
            correctAnswers = result.correctAnswers(),
            score = result.score() ?: 0.0
        )
    }

    /**
     * The answers list is iterated without a null check. Each entry keeps its evaluationUnitId and
     * gets an empty answer list when none is given.
     */
    private fun mapToQuizAnswers(answers: List<SubmitQuizMutation.Answer>): List<Answer> {
        val list = mutableListOf<Answer>()
        answers.forEach {
            val a = Answer(
                evaluationUnitId = it.evaluationUnitId(),
                answers = mapToAnswers(it.answers() ?: emptyList())
            )
            list.add(a)
        }
        return list
    }

    private fun mapToAnswers(answers: List<String>): List<String> {
        return answers
    }

}
