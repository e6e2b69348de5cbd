/*
 * Navigation contract for the OTP screen: hand back a token result and close the screen.
 */
package topica.edumall.edu.vn.userstory.otp

interface ConfirmOTPRouterInterface {
    fun setResultToken(token: String)
    fun closeActivity()
}
