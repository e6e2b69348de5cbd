/*
 * Lists the result view kinds, each paired with a lowercase string key.
 */
package topica.edumall.edu.vn.data.entities.quiz.submitevaluation

enum class EvaluationSubmitResultViewType (val type: String) {
    TOTAL_RESULT("total_result"),
    SECTION_RESULT("section_result"),
    PART_RESULT_ROW("part_result_row")
}
