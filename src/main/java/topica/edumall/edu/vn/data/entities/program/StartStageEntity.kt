/*
 * A stage's id with an optional title and description.
 */
package topica.edumall.edu.vn.data.entities.program

data class StartStageEntity(
    val id: String = "",
    val title: String? = null,
    val description: String? = null
)
