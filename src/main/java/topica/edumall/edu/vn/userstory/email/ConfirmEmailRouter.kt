/*
 * Carries out presenter navigation on the wrapped activity by starting the target screen with a
 * token or reset code, or by finishing the activity.
 */
package topica.edumall.edu.vn.userstory.email

import androidx.appcompat.app.AppCompatActivity

import topica.edumall.edu.vn.userstory.password.views.ChangePasswordActivity
import topica.edumall.edu.vn.userstory.signup.views.SignUpPasswordActivity

class ConfirmEmailRouter(private val activity: AppCompatActivity) : ConfirmEmailRouterInterface {

    override fun showSignUpPassword(token: String) {
        activity.startActivity(SignUpPasswordActivity.newInstance(activity, token))
    }

    override fun showChangePasswordActivity(token: String) {
        activity.startActivity(ChangePasswordActivity.newInstance(activity,token))
    }

    /**
     * Uses the forgot-password factory, which takes the reset code instead of a token.
     */
    override fun showResetPasswordActivity(resetCode: String, forgotPassword: Boolean) {
        activity.startActivity(ChangePasswordActivity.newInstanceForForgotPassword(activity, forgotPassword,resetCode))
    }

    /**
     * The presenter calls this after launching the next screen.
     */
    override fun closeActivity() {
        activity.finish()
    }
}
