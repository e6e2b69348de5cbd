/*
 * Objective text plus an icon given as a URL or an Int resource; only objective has no default and
 * must be passed.
 */
package topica.edumall.edu.vn.data.entities.program

import topica.edumall.edu.vn.data.common.BaseModel

data class ObjectiveEntity(
    val iconUrl: String? = null,
    val iconRes: Int = 0,
    val objective: String?
) : BaseModel
