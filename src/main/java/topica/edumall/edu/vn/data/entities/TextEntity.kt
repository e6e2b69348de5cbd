/*
 * Wraps one string as a BaseModel so it can be a list item.
 */
package topica.edumall.edu.vn.data.entities

import topica.edumall.edu.vn.data.common.BaseModel

data class TextEntity(val text: String) : BaseModel
