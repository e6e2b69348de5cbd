/*
 * Groups category lookups that take the app's ApolloClient wrapper.
 */
package topica.edumall.edu.vn.data.network.queries

import topica.edumall.edu.vn.data.network.ApolloClient

object CategoryQueries {

    fun getCategories(client: ApolloClient) {
    }
}
