/*
 * Plan stage whose id defaults to an empty string, with optional title and description.
 */
package topica.edumall.edu.vn.data.entities.program

data class PlanStageEntity(
    val id: String = "",
    val title: String? = null,
    val description: String? = null
)
