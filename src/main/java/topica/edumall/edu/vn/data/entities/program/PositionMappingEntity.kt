/*
 * Maps a step number to an EnrollStageType; step defaults to 0 and stage to null.
 */
package topica.edumall.edu.vn.data.entities.program

import topica.type.EnrollStageType

data class PositionMappingEntity(
    val step: Int? = 0,
    val stage: EnrollStageType? = null
)
