/*
 * BaseModel menu entry; strings default to empty, and only isChecked, initially false, is mutable.
 */
package topica.edumall.edu.vn.data.entities.menu

import topica.edumall.edu.vn.data.common.BaseModel

data class Entries(
    val id: String = "",
    val title: String = "",
    val description: String = "",
    val url: String = "",
    val key: String= "",
    val image: String = "",
    var isChecked: Boolean = false
): BaseModel
