/*
 * Runs the sign-up screen, where a user registers by email, phone number, Google or Facebook,
 * reusing the sign-in layout with relabelled views. setup builds the view model through its
 * factory, then reads intent extras, configures views, subscribes to view-model LiveData and
 * attaches click handlers. Email and phone entries are checked for an existing account. A free
 * contact opens a confirmation activity, and the token it returns leads to SignUpPasswordActivity.
 * Successful results on signUpLiveData store the token, user id, language and country in
 * preferences before moving on. currentState is shared by the click handlers and observers to
 * decide which contact field is in use.
 */
package topica.edumall.edu.vn.userstory.signup.views

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.telephony.TelephonyManager
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.Toast

import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider

import java.util.Locale

import kotlinx.android.synthetic.main.activity_sign_in.*

import org.koin.android.ext.android.inject

import timber.log.Timber

import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.base.abstracts.BaseActivity
import topica.edumall.edu.vn.base.extensions.handleApiFailureCases
import topica.edumall.edu.vn.base.extensions.observe
import topica.edumall.edu.vn.base.extensions.createAlertDialog
import topica.edumall.edu.vn.base.extensions.createCustomAlertDialog
import topica.edumall.edu.vn.base.extensions.getColorFromRes
import topica.edumall.edu.vn.base.extensions.hideKeyboard
import topica.edumall.edu.vn.base.extensions.showLongToast
import topica.edumall.edu.vn.base.utils.PropertyAnalytics
import topica.edumall.edu.vn.base.utils.UserEvents
import topica.edumall.edu.vn.base.views.WebViewActivity
import topica.edumall.edu.vn.common.BundleKeys
import topica.edumall.edu.vn.common.GlobalPref
import topica.edumall.edu.vn.common.LoginState
import topica.edumall.edu.vn.common.SignUpType
import topica.edumall.edu.vn.data.common.BundleKeysData
import topica.edumall.edu.vn.data.common.ErrorCode
import topica.edumall.edu.vn.data.common.FirebaseAuthManager
import topica.edumall.edu.vn.data.entities.baseEntities.ResourceState
import topica.edumall.edu.vn.data.repositories.SignInRepositoryInterface
import topica.edumall.edu.vn.data.repositories.SignUpRepositoryInterface
import topica.edumall.edu.vn.ui.layouts.FragmentWithCollapsingToolbar
import topica.edumall.edu.vn.userstory.email.ConfirmEmailActivity
import topica.edumall.edu.vn.userstory.home.views.HomeActivity
import topica.edumall.edu.vn.userstory.otp.ConfirmOTPActivity
import topica.edumall.edu.vn.userstory.profile.countrycode.views.CountryCodeActivity
import topica.edumall.edu.vn.userstory.signin.views.SignInActivity
import topica.edumall.edu.vn.userstory.signup.viewmodel.SignUpViewModel
import topica.edumall.edu.vn.userstory.signup.viewmodel.SignUpViewModelFactory

class SignUpActivity : BaseActivity() {

    companion object {

        /**
         * Request codes that onActivityResult routes to the phone or email confirmation handling;
         * any other code is handed to firebaseAuthManager, so these two must not match a code that
         * manager relies on.
         */
        private const val OTP_REQUEST_CODE = 9324
        private const val EMAIL_REQUEST_CODE = 9325

        /**
         * Either extra may be null; fetchArguments ignores null or blank values, so a plain launch
         * just shows the empty form.
         */
        fun newInstance(
            context: Context,
            email: String? = null,
            phone: String? = null
        ): Intent =
            Intent(context, SignUpActivity::class.java)
                .putExtra(BundleKeys.EMAIL, email)
                .putExtra(BundleKeys.PHONE_NUMBER, phone)
    }

    /**
     * Assigned in setup; touching it before setup runs throws, because it is lateinit.
     */
    private lateinit var signUpViewModel: SignUpViewModel
    /**
     * The sign-in layout is shared; initView relabels it for sign-up and hides the password and
     * forgot-password views.
     */
    override val contentView: Int = R.layout.activity_sign_in

