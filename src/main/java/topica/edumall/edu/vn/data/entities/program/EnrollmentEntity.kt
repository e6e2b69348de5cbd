/*
 * An enrollment's id, status and current stage; the latter two default null.
 */
package topica.edumall.edu.vn.data.entities.program

import topica.type.EnrollStageType
import topica.type.EnrollmentStatus

data class EnrollmentEntity(
    val id: String = "",
    val status: EnrollmentStatus? = null,
    val currentStage: EnrollStageType? = null
)
