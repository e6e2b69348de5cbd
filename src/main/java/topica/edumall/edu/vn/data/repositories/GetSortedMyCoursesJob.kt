/*
 * Fetches the profile's sorted courses using only the first sort type in the list, and awaits that
 * single async call inside its own coroutine scope.
 */
package topica.edumall.edu.vn.data.repositories

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import topica.GetMyCourseSortedQuery
import topica.type.SortType

internal suspend fun ProfileRepository.getSortedMyCoursesJob(
    sort: List<SortType>
): GetMyCourseSortedQuery.Courses? {
    return coroutineScope {
        async { getSortedCoursesAsync(sort[0]) }.await()
    }
}