    private val signInRepository: SignInRepositoryInterface by inject()
    private val signUpRepository: SignUpRepositoryInterface by inject()
    private val analytics: PropertyAnalytics by inject()
    private val pref: GlobalPref by inject()
    /**
     * Decides which field the continue button reads and which confirmation activity follows a
     * free-contact result; only the email and phone toggle buttons change it.
     */
    private var currentState: LoginState = LoginState.EMAIL
    /**
     * Built at construction with this activity; it receives every activity result whose request
     * code is neither OTP_REQUEST_CODE nor EMAIL_REQUEST_CODE.
     */
    private val firebaseAuthManager =
        FirebaseAuthManager(this, "YOUR_GOOGLE_CLIENT_ID.apps.googleusercontent.com")

    override fun setup() {

        // The factory must hold its dependencies before ViewModelProvider asks it for an instance,
        // so this call has to come before the get below.
        SignUpViewModelFactory.inject(
            signUpRepository,
            signInRepository,
            firebaseAuthManager,
            analytics
        )
        signUpViewModel =
            ViewModelProvider(this, SignUpViewModelFactory).get(SignUpViewModel::class.java)

        fetchArguments()
        initView()
        setUpObservers()
        setClickListeners()
    }

    private fun fetchArguments() {
        // A non-blank email extra fills the field and opens email confirmation at once with the
        // trimmed value, bypassing the existence check that continueClicked triggers.
        intent.getStringExtra(BundleKeys.EMAIL)?.takeIf { it.isNotBlank() }?.let {
            email.setText(it)
            sign_in_email.performClick()

            val intent = ConfirmEmailActivity.newInstance(this, it.trim(), false)
            startActivityForResult(intent, EMAIL_REQUEST_CODE)
        }

        // A phone extra goes straight to OTP confirmation and fires the mobile success event here,
        // before any confirmation result is known.
        intent.getStringExtra(BundleKeys.PHONE_NUMBER)?.takeIf { it.isNotBlank() }?.let {
            phone.setText(it)
            sign_in_phone.performClick()

            val intent = ConfirmOTPActivity.newInstance(this, it.trim())
            startActivityForResult(intent, OTP_REQUEST_CODE)
            analytics.fireUserEvent(UserEvents.SUCCESS_MOBILE_SIGN_UP)
        }
    }

    private fun setClickListeners() {
        setupTerms()

        // Continue with the selected phone or email
        sign_in.setOnClickListener {
            when (currentState) {
                LoginState.PHONE -> {
                    // A phone number that fails isValidFullNumber never reaches the view model;
                    // the field shows its error state and a toast explains why.
                    if (phone.isValidFullNumber()) {
                        phone.setErrorEnabled(false)
                        showLoading(true)
                        signUpViewModel.continueClicked(currentState, phone.getText().trim())
                    } else {
                        phone.setErrorEnabled(true)
                        showLoading(false)
                        Toast.makeText(this, R.string.phone_not_valid, Toast.LENGTH_SHORT).show()
                    }
                }
                // Email is sent without local validation, so any format check rests with the view
                // model and arrives back through errorMessage or contactValidLiveData.
                LoginState.EMAIL -> {
                    showLoading(true)
                    signUpViewModel.continueClicked(currentState, email.getText().trim())
                }
            }
        }
        // The two toggles are mirror images: each shows its own field and hides itself, leaving
        // only the button for the other mode visible.
        sign_in_email.setOnClickListener {
            currentState = LoginState.EMAIL
            phone.visibility = View.GONE
            email.visibility = View.VISIBLE
            sign_in_phone.visibility = View.VISIBLE
            sign_in_email.visibility = View.GONE
        }

        sign_in_phone.setOnClickListener {
            currentState = LoginState.PHONE
            phone.visibility = View.VISIBLE
            email.visibility = View.GONE
            sign_in_phone.visibility = View.GONE
            sign_in_email.visibility = View.VISIBLE

            analytics.fireUserEvent(UserEvents.CLICK_MOBILE_SIGN_UP)
        }

        sign_in_google.setOnClickListener {
            analytics.fireUserEvent(UserEvents.CLICK_GOOGLE_SIGN_UP)
            // The view model returns an intent and its request code; the result lands in the else
            // branch of onActivityResult and is forwarded to firebaseAuthManager.
            val signUpGooglePair = signUpViewModel.signUpWithGoogle()
            startActivityForResult(signUpGooglePair.first, signUpGooglePair.second)
        }

        sign_in_facebook.setOnClickListener {
            // Loading starts immediately; it is cleared by the errorMessage or signUpLiveData
            // observers.
            showLoading(true)
            analytics.fireUserEvent(UserEvents.CLICK_FACEBOOK_SIGN_UP)
            signUpViewModel.signUpWithFacebook()
        }

        sign_up.setOnClickListener {
            startActivity(SignInActivity.newInstance(this))
        }
    }

