/*
 * Runs the sign-in screen, covering phone or email with a password, plus Google and Facebook
 * through FirebaseAuthManager. setup wires the view model, reads the launch extras and attaches
 * the LiveData observers and click listeners, in that order. A sign-in request goes through the
 * view model, and its result reaches signInLiveData. On success, onSignInSuccess saves the token
 * and user id and then asks for the market place. The userMarketPlaceLiveData observer then saves
 * country and language, reloads the repository module and either returns RESULT_OK or opens
 * HomeActivity.
 */
package topica.edumall.edu.vn.userstory.signin.views

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.telephony.TelephonyManager
import android.util.Patterns
import android.view.View
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider

import com.moe.pushlibrary.MoEHelper

import kotlinx.android.synthetic.main.activity_sign_in.*

import org.koin.android.ext.android.inject
import org.koin.core.context.loadKoinModules
import org.koin.core.context.unloadKoinModules

import timber.log.Timber

import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.base.abstracts.BaseActivity
import topica.edumall.edu.vn.base.extensions.createAlertDialog
import topica.edumall.edu.vn.base.extensions.createCustomAlertDialog
import topica.edumall.edu.vn.base.extensions.hideKeyboard
import topica.edumall.edu.vn.base.extensions.observe
import topica.edumall.edu.vn.base.extensions.showLongToast
import topica.edumall.edu.vn.base.extensions.showShortToast
import topica.edumall.edu.vn.base.utils.PropertyAnalytics
import topica.edumall.edu.vn.base.utils.UserEvents
import topica.edumall.edu.vn.common.BundleKeys
import topica.edumall.edu.vn.common.GlobalPref
import topica.edumall.edu.vn.common.LoginState
import topica.edumall.edu.vn.common.SignInType
import topica.edumall.edu.vn.data.common.AppErrorCodes
import topica.edumall.edu.vn.data.common.BundleKeysData
import topica.edumall.edu.vn.data.common.ErrorCode
import topica.edumall.edu.vn.data.common.FirebaseAuthManager
import topica.edumall.edu.vn.data.entities.AuthPayloadEntity
import topica.edumall.edu.vn.data.entities.baseEntities.ResourceState
import topica.edumall.edu.vn.data.repositories.SignInRepositoryInterface
import topica.edumall.edu.vn.di.repoModule
import topica.edumall.edu.vn.userstory.home.views.HomeActivity
import topica.edumall.edu.vn.userstory.password.views.ChangePasswordActivity
import topica.edumall.edu.vn.userstory.password.views.EnterEmailActivity
import topica.edumall.edu.vn.userstory.password.views.EnterPhoneActivity
import topica.edumall.edu.vn.userstory.signin.viewmodel.SignInViewModel
import topica.edumall.edu.vn.userstory.signin.viewmodel.SignInViewModelFactory
import topica.edumall.edu.vn.userstory.signup.views.SignUpActivity

class SignInActivity : BaseActivity() {

    /**
     * Set by each sign-in handler before its request is sent, and read in onSignInSuccess when the
     * token is persisted, so a later social sign-in replaces an earlier password one.
     */
    private var isSocialLogin: Boolean = false
    private lateinit var viewModel: SignInViewModel
    override val contentView: Int = R.layout.activity_sign_in

    private val signInRepository: SignInRepositoryInterface by inject()
    private val analytics: PropertyAnalytics by inject()
    private val pref: GlobalPref by inject()
    /**
     * Built when the activity is constructed, and shared by the view model factory and
     * onActivityResult, which forwards results with unrecognised request codes to it.
     */
    private val firebaseAuthManager =
        FirebaseAuthManager(this, "YOUR_GOOGLE_WEB_CLIENT_ID")

    /**
     * Clears leftover session state first so that a stale token or checkout redirect does not
     * survive into this sign-in.
     */
    override fun setup() {
        BundleKeys.testToken = ""
        BundleKeysData.testToken = ""
        pref.clearCheckoutRedirect()

        // The factory is a shared object that holds its dependencies, so they must be injected
        // before ViewModelProvider asks it for the view model.
        SignInViewModelFactory.inject(
            signInRepository,
            firebaseAuthManager,
            analytics
        )
        viewModel = ViewModelProvider(this, SignInViewModelFactory).get(SignInViewModel::class.java)
        // Must run after the view model is assigned, because fetchArguments writes
        // finishAfterSuccess and may switch loginState through onSignInPhoneBtnClicked.
        fetchArguments()
        initView()
        startObserving()
        setClickListeners()

    }

