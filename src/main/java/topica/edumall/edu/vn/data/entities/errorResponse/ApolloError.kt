/*
 * One entry of a GraphQL error list. Both fields may be absent.
 */
package topica.edumall.edu.vn.data.entities.errorResponse

data class ApolloError(val statusCode: String? = null, val message: String? = null)
