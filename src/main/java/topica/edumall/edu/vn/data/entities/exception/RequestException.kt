/*
 * Request failure with a status code, whose title is also the exception message.
 */
package topica.edumall.edu.vn.data.entities.exception

data class RequestException(
    val statusCode: String,
    val title: String?,
    val channels: List<String>? = ArrayList()
) : Exception(title)
