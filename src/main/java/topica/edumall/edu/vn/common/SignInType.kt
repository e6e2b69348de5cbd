/*
 * Enumerates four sign-in methods plus Firebase success and error outcomes.
 */
package topica.edumall.edu.vn.common

enum class SignInType {
    SIGN_IN_GOOGLE,
    SIGN_IN_FACEBOOK,
    SIGN_IN_PHONE,
    SIGN_IN_EMAIL,
    SIGN_IN_FIREBASE_SUCCESS,
    SIGN_IN_FIREBASE_ERROR
}
