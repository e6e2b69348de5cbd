/*
 * Holds answers given for one evaluation unit and their correctness.
 */
package topica.edumall.edu.vn.data.entities.program

data class Answers(
    val evaluationUnitId: String,
    val answers: List<String>,
    val isCorrect: Boolean
)
