/*
 * Contract for course search: a paged suggested search, a paged search with optional text, filters
 * and a single sort choice, and cancellation of the pending search call.
 */
package topica.edumall.edu.vn.data.repositories

import topica.edumall.edu.vn.data.entities.MetaEntity
import topica.edumall.edu.vn.data.entities.baseEntities.ResourceState
import topica.edumall.edu.vn.data.entities.interest.courselist.ResponseSearchCourses

interface SearchRepositoryInterface {
    suspend fun searchSuggested(
        pageNumber: Int
    ): ResourceState<ResponseSearchCourses>

    suspend fun searchCourses(
        query: String?,
        selectedFilters: List<MetaEntity.Meta>?,
        selectedSorting: MetaEntity.Meta?,
        pageNumber: Int
    ): ResourceState<ResponseSearchCourses>

    fun cancelCalls()
}