    /**
     * Opens the terms page in a web view, using the Thai title when the network country ISO is
     * "th"; if the telephony lookup throws, the default title is kept.
     */
    private fun setupTermsAndConditions() {

        linear_agree_terms.setOnClickListener {
        }

        tv_terms_and_conditions.setOnClickListener {
            val parameter = getString(R.string.terms_conditions_url)
            var title = getString(R.string.term_conditions)
            try {
                val telephonyManager = getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                val countryCode: String = telephonyManager.networkCountryIso
                if (countryCode == "th") {
                    title = getString(R.string.term_conditions_th)
                }
            } catch (ignored: Exception) {}

            startActivity(WebViewActivity.newInstance(this, parameter, title))
        }
    }

    /**
     * Builds the agreement sentence with two tappable links; LinkMovementMethod has to be set for
     * the ClickableSpans to receive taps.
     */
    private fun setupTerms() {
        tv_terms_and_conditions.movementMethod = LinkMovementMethod.getInstance()

        val termsText = getString(R.string.terms_of_use)
        val privacyPolicyText = getString(R.string.privacy_policy_text)

        val termsUrl = getString(R.string.terms_conditions_url)
        val privacyPolicyUrl = getString(R.string.privacy_policy_url)

        val termsOfUseSpanned = SpannableString(termsText).apply {
            val clickableTerms = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    startActivity(
                        WebViewActivity.newInstance(
                            this@SignUpActivity,
                            termsUrl,
                            getString(R.string.terms_of_use)
                        )
                    )
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    this@SignUpActivity.setDrawState(ds)
                }
            }
            // The span covers the whole string, from 0 to its length; with EXCLUSIVE_EXCLUSIVE,
            // text inserted at either edge does not pick up the link.
            setSpan(clickableTerms, 0, termsText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        val privacyPolicySpanned = SpannableString(privacyPolicyText).apply {

            val clickableTerms = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    startActivity(
                        WebViewActivity.newInstance(
                            this@SignUpActivity,
                            privacyPolicyUrl,
                            getString(R.string.privacy_policy_text)
                        )
                    )
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    this@SignUpActivity.setDrawState(ds)
                }
            }
            setSpan(clickableTerms, 0, privacyPolicyText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        // TextUtils.concat keeps the spans of the SpannableString parts, so the links survive the
        // join; the plain strings are separated by single spaces.
        tv_terms_and_conditions.text = TextUtils.concat(
            getString(R.string.by_signing_up_you_must_agreeing_to_our),
            " ",
            termsOfUseSpanned,
            " ",
            getString(R.string.and_our),
            " ",
            privacyPolicySpanned
        )
    }

