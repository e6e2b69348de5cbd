/*
 * Holds one enrollment record; status, currentStage and stages default to null, while id must be
 * passed even when null.
 */
package topica.edumall.edu.vn.data.entities.program

import topica.type.EnrollStageType
import topica.type.EnrollmentStatus

data class GetEnrollment(
    val __typename: String = "",
    val id: String?,
    val status : EnrollmentStatus? = null,
    val currentStage : EnrollStageType? = null,
    val stages : Stages? = null
)
