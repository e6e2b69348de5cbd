/*
 * An id with nullable ordering and stages, every field defaulted.
 */
package topica.edumall.edu.vn.data.entities.program

data class EnrollProcessEntity(
    val id: String = "",
    val ordering: List<PositionMappingEntity>? = null,
    val stages: EnrollStageEntity? = null
)
