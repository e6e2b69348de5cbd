/*
 * Pairs a page of MyCourseEntity items with optional paging info; the list defaults empty.
 */
package topica.edumall.edu.vn.data.entities

data class ResponseMyCourseEntity(
	val pageInfo: PageInfo? = null,
	val courseList: List<MyCourseEntity> = emptyList()
)
