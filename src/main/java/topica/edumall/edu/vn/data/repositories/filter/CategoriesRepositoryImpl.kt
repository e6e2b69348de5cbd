/*
 * Fetches category data over GraphQL: a parameterless GetCategoriesQuery goes through the wrapped
 * Apollo client, and mapToEntity turns the call into a ResourceState whose data CategoriesMapper
 * builds.
 */
package topica.edumall.edu.vn.data.repositories.filter

import topica.GetCategoriesQuery
import topica.edumall.edu.vn.data.entities.baseEntities.ResourceState
import topica.edumall.edu.vn.data.entities.filter.CategoriesEntity
import topica.edumall.edu.vn.data.extensions.mapToEntity
import topica.edumall.edu.vn.data.graphqlMapper.filter.CategoriesMapper
import topica.edumall.edu.vn.data.network.ApolloClient

class CategoriesRepositoryImpl constructor(private val apolloClient: ApolloClient) :
    CategoriesRepositoryInterface {

    override suspend fun getCategories(): ResourceState<CategoriesEntity> {
        val getCategoriesQuery = GetCategoriesQuery.builder().build()
        val call = apolloClient.client.query(getCategoriesQuery)
        // The mapper runs inside mapToEntity, so what it returns becomes the CategoriesEntity
        // inside the result.
        return call.mapToEntity { CategoriesMapper().map(it) }
    }
}
