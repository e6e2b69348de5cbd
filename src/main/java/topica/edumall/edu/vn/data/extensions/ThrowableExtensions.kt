/*
 * Turns throwables into ResourceState values for callers: a failure carrying an error code, or a
 * readable message for an expired session. RequestException is checked first in both, so its own
 * status code or title is preferred.
 */
package topica.edumall.edu.vn.data.extensions

import topica.edumall.edu.vn.data.entities.baseEntities.ResourceState
import topica.edumall.edu.vn.data.entities.exception.RequestException

fun <T> Throwable.toResourceFailureState(code: String): ResourceState.Failure<T> {
    return if (this is RequestException) {
        ResourceState.Failure(this, this.statusCode)
    } else {
        ResourceState.Failure(
            this, code
        )
    }
}

fun <T> ResourceState.SessionExpired<T>.getErrorMessage(): String {
    return if (this.exception is RequestException) {
        (this.exception as RequestException).title ?: this.exception.message
        ?: (this.exception as RequestException).localizedMessage ?: "Something went wrong"
    } else {
        this.exception.message ?: this.exception.localizedMessage ?: "Something went wrong"
    }
}
