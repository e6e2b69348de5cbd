/*
 * Shows the screen telling the user that a confirmation email went to the address from the
 * launching Intent, and hands the screen's work to a presenter. setup reads the email and the
 * forgot-password flag, saves the email in preferences, builds the Firebase auth manager,
 * interactor and router, and gives them to the presenter. The activity then watches the
 * presenter's resend text, progress and error streams. Toolbar and resend clicks and onStart are
 * passed on to the presenter, and onStop finishes the activity.
 */
package topica.edumall.edu.vn.userstory.email

import android.content.Context
import android.content.Intent
import android.widget.TextView

import org.koin.android.ext.android.inject

import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.base.abstracts.BaseActivity
import topica.edumall.edu.vn.base.extensions.observe
import topica.edumall.edu.vn.base.extensions.showShortToast
import topica.edumall.edu.vn.base.utils.PropertyAnalytics
import topica.edumall.edu.vn.common.BundleKeys
import topica.edumall.edu.vn.common.GlobalPref
import topica.edumall.edu.vn.data.common.FirebaseAuthManager
import topica.edumall.edu.vn.data.common.FirebaseAuthManagerInterface
import topica.edumall.edu.vn.ui.buttons.FlatButton
import topica.edumall.edu.vn.ui.layouts.FragmentWithCollapsingToolbar

class ConfirmEmailActivity : BaseActivity() {
    companion object {
        /**
         * setup reads these two extras back under the same keys, so a key changed here must also
         * change there.
         */
        fun newInstance(context: Context, email: String, fromForgotPassword: Boolean): Intent {
            val intent = Intent(context, ConfirmEmailActivity::class.java)
            intent.putExtra(BundleKeys.EMAIL, email)
            intent.putExtra("from_forgot_pass", fromForgotPassword)
            return intent
        }
    }

    override val contentView: Int
        get() = R.layout.activity_confirm_email

    private val pref: GlobalPref by inject()
    private val analytics: PropertyAnalytics by inject()
    private var presenter: ConfirmEmailPresenterInterface? = null
    private var email: String? = null

    override fun setup() {
        email = intent.extras?.getString(BundleKeys.EMAIL)
        // A missing email is stored as an empty string, so preferences never receive null.
        pref.setEmail(email ?: "")

        // initView must run after email is set, because the description uses it. Its click
        // listeners read presenter only when clicked, so they reach the presenter built below.
        initView()
        val isForgotPass = intent.getBooleanExtra("from_forgot_pass", false)
        val firebaseAuthManager: FirebaseAuthManagerInterface = FirebaseAuthManager(
            this,
            "YOUR_GOOGLE_WEB_CLIENT_ID",
            "https://dynamic.example",
            packageName,
            "1.0", "company.example"
        )

        val interactor =
            ConfirmEmailInteractor(email, firebaseAuthManager, analytics)
        val router =
            ConfirmEmailRouter(this)
        presenter =
            ConfirmEmailPresenter(pref, lifecycle, interactor, router, isForgotPass)
        presenter?.apply {
            // first is a format string resource and second is the value put into it.
            this@ConfirmEmailActivity.observe(resendOTPText) {
                findViewById<FlatButton>(R.id.resend).text = getString(it.first, it.second)
            }
            this@ConfirmEmailActivity.observe(progressVisible) {
                showLoading(it)
            }
            // The interactor reports errors as string resource ids, which are turned into text
            // here.
            this@ConfirmEmailActivity.observe(errorMessage) {
                showShortToast(getString(it))
            }
        }
    }

    private fun initView() {
        findViewById<FragmentWithCollapsingToolbar>(R.id.toolbar).setOnMenuButtonClickListener {
            presenter?.onBackClicked()
        }

        val description = findViewById<TextView>(R.id.description)
        description.text = getString(R.string.email_description, email)

        findViewById<FlatButton>(R.id.resend).setOnClickListener {
            presenter?.resendCode()
        }
    }

    override fun onStart() {
        super.onStart()
        presenter?.onStart()
    }

    override fun onStop() {
        super.onStop()
        // The screen is closed whenever it leaves the foreground, so returning to the app does not
        // bring it back.
        finish()
    }
}
