package topica.edumall.edu.vn.data.entities.errorResponse

import com.squareup.moshi.Json

/**
 * Error body of a failed GraphQL request: {"errors": [{"statusCode": ..., "message": ...}]}.
 */
data class ApolloErrors(@Json(name = "errors") val errorList: List<ApolloError> = emptyList())
