/*
 * Wraps a nullable date string so it can be used as a BaseModel.
 */
package topica.edumall.edu.vn.data.entities.liveclasses

import topica.edumall.edu.vn.data.common.BaseModel

data class DateEntity(val date: String?) : BaseModel
