/*
 * Rates one sub-part of a reviewed entity; rating defaults to 0 when omitted.
 */
package topica.edumall.edu.vn.data.entities.review

import topica.edumall.edu.vn.data.common.BaseModel
import topica.type.ReviewSubEntityType

data class SubEntityReview(var subEntityType: ReviewSubEntityType, var rating : Int = 0) : BaseModel
