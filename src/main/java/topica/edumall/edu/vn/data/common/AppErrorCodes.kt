package topica.edumall.edu.vn.data.common

/**
 * Status codes of failed requests: the server sends the name as an error's statusCode.
 */
enum class AppErrorCodes {
    NO_INTERNET_CONNECTION,
    FAILURE,
    INVALID_EMAIL,
    INVALID_MOBILE,
    INVALID_PASSWORD;

    val statusCode: String get() = name
}
