/*
 * Enumerates three sign-up routes: mobile, Facebook and Google, in order.
 */
package topica.edumall.edu.vn.common

enum class SignUpType {
    SIGN_UP_MOBILE, SIGN_UP_FACEBOOK, SIGN_UP_GOOGLE
}
