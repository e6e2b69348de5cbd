package topica.edumall.edu.vn.data.common

/**
 * Errors found on the device; failures carry the name as their status code.
 */
enum class ErrorCode {
    FIREBASE_TASK_CANCELLED,
    REQUEST_ERROR,
    USER_EXISTS_WITH_DIFFERENT_SOCIAL,
    PASSWORD_RESET_CODE_EXPIRED,
    VERIFY_PASSWORD_RESET_CODE_FAILED
}
