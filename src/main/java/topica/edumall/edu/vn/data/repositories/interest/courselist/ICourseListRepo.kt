/*
 * Declares the contract for fetching one filtered, sorted page of courses, which CourseListRepo
 * implements.
 */
package topica.edumall.edu.vn.data.repositories.interest.courselist

import kotlinx.coroutines.CoroutineScope
import topica.edumall.edu.vn.data.entities.interest.courselist.FilterColumn
import topica.edumall.edu.vn.data.entities.interest.courselist.ResponseCourseEntity
import topica.edumall.edu.vn.data.entities.interest.courselist.SortColumn

interface ICourseListRepo {
    /**
     * The caller supplies the scope that the loading runs in. The result pairs the course list
     * with paging information.
     */
    suspend fun getCourseList(
        coroutineScope: CoroutineScope,
        page: Int,
        size: Int,
        filter: List<FilterColumn>,
        sort: List<SortColumn>
    ): ResponseCourseEntity
}
