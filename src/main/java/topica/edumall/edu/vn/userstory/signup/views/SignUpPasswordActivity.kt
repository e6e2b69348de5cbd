/*
 * Screen where a user sets a password to finish sign-up, using a token passed in the launching
 * intent. setup reads that token, resets the stored password type and checkout redirect, builds
 * the view model through a shared factory, and then wires the views, observers and button in that
 * order. The continue button sends the token and typed password to the view model's signUp. On
 * success, the signUpLiveData observer stores the login token and user id, logs the login to
 * analytics, and opens the country code screen. onActivityResult chains an OTP result into the
 * change-password screen and hands any other request code to the Firebase auth manager.
 */
package topica.edumall.edu.vn.userstory.signup.views

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import org.koin.android.ext.android.inject
import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.base.abstracts.BaseActivity
import topica.edumall.edu.vn.base.extensions.handleApiFailureCases
import topica.edumall.edu.vn.base.extensions.hideKeyboard
import topica.edumall.edu.vn.base.extensions.observe
import topica.edumall.edu.vn.base.utils.PropertyAnalytics
import topica.edumall.edu.vn.common.BundleKeys
import topica.edumall.edu.vn.common.GlobalPref
import topica.edumall.edu.vn.data.common.BundleKeysData
import topica.edumall.edu.vn.data.common.FirebaseAuthManager
import topica.edumall.edu.vn.data.entities.baseEntities.ResourceState
import topica.edumall.edu.vn.data.repositories.SignInRepositoryInterface
import topica.edumall.edu.vn.data.repositories.SignUpRepositoryInterface
import topica.edumall.edu.vn.ui.buttons.DefaultButton
import topica.edumall.edu.vn.ui.buttons.FlatButton
import topica.edumall.edu.vn.ui.inputs.DefaultEditTextView
import topica.edumall.edu.vn.ui.layouts.FragmentWithCollapsingToolbar
import topica.edumall.edu.vn.userstory.password.views.ChangePasswordActivity
import topica.edumall.edu.vn.userstory.profile.countrycode.views.CountryCodeActivity
import topica.edumall.edu.vn.userstory.signup.viewmodel.SignUpViewModel
import topica.edumall.edu.vn.userstory.signup.viewmodel.SignUpViewModelFactory

class SignUpPasswordActivity : BaseActivity() {
    companion object {
        private const val CHANGE_PASSWORD_REQUEST_CODE = 9312
        private const val OTP_REQUEST_CODE = 9324
        /**
         * The token put here under BundleKeys.TOKEN is what setup reads back. An intent built
         * without it leaves token null, and that null is then passed to signUp.
         */
        fun newInstance(context: Context, token: String): Intent {
            val intent = Intent(context, SignUpPasswordActivity::class.java)
            intent.putExtra(BundleKeys.TOKEN, token)
            return intent
        }
    }

    override val contentView = R.layout.activity_sign_up_password
    private val signInRepository by inject<SignInRepositoryInterface>()
    private val signUpRepository by inject<SignUpRepositoryInterface>()
    private val firebaseAuthManager = FirebaseAuthManager(this, "YOUR_GOOGLE_WEB_CLIENT_ID")
    private val pref by inject<GlobalPref>()
    private val analytics by inject<PropertyAnalytics>()
    private var token: String? = null
    private lateinit var viewModel: SignUpViewModel

    override fun setup() {
        token = intent?.extras?.getString(BundleKeys.TOKEN)
        pref.setPasswordType(GlobalPref.PASSWORD_TYPE.none)
        pref.clearCheckoutRedirect()
        // The factory object itself is given to ViewModelProvider, so its dependencies must be
        // injected before the get call below. This is also where the lazily injected repositories
        // and analytics are first resolved.
        SignUpViewModelFactory.inject(signUpRepository, signInRepository, firebaseAuthManager, analytics)
        // The provider is scoped to this activity, so a recreated activity gets the existing view
        // model back. inject still runs again on each setup.
        viewModel = ViewModelProvider(this, SignUpViewModelFactory).get(SignUpViewModel::class.java)
        initView()
        setUpObservers()
        setClickListeners()
    }

    private fun initView() {
        findViewById<FragmentWithCollapsingToolbar>(R.id.toolbar).setOnMenuButtonClickListener { finish() }
        findViewById<FragmentWithCollapsingToolbar>(R.id.toolbar).setTitle(R.string.create_password)
        findViewById<TextView>(R.id.description).setText(R.string.create_pass_description)
        findViewById<FlatButton>(R.id.forgot_password).visibility = View.GONE
    }

    private fun setUpObservers() {
        // The spinner and keyboard are hidden before the message is shown, so the toast is not
        // covered by the keyboard.
        observe(viewModel.errorMessage) {
            showLoading(false)
            hideKeyboard()
            showToastMsg(it)
        }
        observe(viewModel.signUpLiveData) {
            showLoading(false)
            // Loading is turned off for every emitted state. Any state other than Success or
            // Failure does nothing more.
            if (it is ResourceState.Success) {
                it.body.token?.let { token -> BundleKeysData.testToken = token.toString() }
                it.body.token?.let { token ->
                    pref.setLogin(token, false)
                }
                it.body.userId?.let { userId ->
                    pref.setUserId(userId)
                    analytics.moEngageLogin(userId)
                }
                startActivity(CountryCodeActivity.getIntent(this@SignUpPasswordActivity, true))
                // finishAffinity also closes the earlier activities in this task, so pressing back
                // from the country code screen cannot return to the sign-up flow.
                finishAffinity()
            } else if (it is ResourceState.Failure) {
                handleApiFailureCases(it)
            }
        }
    }

    private fun setClickListeners() {
        findViewById<DefaultButton>(R.id.continue_button).setOnClickListener {
            // The password is read at click time. The token may still be null here if the intent
            // lacked it.
            viewModel.signUp(token, findViewById<DefaultEditTextView>(R.id.password).getText())
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            CHANGE_PASSWORD_REQUEST_CODE -> {
                // Both RESULT_OK and a true PASSWORD_CHANGED extra are required. A cancelled
                // screen or a missing extra shows the not-changed toast.
                val passwordChanged =
                        resultCode == RESULT_OK && data?.extras?.getBoolean(BundleKeys.PASSWORD_CHANGED) == true
                if (passwordChanged) showToastMsg(R.string.password_changed)
                else showToastMsg(R.string.password_not_changed)
            }
            OTP_REQUEST_CODE -> {
                if (resultCode == RESULT_OK) {
                    // If OTP succeeds but returns no token, nothing happens and no toast is shown.
                    // Otherwise the change-password screen opens with
                    // CHANGE_PASSWORD_REQUEST_CODE, so its result comes back to the branch above.
                    data?.extras?.getString(BundleKeys.TOKEN)?.let { token ->
                        BundleKeys.testToken = token
                        startActivityForResult(
                                ChangePasswordActivity.newInstance(this, token),
                                CHANGE_PASSWORD_REQUEST_CODE
                        )
                    }
                } else showToastMsg(R.string.phone_not_confirmed)
            }
            // Any other request code belongs to the Google sign-in flow
            else -> firebaseAuthManager.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * This overload takes a string resource id, not literal text.
     */
    private fun showToastMsg(msg: Int) = Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
}
