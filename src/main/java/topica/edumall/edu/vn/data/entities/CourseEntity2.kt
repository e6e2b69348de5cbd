/*
 * Row model for a course list item; strings default to empty, and viewType defaults to ROW_COURSE.
 */
package topica.edumall.edu.vn.data.entities

import topica.edumall.edu.vn.data.common.ViewType
import topica.edumall.edu.vn.data.common.ViewTypeInterface

data class CourseEntity2(
    val icon: String = "",
    val title: String = "",
    val discountedPrice: String = "",
    val price: String = "",
    override val viewType: ViewType = ViewType.ROW_COURSE
) : ViewTypeInterface
