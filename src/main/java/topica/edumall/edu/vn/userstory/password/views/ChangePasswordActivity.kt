/*
 * Lets the user set a new password through one of two flows, chosen by an intent extra. In the
 * normal flow, a valid entry goes straight to the view model's setPassword, using the token from
 * the intent or from preferences. In the forgot-password flow, it first signs in to Firebase with
 * the stored email, the new password and the reset code. The authToken observer then takes the
 * returned token and sends the remembered password. The setPassword result either returns
 * RESULT_OK to the caller and closes the screen, or shows an error and passes the failure to
 * shared API failure handling.
 */
package topica.edumall.edu.vn.userstory.password.views

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import kotlinx.android.synthetic.main.activity_change_password.*
import org.koin.android.ext.android.inject
import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.base.abstracts.BaseActivity
import topica.edumall.edu.vn.base.extensions.handleApiFailureCases
import topica.edumall.edu.vn.base.extensions.observe
import topica.edumall.edu.vn.base.extensions.observeEvent
import topica.edumall.edu.vn.base.extensions.setSafeOnClickListener
import topica.edumall.edu.vn.base.extensions.showLongToast
import topica.edumall.edu.vn.base.utils.PropertyAnalytics
import topica.edumall.edu.vn.base.utils.UserEvents
import topica.edumall.edu.vn.common.BundleKeys
import topica.edumall.edu.vn.common.GlobalPref
import topica.edumall.edu.vn.data.common.FirebaseAuthManager
import topica.edumall.edu.vn.data.common.FirebaseAuthManagerInterface
import topica.edumall.edu.vn.data.entities.baseEntities.ResourceState
import topica.edumall.edu.vn.data.repositories.ChangePasswordRepository
import topica.edumall.edu.vn.userstory.password.viewmodel.ChangePasswordViewModel
import topica.edumall.edu.vn.userstory.password.viewmodel.ChangePasswordViewModelFactory

class ChangePasswordActivity : BaseActivity() {
    override val contentView: Int = R.layout.activity_change_password

    private lateinit var viewModel: ChangePasswordViewModel
    private val changePasswordRepository: ChangePasswordRepository by inject()
    private val pref: GlobalPref by inject()
    private val analytics: PropertyAnalytics by inject()
    /**
     * setup replaces this with the intent extra, which defaults to false when absent, so the
     * initial true only holds before setup runs.
     */
    private var fromForgotPassword = true
    /**
     * Kept so the authToken observer can send the password after the asynchronous Firebase sign-in
     * finishes.
     */
    private var password = ""
    private lateinit var firebaseAuthManager: FirebaseAuthManagerInterface

    override fun setup() {
        pref.setPasswordType(GlobalPref.PASSWORD_TYPE.none)
        pref.clearCheckoutRedirect()
        firebaseAuthManager = FirebaseAuthManager(
            this,
            "YOUR_WEB_CLIENT_ID.apps.googleusercontent.com",
            "https://links.example",
            packageName,
            "1.0",
            "company.example"
        )
        // The factory object must receive its dependencies before ViewModelProvider asks it to
        // create the view model below.
        ChangePasswordViewModelFactory.inject(changePasswordRepository, firebaseAuthManager)
        viewModel =
            ViewModelProvider(this, ChangePasswordViewModelFactory).get(ChangePasswordViewModel::class.java)
        fromForgotPassword = intent.getBooleanExtra("from_forgot_pass", false)
        // Intents from newInstanceForForgotPassword carry no TOKEN extra, so that flow falls back
        // to pref.getId().
        viewModel.token = intent?.extras?.getString(BundleKeys.TOKEN) ?: pref.getId()
        viewModel.resetCode = intent?.extras?.getString("password_reset_code")
        observeData()
        setClickListeners()
    }

    private fun observeData() {
        // Loading is hidden for either outcome. Only success sets a result and finishes; on
        // failure the screen stays open for another try.
        observeEvent(viewModel.setPasswordLiveData) {
            showLoading(false)
            when (it) {
                is ResourceState.Success -> {
                    analytics.fireUserEvent(UserEvents.SUCCESS_UPDATE_USER_PASSWORD)
                    val returnIntent = Intent()
                    // Callers started for a result read the response body under PASSWORD_CHANGED.
                    returnIntent.putExtra(BundleKeys.PASSWORD_CHANGED, it.body)
                    setResult(RESULT_OK, returnIntent)
                    showLongToast(getString(R.string.password_changed))
                    finish()
                }
                is ResourceState.Failure -> {
                    showLongToast(getString(R.string.password_not_changed))
                    analytics.fireUserEvent(UserEvents.FAILURE_UPDATE_USER_PASSWORD)
                    handleApiFailureCases(it)
                }
            }
        }
        // An empty token counts as an OTP failure and hides loading. A non-empty one leaves
        // loading on, because the setPassword call below continues the request.
        observe(viewModel.authToken) {
            if (it.isNotEmpty()) {
                analytics.fireUserEvent(UserEvents.SUCCESS_OTP)
            } else {
                showLoading(false)
                analytics.fireUserEvent(UserEvents.FAILURE_OTP)

            }
            // password is only set by changePassword, so tokens arriving before a submission are
            // not applied.
            if (password.isNotEmpty()) {
                viewModel.token = it
                viewModel.setPassword(password)
            }
        }
    }

    private fun changePassword(newPassword: String?) {
        // A password needs more than six characters and must not be all whitespace. For example,
        // "abc1234" (7 characters) passes, while "abc123" (6) shows the field error.
        if (!newPassword.isNullOrBlank() && newPassword.length > 6) {
            showLoading(true)
            analytics.fireUserEvent(UserEvents.CLICK_UPDATE_USER_PASSWORD)
            password = newPassword
            if (fromForgotPassword) {
                // The new password is applied once the auth token observer receives the token
                viewModel.signInFirebaseWithNewPassword(pref.getEmail(), password, viewModel.resetCode ?: "")
            } else {
                // The normal flow uses the token already set in setup.
                viewModel.setPassword(newPassword)
            }
        } else
            et_change_password.setErrorEnabled(true)
    }

    private fun setClickListeners() {
        toolbar.setOnMenuButtonClickListener {
            finish()
        }
        change.setSafeOnClickListener {
            changePassword(et_change_password.getText())
        }
        et_change_password.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                analytics.fireUserEvent(UserEvents.CLICK_SET_USER_PASSWORD)
            }
        }
    }
    companion object {
        /**
         * Builds an intent for the normal flow: only the token is set, so fromForgotPassword reads
         * as false.
         */
        fun newInstance(context: Context, token: String): Intent {
            val intent = Intent(context, ChangePasswordActivity::class.java)
            intent.putExtra(BundleKeys.TOKEN, token)
            return intent
        }

        /**
         * Builds an intent for the forgot-password flow without a token. The reset code is passed
         * on to the Firebase sign-in in changePassword.
         */
        fun newInstanceForForgotPassword(context: Context, forgotPassword: Boolean, resetCode: String): Intent {
            val intent = Intent(context, ChangePasswordActivity::class.java)
            intent.putExtra("from_forgot_pass", forgotPassword)
            intent.putExtra("password_reset_code", resetCode)
            return intent
        }
    }
}
