/*
 * Gives result items a view type; PartSection defaults to PART_RESULT_ROW.
 */
package topica.edumall.edu.vn.data.entities.quiz.submitevaluation

interface IEvaluationSubmitResult {
    val type: EvaluationSubmitResultViewType
}
