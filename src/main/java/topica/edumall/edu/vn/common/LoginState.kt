/*
 * The two ways a user can sign in: phone or email.
 */
package topica.edumall.edu.vn.common

enum class LoginState {
    PHONE,
    EMAIL
}
