/*
 * Models one indexed enrollment step whose active and completed flags can be changed after it is
 * built.
 */
package topica.edumall.edu.vn.data.entities.program

import topica.edumall.edu.vn.data.common.BaseModel
import topica.type.EnrollStageType

/**
 * The stage argument has no default, so callers must pass it even when it is null.
 */
data class EnrollmentStepEntity(
    val index: Int,
    val title: String? = null,
    val description: String? = null,
    var isActive: Boolean,
    var isCompleted: Boolean,
    val stage: EnrollStageType?,
    val stages: EnrollStageEntity? = null
) : BaseModel
