/*
 * Thin pass-through that forwards the caller's coroutine scope and the filter and sort lists
 * unchanged to the course detail repository and returns its list as is. It adds no caching or
 * mapping, so any exception from the repository reaches the caller.
 */
package topica.edumall.edu.vn.userstory.coursedetails.fragments.related

import kotlinx.coroutines.CoroutineScope
import topica.edumall.edu.vn.data.entities.RelatedCourseEntity
import topica.edumall.edu.vn.data.entities.interest.courselist.FilterColumn
import topica.edumall.edu.vn.data.entities.interest.courselist.SortColumn
import topica.edumall.edu.vn.data.repositories.coroutines.ICourseDetailRepository

class CourseRelatedInteractor(
    private val repository: ICourseDetailRepository
) : ICourseRelatedInteractor {
    override suspend fun getRelatedCourses(
            coroutineScope: CoroutineScope,
            filter: List<FilterColumn>,
            sort: List<SortColumn>
    ): List<RelatedCourseEntity> {
        return repository.getRelatedCourses(coroutineScope, filter, sort)
    }
}
