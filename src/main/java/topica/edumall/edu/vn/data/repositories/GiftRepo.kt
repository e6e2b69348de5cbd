/*
 * Holds the ApolloClient passed in at construction and exposes no members of its own.
 */
package topica.edumall.edu.vn.data.repositories

import topica.edumall.edu.vn.data.network.ApolloClient

class GiftRepo(
    private val apolloClient: ApolloClient
) {

}
