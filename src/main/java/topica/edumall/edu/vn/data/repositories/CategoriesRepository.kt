/*
 * Builds its own ApolloClient from the given base URL when constructed and sends category requests
 * to CategoryQueries through that client.
 */
package topica.edumall.edu.vn.data.repositories

import topica.edumall.edu.vn.data.common.DataCallback
import topica.edumall.edu.vn.data.entities.CategoryEntity
import topica.edumall.edu.vn.data.network.ApolloClient
import topica.edumall.edu.vn.data.network.queries.CategoryQueries

class CategoriesRepository(baseUrl: String) : CategoriesRepositoryInterface {
    private val apolloClient: ApolloClient

    /**
     * Each repository instance creates and keeps one client for its whole life.
     */
    init {
        apolloClient = ApolloClient(baseUrl)
    }

    override fun getCategories(callback: DataCallback<List<CategoryEntity>>) {
        CategoryQueries.getCategories(apolloClient)
    }
}
