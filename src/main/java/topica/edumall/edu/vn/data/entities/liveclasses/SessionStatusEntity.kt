/*
 * Holds a session's id, scheduled start and end times and status as nullable strings, and is typed
 * as a BaseModel.
 */
package topica.edumall.edu.vn.data.entities.liveclasses

import topica.edumall.edu.vn.data.common.BaseModel

data class SessionStatusEntity(
        val id: String? = null,
        val scheduledStartTime: String? = null,
        val scheduledEndTime: String? = null,
        val status: String? = null
) : BaseModel
