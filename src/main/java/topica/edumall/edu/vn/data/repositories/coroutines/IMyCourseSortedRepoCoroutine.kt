/*
 * Declares suspend lookups for the user's own courses and for suggested courses. Both take the
 * caller's CoroutineScope and return plain lists rather than ResourceState.
 */
package topica.edumall.edu.vn.data.repositories.coroutines

import kotlinx.coroutines.CoroutineScope
import topica.edumall.edu.vn.data.entities.MyCourseEntity
import topica.edumall.edu.vn.data.entities.SuggestedCourseEntity
import topica.type.FilterType
import topica.type.SortType

interface IMyCourseSortedRepoCoroutine {

    /**
     * Suggestions are narrowed by FilterType values and ordered by SortType values.
     */
    suspend fun getSuggestedCourses(
        coroutineScope: CoroutineScope,
        filter: List<FilterType>, sort: List<SortType>
    ): List<SuggestedCourseEntity>

    suspend fun getSortedMyCourses(coroutineScope: CoroutineScope): List<MyCourseEntity>

}
