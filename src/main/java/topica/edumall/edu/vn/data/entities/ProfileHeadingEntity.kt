/*
 * Carries a title for a list row whose view type defaults to ROW_HEADING through
 * ViewTypeInterface.
 */
package topica.edumall.edu.vn.data.entities

import topica.edumall.edu.vn.data.common.ViewType
import topica.edumall.edu.vn.data.common.ViewTypeInterface

data class ProfileHeadingEntity(
    val title: String = "Title",
    override val viewType: ViewType = ViewType.ROW_HEADING
) : ViewTypeInterface
