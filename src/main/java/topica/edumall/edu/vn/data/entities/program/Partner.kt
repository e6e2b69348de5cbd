/*
 * Partner name, image URL and link, each optional and null by default.
 */
package topica.edumall.edu.vn.data.entities.program

import topica.edumall.edu.vn.data.common.BaseModel

data class Partner(
    val name: String? = null,
    val imageUrl: String? = null,
    val url: String? = null
) : BaseModel
