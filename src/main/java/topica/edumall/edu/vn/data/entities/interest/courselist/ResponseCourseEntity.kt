/*
 * Pairs optional paging info with a course list that is empty by default.
 */
package topica.edumall.edu.vn.data.entities.interest.courselist

import topica.edumall.edu.vn.data.entities.PageInfo

data class ResponseCourseEntity(
    val pageInfo: PageInfo? = null,
    val courseList: List<CourseEntity> = emptyList()
)
