/*
 * Carries out navigation for the OTP screen on the activity it is given: it returns a token to the
 * caller as an OK result and finishes the activity.
 */
package topica.edumall.edu.vn.userstory.otp

import android.app.Activity
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import topica.edumall.edu.vn.common.BundleKeys

class ConfirmOTPRouter(private val activity: AppCompatActivity) : ConfirmOTPRouterInterface {
    override fun setResultToken(token: String) {
        // Call this before closeActivity so the token goes back with the finishing activity.
        activity.setResult(Activity.RESULT_OK, Intent().putExtra(BundleKeys.TOKEN, token))
    }

    override fun closeActivity() {
        activity.finish()
    }
}
