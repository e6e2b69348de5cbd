/*
 * Enum with two states that separate the login flow from sign-up.
 */
package topica.edumall.edu.vn.common

enum class AuthState {
    LOGIN,
    SIGNUP
}