    /**
     * Draws both links the same way: no underline, the bold font when it loads, and the yellow
     * brand colour.
     */
    private fun setDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
        // getFont can return null, in which case the paint keeps its current typeface.
        ResourcesCompat.getFont(this@SignUpActivity, R.font.roboto_bold)
            ?.let { tf ->
                ds.typeface = tf
            }
        ds.color = getColorFromRes(R.color.topica_yellow)
    }

    private fun initView() {
        // The menu button closes this screen, and no option button is shown.
        toolbar.setMenuButtonVisible(true)
        toolbar.setOptionButtonType(FragmentWithCollapsingToolbar.NONE)
        toolbar.setOnMenuButtonClickListener { finish() }
        toolbar.setTitle(R.string.sign_up)

        forgot_password.visibility = View.INVISIBLE
        sign_up_title.setText(R.string.already_be_a_member)
        sign_up.setText(R.string.sign_in)
        sign_in_email.setText(R.string.sign_up_with_email)
        sign_in_phone.setText(R.string.sign_up_with_phone_number)
        password.visibility = View.GONE
        linear_agree_terms.visibility = View.VISIBLE
        sign_in.setText(R.string.sign_up)
    }

    private fun setUpObservers() {
        // Every error clears loading and the keyboard; Facebook errors skip the toast, since
        // loginFacebookLiveData reports cancellation and conflicting accounts itself.
        observe(signUpViewModel.errorMessage) { message ->
            showLoading(false)
            this.hideKeyboard()
            if (signUpViewModel.signUpType != SignUpType.SIGN_UP_FACEBOOK) {
                showToastMsg(message)
            }
        }

        observe(signUpViewModel.contactValidLiveData) {
            showLoading(false)
            when (it) {
                is ResourceState.Success -> {
                    // A body of true means the contact is already registered. For example, an
                    // existing phone number shows "number exists" with a try-another button and a
                    // sign-in button that opens SignInActivity.
                    if (it.body == true) {
                        val messageExist: String
                        val messageTryAnother: String
                        if (currentState == LoginState.PHONE) {
                            messageExist = getString(R.string.your_phone_number_exists)
                            messageTryAnother = getString(R.string.try_another_number)
                        } else {
                            messageExist = getString(R.string.your_email_address_exist)
                            messageTryAnother = getString(R.string.try_another_email)
                        }

                        createCustomAlertDialog(
                            title = "",
                            message = messageExist,
                            firstButtonText = messageTryAnother,
                            secondButtonText = getString(R.string.sign_in),
                            secondButtonAction = {
                                startSignInActivity()
                            }
                        ).show()

                    } else {
                        // A free contact goes to confirmation with the trimmed field text; the
                        // result returns through onActivityResult under the matching request code.
                        when (currentState) {
                            LoginState.PHONE -> {
                                val intent =
                                    ConfirmOTPActivity.newInstance(this@SignUpActivity, phone.getText().trim().toString())
                                startActivityForResult(intent, OTP_REQUEST_CODE)
                                analytics.fireUserEvent(UserEvents.SUCCESS_MOBILE_SIGN_UP)
                            }
                            LoginState.EMAIL -> {

                                val intent = ConfirmEmailActivity.newInstance(this@SignUpActivity, email.getText().trim().toString(), false)
                                startActivityForResult(intent, EMAIL_REQUEST_CODE)
                            }
                        }
                    }
                }
                is ResourceState.Failure -> {
                    // This fires the mobile failure event whatever currentState is, then leaves
                    // the failure to the shared API handler.
                    analytics.fireUserEvent(UserEvents.FAILURE_MOBILE_SIGN_UP)
                    handleApiFailureCases(it)
                }
            }
        }

        observe(signUpViewModel.signUpLiveData) {
            showLoading(false)
            when (it) {
                is ResourceState.Success -> {

                    // Each sign-up type has its own analytics event; any other type sends none.
                    when (signUpViewModel.signUpType) {
                        SignUpType.SIGN_UP_MOBILE -> analytics.fireUserEvent(UserEvents.SUCCESS_MOBILE_SIGN_UP)
                        SignUpType.SIGN_UP_GOOGLE -> analytics.fireUserEvent(UserEvents.SUCCESS_GOOGLE_SIGN_UP)
                        SignUpType.SIGN_UP_FACEBOOK -> analytics.fireUserEvent(UserEvents.SUCCESS_FACEBOOK_SIGN_UP)
                        else -> {
                        }
                    }

                    // The token is written into both holders through a string template, so a null
                    // token becomes the text "null" there.
                    BundleKeysData.testToken = "${it.body.token}"
                    BundleKeys.testToken = "${it.body.token}"

                    // The login token and user id are saved only when present; the id is also
                    // passed to moEngageLogin.
                    it.body.token?.let { token ->
                        pref.setLogin(token, false)
                    }
                    it.body.userId?.let { id ->
                        pref.setUserId(id)

                        analytics.moEngageLogin(id)
                    }
                    // The product source is the device language code, for example "vi" on a
                    // Vietnamese locale.
                    val language = Locale.getDefault().language
                    pref.setProductSource(language)

                    val tm = this.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                    val countryCode: String = tm.networkCountryIso
                    // Only "th" is kept; any other ISO value, including an empty one with no
                    // network, is stored as "vn".
                    val userCountryCode = if (countryCode == "th") countryCode else "vn"
                    pref.setCountryCode(userCountryCode)

                    // Google and Facebook users go straight to home; any other type goes to
                    // country-code selection first.
                    when (signUpViewModel.signUpType) {
                        SignUpType.SIGN_UP_GOOGLE, SignUpType.SIGN_UP_FACEBOOK -> startActivity(
                            HomeActivity.newInstance(this)
                        )
                        else -> startActivity(CountryCodeActivity.getIntent(this@SignUpActivity, true))
                    }
                    // finishAffinity removes this activity and the ones below it in the task, so
                    // Back cannot return to the sign-up flow.
                    finishAffinity()
                }
                is ResourceState.Failure -> {

                    when (signUpViewModel.signUpType) {
                        SignUpType.SIGN_UP_MOBILE -> analytics.fireUserEvent(UserEvents.FAILURE_MOBILE_SIGN_UP)
                        SignUpType.SIGN_UP_GOOGLE -> analytics.fireUserEvent(UserEvents.FAILURE_GOOGLE_SIGN_UP)
                        SignUpType.SIGN_UP_FACEBOOK -> analytics.fireUserEvent(UserEvents.FAILURE_FACEBOOK_SIGN_UP)
                        else -> {
                        }
                    }

                    handleApiFailureCases(it)
                }
            }
        }

        // Only failures are handled here. A cancelled Firebase task shows a toast, and an email
        // already tied to another social account shows an OK dialog after logging the exception.
        observe(signUpViewModel.loginFacebookLiveData) {
            if (it is ResourceState.Failure) {
                if (it.statusCode == ErrorCode.FIREBASE_TASK_CANCELLED.name) {
                    showLongToast(getString(R.string.login_cancelled))
                }
                if (it.statusCode == ErrorCode.USER_EXISTS_WITH_DIFFERENT_SOCIAL.name) {
                    Timber.e(it.exception)
                    val layoutMsg =
                        getString(R.string.you_have_setup_another_account_with_same_email)
                    val btnLeft = getString(R.string.ok)
                    createAlertDialog(
                        message = layoutMsg,
                        positiveButtonText = btnLeft
                    ).show()
                }
            }

        }
    }

    private fun startSignInActivity() {
        startActivity(SignInActivity.newInstance(this))
    }

    /**
     * The phone and email branches follow the same rule: they need RESULT_OK and a non-empty TOKEN
     * extra. Otherwise the matching "not confirmed" toast is shown and nothing else happens.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            OTP_REQUEST_CODE -> {

                if (resultCode == Activity.RESULT_OK) {

                    val token = data?.extras?.getString(BundleKeys.TOKEN)
                    if (token.isNullOrEmpty()) {
                        showToastMsg(R.string.phone_not_confirmed)
                        return
                    }

                    // The confirmation token is the only thing passed on to the password step.
                    startActivity(SignUpPasswordActivity.newInstance(this, token))
                } else {
                    showToastMsg(R.string.phone_not_confirmed)
                }
            }
            EMAIL_REQUEST_CODE -> {
                if (resultCode == Activity.RESULT_OK) {

                    val token = data?.extras?.getString(BundleKeys.TOKEN)
                    if (token.isNullOrEmpty()) {
                        showToastMsg(R.string.email_not_confirmed)
                        return
                    }

                    startActivity(SignUpPasswordActivity.newInstance(this, token))
                } else {
                    showToastMsg(R.string.email_not_confirmed)
                }
            }
            else -> {
                // Codes for social sign-in, such as the Google request code supplied by the view
                // model, are completed by firebaseAuthManager.
                firebaseAuthManager.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    /**
     * Takes a string resource id and shows it as a short toast.
     */
    private fun showToastMsg(msg: Int) {
        Toast.makeText(this@SignUpActivity, msg, Toast.LENGTH_SHORT).show()
    }
}
