/*
 * Holds filter and sort lists from construction and forwards them unchanged to the repository's
 * suggested-courses query when run is called.
 */
package topica.edumall.edu.vn.data.repositories

import topica.GetSuggestedCoursesQuery
import topica.type.FilterType
import topica.type.SortType

class SuggestedCoursesJob(private val repository: ProfileRepository, private val filter: List<FilterType>, private val sort: List<SortType>) {

    suspend fun run(): GetSuggestedCoursesQuery.ProductSearch? {
        return repository.getSuggestedCourses(filter, sort)
    }
}
