package topica.edumall.edu.vn.data.entities.baseEntities

import topica.edumall.edu.vn.data.entities.exception.RequestException

/**
 * Result of a data request: a body, or a failure with its status code. SessionExpired describes an
 * expired session; it is no third outcome, so a when over Success and Failure stays exhaustive.
 */
sealed class ResourceState<out T> {
    data class Success<out T>(val body: T, val code: Int? = null) : ResourceState<T>()

    data class Failure<out T>(
        val exception: Throwable,
        val statusCode: String? = (exception as? RequestException)?.statusCode,
        val requestTag: String = "",
        val message: String = ""
    ) : ResourceState<T>()

    data class SessionExpired<out T>(val exception: Throwable)
}
