/*
 * Contract for fetching related courses in a suspend call. The caller supplies a coroutine scope
 * along with the filter and sort lists, and the result is returned directly rather than through
 * LiveData.
 */
package topica.edumall.edu.vn.userstory.coursedetails.fragments.related

import kotlinx.coroutines.CoroutineScope
import topica.edumall.edu.vn.data.entities.RelatedCourseEntity
import topica.edumall.edu.vn.data.entities.interest.courselist.FilterColumn
import topica.edumall.edu.vn.data.entities.interest.courselist.SortColumn

interface ICourseRelatedInteractor {
    suspend fun getRelatedCourses(
        coroutineScope: CoroutineScope,
        filter: List<FilterColumn>,
        sort: List<SortColumn>
    ): List<RelatedCourseEntity>
}
