/*
 * Handles an incoming email action link: after checking for a pending payment result, it reads the
 * link's query parameters and either signs the user in with the link or verifies a password-reset
 * code. The work goes through the presenter, and this screen observes the presenter's sign-in and
 * reset-code results. A verified code is passed with the stored reset code to the router, which
 * opens the reset-password screen, and failures become toasts or a resend dialog. The resetCode
 * field links setup and the observer, so it is set before verification starts.
 */
package topica.edumall.edu.vn.userstory.email

import android.net.Uri
import org.koin.android.ext.android.inject
import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.base.abstracts.BaseActivity
import topica.edumall.edu.vn.base.extensions.createAlertDialog
import topica.edumall.edu.vn.base.extensions.observe
import topica.edumall.edu.vn.base.extensions.showLongToast
import topica.edumall.edu.vn.base.utils.PropertyAnalytics
import topica.edumall.edu.vn.base.utils.Utils
import topica.edumall.edu.vn.common.GlobalPref
import topica.edumall.edu.vn.data.common.ErrorCode
import topica.edumall.edu.vn.data.common.FirebaseAuthManager
import topica.edumall.edu.vn.data.common.FirebaseAuthManagerInterface
import topica.edumall.edu.vn.data.entities.baseEntities.ResourceState
import topica.edumall.edu.vn.userstory.payment.paymentresult.PaymentResultActivity

class CheckEmailActivity : BaseActivity() {
    override val contentView: Int
        get() = 0

    /**
     * Both the presenter and the router are lateinit and are assigned only after the payment
     * check, so observeData must run after them.
     */
    private lateinit var presenter: ConfirmEmailPresenterInterface
    private var email: String? = null
    /**
     * Holds the oobCode so the success observer can forward it; if it is still null, an empty
     * string is passed.
     */
    private var resetCode: String? = null
    private val pref: GlobalPref by inject()
    private lateinit var router: ConfirmEmailRouter
    private val analytics: PropertyAnalytics by inject()

    override fun setup() {
        // A pending payment result takes precedence over the email link
        pref.getPaymentResult()?.run {
            pref.clearCheckoutRedirect()
            finish()
            startActivity(PaymentResultActivity.newInstance(this@CheckEmailActivity, productId, productName, orderId))
            return
        }

        router = ConfirmEmailRouter(this)
        presenter = ConfirmEmailPresenter(pref, lifecycle, ConfirmEmailInteractor(email, FirebaseAuthManager(this, "YOUR_WEB_CLIENT_ID.apps.googleusercontent.com", "https://links.example", packageName, "1.0", "company.example"), analytics), router, false)
        // Observers are attached before either presenter call below is made.
        observeData()

        val data = Uri.parse(intent.dataString)
        val queryParams = Utils.getQueryParamans(data)

        // A missing parameter map and a missing mode both give an empty mode. For example, a link
        // with no query shows the invalid-code toast and closes.
        val mode = queryParams?.get("mode") ?: ""
        if (mode.isNotEmpty()) {
            when (mode) {
                "signIn" -> {
                    // Sign-in pairs the email stored in preferences with the full link URI.
                    presenter.signInWithEmailLink(GlobalPref(this).getEmail(), intent.data.toString())
                }

                "resetPassword" -> {
                    // A resetPassword link without an oobCode is handled like a missing mode:
                    // toast, then close.
                    if (queryParams != null && queryParams.containsKey("oobCode")) {
                        resetCode = queryParams["oobCode"]
                        presenter.verifyPasswordResetCode(queryParams["oobCode"] ?: "")
                        showLoading(true)
                    } else {
                        showLongToast(getString(R.string.invalid_otp))
                        finish()
                    }
                }

                else -> {
                    // Unrecognised modes close the screen without any message.
                    finish()
                }
            }

        } else {
            showLongToast(getString(R.string.invalid_otp))
            finish()
        }
    }

    private fun observeData() {
        observe(presenter.signInWithEmailLink) {
            when (it) {
                is ResourceState.Failure -> handleVerificationFailures(it)
                else -> {}
            }
        }

        observe(presenter.verifyPasswordResetCode) {
            // Loading is hidden on every emission, before the state is checked.
            showLoading(false)
            when (it) {
                is ResourceState.Success -> {
                    // The flag is true only when the stored password type equals the name of the
                    // forgot entry.
                    router.showResetPasswordActivity(resetCode ?: "", pref.getPasswordType() == GlobalPref.PASSWORD_TYPE.forgot.name)
                }
                is ResourceState.Failure -> handleVerificationFailures(it)
            }
        }
    }

    /**
     * Status codes other than these three give no feedback and leave the screen open.
     */
    private fun handleVerificationFailures(it: ResourceState.Failure<Boolean>) {
        when (it.statusCode) {
            ErrorCode.FIREBASE_TASK_CANCELLED.name -> {
                showLongToast(getString(R.string.cancelled))
            }

            ErrorCode.VERIFY_PASSWORD_RESET_CODE_FAILED.name -> {
                showLongToast(getString(R.string.password_not_changed))
            }

            ErrorCode.PASSWORD_RESET_CODE_EXPIRED.name -> {
                val title = getString(R.string.link_expired)
                val message = getString(R.string.please_click_resend_link)
                val okLabel = getString(R.string.resend_email)
                // Resending finishes this screen and opens ConfirmEmailActivity with the stored
                // email and the same forgot flag, while cancelling the dialog just closes the
                // screen.
                createAlertDialog(
                        title,
                        message,
                        positiveButtonText = okLabel,
                        positiveButtonAction = {
                            finish()
                            startActivity(ConfirmEmailActivity.newInstance(this, pref.getEmail(), pref.getPasswordType() == GlobalPref.PASSWORD_TYPE.forgot.name))
                        },
                        onDialogCancelled = {
                            finish()
                        }
                ).show()
            }
        }
    }

}
