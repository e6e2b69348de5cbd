/*
 * Holds one evaluation unit's id with its chosen answer strings.
 */
package topica.edumall.edu.vn.data.entities.quiz.submit

data class AnswerInput(
        var evaluationUnitId: String,
        var answers: List<String>)
