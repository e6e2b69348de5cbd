/*
 * Contract for loading search-filter and sort metadata; both calls suspend and return FilterMeta
 * wrapped in ResourceState.
 */
package topica.edumall.edu.vn.data.repositories.filter

import topica.edumall.edu.vn.data.entities.baseEntities.ResourceState
import topica.edumall.edu.vn.data.entities.filter.FilterMeta

interface FilterRepositoryInterface {
    suspend fun getSearchMeta(): ResourceState<FilterMeta>
    suspend fun getSortMeta(): ResourceState<FilterMeta>
}
