/*
 * Decides where the app goes on launch. If the stored preference reports a login and holds a
 * non-empty id, that id is copied into BundleKeys.testToken and BundleKeysData.testToken and Home
 * opens. Otherwise setLogout resets the preference and SignIn opens. Every branch calls finish so
 * Back cannot return here.
 */
package topica.edumall.edu.vn.userstory.splash

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import org.koin.android.ext.android.inject
import topica.edumall.edu.vn.common.BundleKeys
import topica.edumall.edu.vn.common.GlobalPref
import topica.edumall.edu.vn.data.common.BundleKeysData
import topica.edumall.edu.vn.userstory.home.views.HomeActivity
import topica.edumall.edu.vn.userstory.signin.views.SignInActivity

class SplashActivity : AppCompatActivity() {
    private val pref: GlobalPref by inject()

    companion object {
        // Builds an intent that opens this screen as the root of a new task and clears the
        // activities already stacked, so routing restarts from a clean back stack.
        fun newInstance(context: Context): Intent {
            val intent = Intent(context, SplashActivity::class.java)
            intent.apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (pref.isLoggedIn()) {
            val id = pref.id
            // A login flag with a null or empty id counts as logged out, so that state is reset
            // rather than trusted.
            if (id != null && id.isNotEmpty()) {
                BundleKeys.testToken = id
                BundleKeysData.testToken = id
                startActivity(HomeActivity.newInstance(this))
                finish()
            } else {
                pref.setLogout()
                startActivity(SignInActivity.newInstance(this))
                finish()
            }
        } else {
            pref.setLogout()
            startActivity(SignInActivity.newInstance(this))
            finish()
        }
    }
}
