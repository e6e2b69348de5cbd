/*
 * Drives the email-confirmation screen by turning interactor results into progress, error and
 * navigation signals for the view. It asks the interactor to send or resend an email, and forwards
 * confirmation links and password-reset codes to it. The observers registered in init are bound to
 * the given lifecycle, and each of them hides the progress indicator. The sign-in and reset-code
 * results are the interactor's own LiveData objects, exposed to the view unchanged.
 */
package topica.edumall.edu.vn.userstory.email

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData

import kotlin.Pair

import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.common.BundleKeys
import topica.edumall.edu.vn.common.GlobalPref
import topica.edumall.edu.vn.data.entities.baseEntities.ResourceState

class ConfirmEmailPresenter(
    private val pref: GlobalPref,
    private val lifecycle: Lifecycle,
    private val interactor: ConfirmEmailInteractorInterface,
    private val router: ConfirmEmailRouterInterface,
    private val resetPassword: Boolean
) : ConfirmEmailPresenterInterface {


    private var isEmail: Boolean = false
    override val progressVisible: MutableLiveData<Boolean> = MutableLiveData()
    override val errorMessage: MutableLiveData<Int> = MutableLiveData()
    override val resendOTPText: MutableLiveData<Pair<Int, Int>> = MutableLiveData()
    /**
     * This is the interactor's LiveData instance itself, so whatever the interactor posts reaches
     * the view with no relay; the same holds for verifyPasswordResetCode.
     */
    override val signInWithEmailLink: MutableLiveData<ResourceState<Boolean>> = interactor.signInWithEmailLink
    override val verifyPasswordResetCode: MutableLiveData<ResourceState<Boolean>> = interactor.verifyPasswordResetCode
    /**
     * Keeps the last code passed to verifyPasswordResetCode and stays empty until that call.
     */
    var resetCode = ""
    init {
        // The lambda acts as the LifecycleOwner, so the observer runs only while the lifecycle is
        // active. Every error is forwarded, but only email_empty_error also closes the screen.
        interactor.errorMessage.observe({ lifecycle }, {
            progressVisible.postValue(false)
            errorMessage.postValue(it)
            it?.let {
                when (it) {
                    R.string.email_empty_error ->{
                        router.closeActivity()

                    }
                    else ->{

                    }
                }
            }

        })

        // A false value means the email was not sent, so the screen closes and email_not_sent is
        // posted. A true value only hides progress.
        interactor.codeSent.observe({ lifecycle }, {
            progressVisible.postValue(false)
            if (!it) {
                router.closeActivity()
                errorMessage.postValue(R.string.email_not_sent)
            }
        })

        // The token leads to change-password when the stored password type equals the change name,
        // and to sign-up otherwise. The screen closes after either launch.
        interactor.authToken.observe({ lifecycle }, {
            BundleKeys.testToken = it
            progressVisible.postValue(false)
            if (pref.getPasswordType() == GlobalPref.PASSWORD_TYPE.change.name) {
                router.showChangePasswordActivity(it)
            } else {
                router.showSignUpPassword(it)
            }
            router.closeActivity()
        })
    }

    override fun onBackClicked() {
        router.closeActivity()
    }

    override fun onStart() {
        // Progress stays shown until the codeSent or errorMessage observer clears it.
        progressVisible.postValue(true)
        interactor.requestEmail(resetPassword)
    }

    override fun confirmEmail(url: String) {
        progressVisible.postValue(true)
        interactor.confirmEmail(url)
    }

    override fun resendCode() {
        progressVisible.postValue(true)
        interactor.resendEmail(resetPassword)
    }

    /**
     * Unlike the other actions, this one does not show progress.
     */
    override fun signInWithEmailLink(email: String, emailLink: String) {
        isEmail = true
        interactor.signInWithEmailLink(email, emailLink)
    }

    override fun verifyPasswordResetCode(code: String) {
        resetCode = code
        interactor.verifyPasswordResetCode(code)
    }
}