    private fun fetchArguments() {
        // Null or blank extras are ignored, so newInstance with its default nulls leaves both
        // fields empty.
        intent.getStringExtra(BundleKeys.EMAIL)?.let {
            if (it.isNotBlank()) {
                email.setText(it)
            }
        }
        intent.getStringExtra(BundleKeys.PHONE_NUMBER)?.let {
            if (it.isNotBlank()) {
                phone.setText(it)
                // A phone number passed in switches the screen into phone mode straight away; an
                // email passed in only fills the field.
                onSignInPhoneBtnClicked()
            }
        }
        viewModel.finishAfterSuccess = intent?.getBooleanExtra("finish_after_success", false) ?: false
    }

    private fun initView() {
        // This close listener is later replaced in setClickListeners, which runs after initView,
        // so the button ends up calling onBackPressed.
        toolbar.setMenuButtonVisible(true)
        toolbar.setMenuButtonIcon(R.drawable.ic_close_white)
        toolbar.setOnMenuButtonClickListener {
            finish()
        }
    }

    private fun startObserving() {
        observe(viewModel.errorMessage) {
            showLoading(false)
            hideKeyboard()
            // Error messages are shown as a toast for every sign-in type except Facebook, but
            // loading and the keyboard are cleared in all cases.
            if (viewModel.signInType != SignInType.SIGN_IN_FACEBOOK) {
                showToastMsg(it)
            }
        }
        // Fires once onSignInSuccess has called getMarketPlace, and navigates away whether the
        // lookup succeeded or failed. A failure is only logged, and the preferences keep their
        // previous country and source.
        observe(viewModel.userMarketPlaceLiveData) {
            showLoading(false)
            hideKeyboard()
            when (it) {
                is ResourceState.Success -> {
                    it.body?.run {
                        // The preferences are written before the module reload so that the new
                        // repository instances are created after these values exist.
                        pref.setCountryCode(this.country)
                        pref.setProductSource(this.lang)
                        // Reload the repositories so they pick up the user's market place
                        unloadKoinModules(repoModule)
                        loadKoinModules(repoModule)
                    }
                }

                is ResourceState.Failure -> {
                    Timber.e(it.exception)
                }
            }
            // finishAfterSuccess comes from the launching intent; when it is set, the caller gets
            // RESULT_OK instead of a fresh HomeActivity task.
            if (viewModel.finishAfterSuccess) {
                setResult(Activity.RESULT_OK)
                finish()
            } else startHomeActivity(false)
        }
        observe(viewModel.signInLiveData) {
            showLoading(false)
            when (it) {
                is ResourceState.Success -> {
                    onSignInSuccess(it.body)
                }
                is ResourceState.Failure -> {
                    // Email and phone failures both report the mobile failure event; any other
                    // sign-in type reports nothing.
                    when (viewModel.signInType) {
                        SignInType.SIGN_IN_EMAIL ->
                            analytics.fireUserEvent(
                                UserEvents.FAILURE_MOBILE_SIGN_IN
                            )
                        SignInType.SIGN_IN_PHONE ->
                            analytics.fireUserEvent(
                                UserEvents.FAILURE_MOBILE_SIGN_IN
                            )
                        SignInType.SIGN_IN_FACEBOOK ->
                            analytics.fireUserEvent(
                                UserEvents.FAILURE_FACEBOOK_SIGN_IN
                            )
                        SignInType.SIGN_IN_GOOGLE ->
                            analytics.fireUserEvent(
                                UserEvents.FAILURE_GOOGLE_SIGN_IN
                            )
                        else -> {}
                    }
                    // The status code chooses the dialog. An unknown email or phone offers account
                    // creation, a wrong password offers the forgot-password flow, and every other
                    // code shows a generic failure with OK.
                    when (it.statusCode) {
                        AppErrorCodes.INVALID_EMAIL.statusCode, AppErrorCodes.INVALID_MOBILE.statusCode -> {
                            val errorMsg = when (it.statusCode) {
                                AppErrorCodes.INVALID_EMAIL.statusCode -> getString(R.string.email_address_does_not_exist)
                                else -> getString(R.string.phone_number_does_not_exist)
                            }
                            createCustomAlertDialog(
                                errorMsg, "",
                                firstButtonText = getString(R.string.create_a_new_account),
                                secondButtonText = getString(R.string.try_again),
                                firstButtonAction = ::startSignUpActivity
                            ).show()
                        }
                        AppErrorCodes.INVALID_PASSWORD.statusCode ->
                            createCustomAlertDialog(
                                getString(R.string.your_password_is_not_correct), "",
                                firstButtonText = getString(R.string.forgot_password),
                                secondButtonText = getString(R.string.try_again),
                                firstButtonAction = ::onForgotPasswordClicked
                            ).show()
                        else -> {
                            createAlertDialog(
                                getString(R.string.signin_unsuccessful),
                                positiveButtonText = getString(R.string.ok)
                            ).show()
                        }
                    }
                }
                else -> {
                }
            }
        }
        observe(viewModel.loginFacebookLiveData) {
            when (it) {
                is ResourceState.Failure -> {
                    // These failures carry ErrorCode names as their status code. A cancelled
                    // Firebase task only shows a toast, and an email already linked to another
                    // social provider shows an explanatory dialog; other failures are ignored
                    // here.
                    if (it.statusCode == ErrorCode.FIREBASE_TASK_CANCELLED.name) {
                        showLongToast(getString(R.string.login_cancelled))
                    }
                    if (it.statusCode == ErrorCode.USER_EXISTS_WITH_DIFFERENT_SOCIAL.name) {
                        Timber.e(it.exception)
                        createAlertDialog(
                            message = getString(R.string.you_have_setup_another_account_with_same_email),
                            positiveButtonText = getString(R.string.ok)
                        ).show()
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Stores the session from the payload and then requests the market place; navigation waits for
     * that result in the userMarketPlaceLiveData observer. A null userId skips both the MoEngage
     * login and the saved user id.
     */
    private fun onSignInSuccess(authPayload: AuthPayloadEntity) {
        authPayload.userId?.let {
            analytics.moEngageLogin(it)
        }
        // Email success fires no event here because it falls into the else branch.
        when (viewModel.signInType) {
            SignInType.SIGN_IN_PHONE ->
                analytics.fireUserEvent(
                    UserEvents.SUCCESS_MOBILE_SIGN_IN
                )
            SignInType.SIGN_IN_FACEBOOK ->
                analytics.fireUserEvent(
                    UserEvents.SUCCESS_FACEBOOK_SIGN_IN
                )
            SignInType.SIGN_IN_GOOGLE ->
                analytics.fireUserEvent(
                    UserEvents.SUCCESS_GOOGLE_SIGN_IN
                )
            else -> {}

        }

        // The same token is copied into both holders and persisted with the social flag; all three
        // steps are skipped when the token is null.
        authPayload.token?.let { token -> BundleKeysData.testToken = token }
        authPayload.token?.let { token -> BundleKeys.testToken = token }
        authPayload.token?.let {
            pref.setLogin(it, isSocialLogin)
        }
        authPayload.userId?.let {
            pref.setUserId(it)
            MoEHelper.getInstance(this).setUniqueId(it)
        }
        viewModel.getMarketPlace()
    }

    /**
     * Both fields are trimmed again here, because this is also reached from onActivityResult with
     * credentials from another screen. For any loginState other than PHONE or EMAIL, no request is
     * sent.
     */
    private fun signIn(username: String, password: String) {
        isSocialLogin = false
        showLoading(true)
        when (viewModel.loginState) {
            LoginState.PHONE -> viewModel.signIn(
                username.trim(),
                password.trim())
            LoginState.EMAIL -> viewModel.signInEmail(
                username.trim(),
                password.trim())
            else -> {
            }
        }
    }

    /**
     * The checks run in a fixed order and each one stops at its first failure. For example, a
     * filled phone field with a five-character password passes the empty checks, then fails the
     * length check, which is less than 6, and shows password_validate_error without a request.
     */
    private fun onSignInButtonClicked() {
        when (viewModel.loginState) {
            LoginState.PHONE -> {
                if (phone.getText().isEmpty() && password.getText().isEmpty()) {
                    showShortToast(getString(R.string.fields_empty_error))
                    return
                }
                if (phone.getText().isEmpty()) {
                    showShortToast(getString(R.string.phone_empty_error))
                    return
                }
                if (password.getText().isEmpty()) {
                    showShortToast(getString(R.string.enter_a_valid_password))
                    return
                }
                if (password.getText().length < 6) {
                    showShortToast(getString(R.string.password_validate_error))
                    return
                }
                if (phone.isValidFullNumber()) {
                    phone.setErrorEnabled(false)
                    signIn(phone.getText(), password.getText())
                } else {
                    phone.setErrorEnabled(true)
                    showShortToast(getString(R.string.phone_not_valid))
                }
            }
            LoginState.EMAIL -> {
                if (email.getText().isEmpty() && password.getText().isEmpty()) {
                    showShortToast(getString(R.string.fields_empty_error))
                    return
                }
                if (email.getText().isEmpty()) {
                    showShortToast(getString(R.string.email_empty_error))
                    return
                }
                if (password.getText().isEmpty()) {
                    showShortToast(getString(R.string.enter_a_valid_password))
                    return
                }
                if (password.getText().length < 6) {
                    showShortToast(getString(R.string.password_validate_error))
                    return
                }


                // Only a full match of Android's email pattern sends the request. Otherwise the
                // field's error state is enabled and a toast is shown.
                if (Patterns.EMAIL_ADDRESS.matcher(email.getText()).matches()) {
                    email.setErrorEnabled(false)
                    signIn(email.getText().trim(), password.getText())
                } else {
                    email.setErrorEnabled(true)
                    showShortToast(getString(R.string.email_incorrect))
                }
            }
        }
    }

    /**
     * Internal so that it can be passed as a method reference to the wrong-password dialog. The
     * EMAIL branch records the forgot password type before opening the email screen, and no other
     * state opens anything.
     */
    internal fun onForgotPasswordClicked() {
        when (viewModel.loginState) {
            LoginState.PHONE -> startActivity(EnterPhoneActivity.newInstance(this))
            LoginState.EMAIL -> {
                pref.setPasswordType(GlobalPref.PASSWORD_TYPE.forgot)
                startActivity(EnterEmailActivity.newInstance(this))
            }
        }
    }


    /**
     * Runs only from the Facebook consent dialog's Continue button. The result comes back through
     * signInLiveData and loginFacebookLiveData.
     */
    private fun onFacebookSignInContinue() {
        showLoading(true)
        isSocialLogin = true
        analytics.fireUserEvent(UserEvents.CLICK_FACEBOOK_SIGN_IN)
        viewModel.signInWithFacebook()
    }

    private fun setClickListeners() {
        sign_in.setOnClickListener { onSignInButtonClicked() }
        forgot_password.setOnClickListener { onForgotPasswordClicked() }

        sign_in_email.setOnClickListener {
            viewModel.loginState = LoginState.EMAIL
            phone.visibility = View.GONE
            email.visibility = View.VISIBLE
            sign_in_phone.visibility = View.VISIBLE
            sign_in_email.visibility = View.GONE
        }
        sign_in_phone.setOnClickListener {
            onSignInPhoneBtnClicked()
        }

        sign_in_google.setOnClickListener {
            showLoading(true)
            isSocialLogin = true
            analytics.fireUserEvent(UserEvents.CLICK_GOOGLE_SIGN_IN)
            // The view model returns a pair made of the Google sign-in intent and its request
            // code. The result arrives in onActivityResult's else branch and is passed to
            // firebaseAuthManager.
            val intent = viewModel.signInWithGoogle()
            startActivityForResult(intent.first, intent.second)
        }

        sign_in_facebook.setOnClickListener {
            createCustomAlertDialog(
                getString(R.string.topica_wants_to_use_facebook),
                getString(R.string.this_allows_the_app_and_website_to_share_info),
                firstButtonText = getString(R.string.continue_button),
                secondButtonText = getString(R.string.cancel),
                firstButtonAction = ::onFacebookSignInContinue
            ).show()
        }
        sign_up.setOnClickListener {
            startSignUpActivity()
        }

        // Replaces the close listener from initView, so closing the screen behaves like the back
        // button.
        toolbar.setOnMenuButtonClickListener { onBackPressed() }

        toolbar.setOptionButtonClickListener { startHomeActivity(true) }
    }

    /**
     * Switches the screen to phone mode by showing the phone field and the email toggle;
     * sign_in_email's listener does the reverse for email mode.
     */
    private fun onSignInPhoneBtnClicked() {
        viewModel.loginState = LoginState.PHONE
        analytics.fireUserEvent(UserEvents.CLICK_MOBILE_SIGN_IN)
        phone.visibility = View.VISIBLE
        email.visibility = View.GONE
        sign_in_phone.visibility = View.GONE
        sign_in_email.visibility = View.VISIBLE
    }

    /**
     * Internal so that it can be used as a dialog action when the email or phone is not found.
     */
    internal fun startSignUpActivity() {
        hideKeyboard()
        analytics.fireUserEvent(UserEvents.CLICK_MOBILE_SIGN_UP)
        startActivity(SignUpActivity.newInstance(this))
    }

    /**
     * When skipLogin is true, guest mode is recorded and the country code is derived from the
     * mobile network. For example, a network code of "th" is kept as "th", while "us" is stored as
     * "vn".
     */
    private fun startHomeActivity(skipLogin: Boolean) {
        if (skipLogin) {
            pref.skipLogin()
            val manager = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            val country = manager.networkCountryIso
            // Any network other than Thailand falls back to Vietnam
            pref.setCountryCode(if (country != "th") "vn" else country)
        }
        startActivity(HomeActivity.newInstance(this))
        // Clears every activity in this task so that back from Home cannot return to sign-in.
        finishAffinity()
    }

    /**
     * Back closes the whole task instead of returning to the previous screen.
     */
    override fun onBackPressed() {
        finishAffinity()
    }

    /**
     * The two request codes below are handled here, and any other code is forwarded to
     * firebaseAuthManager.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            CHANGE_PASSWORD_REQUEST_CODE -> {
                if (resultCode == Activity.RESULT_OK) {
                    // A change-password result counts only when the result is RESULT_OK and the
                    // PASSWORD_CHANGED extra is true. Any other case, including RESULT_OK without
                    // the flag, falls through to the password_not_changed toast.
                    val isPasswordChanged = data?.extras?.getBoolean(BundleKeys.PASSWORD_CHANGED) ?: false
                    if (isPasswordChanged) {
                        showToastMsg(R.string.password_changed)
                        data?.extras?.getString("username")?.let { username ->
                            data.extras?.getString("password")?.let { password ->
                                if (username.isNotEmpty() && password.isNotEmpty()) {
                                    // Signs in again with the returned credentials, using the
                                    // current loginState to choose between phone and email.
                                    signIn(username, password)
                                }
                            }
                        }
                        return
                    }
                }
                showToastMsg(R.string.password_not_changed)
            }
            OTP_REQUEST_CODE -> {
                if (resultCode == Activity.RESULT_OK) {
                    // A confirmed phone with a token continues to the change-password screen,
                    // whose result comes back under CHANGE_PASSWORD_REQUEST_CODE.
                    data?.extras?.getString(BundleKeys.TOKEN)?.let {
                        startActivityForResult(ChangePasswordActivity.newInstance(this, it), CHANGE_PASSWORD_REQUEST_CODE)
                    }
                } else {
                    showToastMsg(R.string.phone_not_confirmed)
                }
            }
            else -> {
                firebaseAuthManager.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    private fun showToastMsg(msg: Int) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }

    companion object {
        /**
         * Any request code other than these two is forwarded to firebaseAuthManager.
         */
        private const val CHANGE_PASSWORD_REQUEST_CODE = 9312
        private const val OTP_REQUEST_CODE = 9324

        /**
         * Null email or phone extras are ignored by fetchArguments. finishAfterSuccess makes a
         * successful sign-in return RESULT_OK to the caller instead of opening Home.
         */
        fun newInstance(
            context: Context,
            email: String? = null,
            phone: String? = null,
            finishAfterSuccess: Boolean = false
        ) = Intent(context, SignInActivity::class.java).putExtra(BundleKeys.EMAIL, email)
            .putExtra(BundleKeys.PHONE_NUMBER, phone)
            .putExtra("finish_after_success", finishAfterSuccess)
    }
}
