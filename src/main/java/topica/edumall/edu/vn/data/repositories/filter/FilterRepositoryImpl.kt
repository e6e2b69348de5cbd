/*
 * Loads filter and sort metadata over GraphQL. Each method builds an argument-free query, sends it
 * through the shared Apollo client and maps the call with mapToEntity; both return FilterMeta,
 * built by either FilterMapper's map or its mapSort.
 */
package topica.edumall.edu.vn.data.repositories.filter

import topica.GetFilterMetaQuery
import topica.GetSortMetaQuery
import topica.edumall.edu.vn.data.entities.baseEntities.ResourceState
import topica.edumall.edu.vn.data.entities.filter.FilterMeta
import topica.edumall.edu.vn.data.extensions.mapToEntity
import topica.edumall.edu.vn.data.graphqlMapper.filter.FilterMapper
import topica.edumall.edu.vn.data.network.ApolloClient

class FilterRepositoryImpl constructor(private val apolloClient: ApolloClient) :
    FilterRepositoryInterface {

    override suspend fun getSearchMeta(): ResourceState<FilterMeta> {
        val getFilterMetaQuery = GetFilterMetaQuery.builder().build()
        val call = apolloClient.client.query(getFilterMetaQuery)
        return call.mapToEntity { FilterMapper().map(it) }
    }

    override suspend fun getSortMeta(): ResourceState<FilterMeta> {
        val getFilterMetaQuery = GetSortMetaQuery.builder().build()
        val call = apolloClient.client.query(getFilterMetaQuery)
        // mapSort is used instead of map because this call carries the sort query's data, not the
        // filter query's.
        return call.mapToEntity { FilterMapper().mapSort(it) }
    }
}
