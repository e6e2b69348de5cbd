package topica.edumall.edu.vn.data.entities.errorResponse

/**
 * Error body of a failed REST request.
 */
data class DefaultErrorResponse(val errorMessage: String = "", val error: Error? = null) {
    data class Error(val code: Int? = null, val message: String? = null)
}
