/*
 * Holds one activity entry's title, description, time text and seen flag, and reports a view type
 * for list display through ViewTypeInterface.
 */
package topica.edumall.edu.vn.data.entities

import topica.edumall.edu.vn.data.common.ViewType
import topica.edumall.edu.vn.data.common.ViewTypeInterface

data class ActivityEntity constructor(
    val title: String = "",
    val description: String = "",
    val dateTime: String = "",
    val seen: Boolean = true,
    override val viewType: ViewType = ViewType.ROW_MY_ACTIVITY_SEEN
) : ViewTypeInterface {
}
