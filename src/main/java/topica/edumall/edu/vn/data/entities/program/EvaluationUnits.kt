/*
 * Pairs an evaluation unit's id and type string with its list of options.
 */
package topica.edumall.edu.vn.data.entities.program

data class EvaluationUnits(
    val id: String,
    val type: String,
    val options: List<Options>
)
