/*
 * Pairs a page of menu courses with optional paging info; the list defaults empty.
 */
package topica.edumall.edu.vn.data.entities

data class ResponseCourseForMenuEntity(
	val pageInfo: PageInfo? = null,
	val courseList: List<CourseForMenuEntity> = emptyList()
)
