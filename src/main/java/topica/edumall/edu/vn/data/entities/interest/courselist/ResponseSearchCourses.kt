/*
 * Mutable search result with optional page info and the found courses, empty by default.
 */
package topica.edumall.edu.vn.data.entities.interest.courselist

import topica.edumall.edu.vn.data.entities.CourseViewModel
import topica.edumall.edu.vn.data.entities.PageEntity

data class ResponseSearchCourses(
    var pageInfo: PageEntity? = null,
    var searchCourses: List<CourseViewModel> = emptyList()
)
