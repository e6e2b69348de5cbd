/*
 * Pairs a page of live menu courses with optional paging info; the list defaults empty.
 */
package topica.edumall.edu.vn.data.entities

data class ResponseLiveCourseForMenuEntity(
	val pageInfo: PageInfo? = null,
	val courseList: List<LiveCourseForMenuEntity> = emptyList()
)
