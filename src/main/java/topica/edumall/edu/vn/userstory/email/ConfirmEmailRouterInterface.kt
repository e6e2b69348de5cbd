/*
 * Lists the navigation actions the email-confirmation presenter requests; ConfirmEmailRouter
 * implements them over an Activity.
 */
package topica.edumall.edu.vn.userstory.email

interface ConfirmEmailRouterInterface {
    fun showSignUpPassword(token: String)
    fun showChangePasswordActivity(token: String)
    fun showResetPasswordActivity(resetCode: String, forgotPassword: Boolean)
    fun closeActivity()
}
