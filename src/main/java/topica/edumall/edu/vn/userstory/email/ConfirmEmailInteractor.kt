/*
 * Runs the email-confirmation calls against the Firebase auth manager and reports every outcome
 * through LiveData that the caller observes. All results go out with postValue, so callbacks on
 * any thread reach observers on the main thread. The constructor registers an auth observer at
 * once, so authToken or errorMessage can change before any request method is called. The
 * email-sending methods check the email passed to the constructor. The other methods pass their
 * arguments straight to the manager.
 */
package topica.edumall.edu.vn.userstory.email

import androidx.lifecycle.MutableLiveData

import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.base.utils.PropertyAnalytics
import topica.edumall.edu.vn.base.utils.UserEvents
import topica.edumall.edu.vn.data.common.DataCallback
import topica.edumall.edu.vn.data.common.FirebaseAuthManagerInterface
import topica.edumall.edu.vn.data.entities.baseEntities.ResourceState

class ConfirmEmailInteractor(
    private val email: String?,
    private val firebaseAuthManager: FirebaseAuthManagerInterface,
    private val analytics: PropertyAnalytics
) : ConfirmEmailInteractorInterface {

    override val errorMessage = MutableLiveData<Int>()
    override val codeSent = MutableLiveData<Boolean>()
    override val authToken = MutableLiveData<String>()

    override val signInWithEmailLink = MutableLiveData<ResourceState<Boolean>>()
    override val verifyPasswordResetCode = MutableLiveData<ResourceState<Boolean>>()

    /**
     * On success this posts the token and logs SUCCESS_OTP. On failure it posts code_not_confirmed
     * and logs FAILURE_OTP.
     */
    init {
        firebaseAuthManager.observeFirebaseAuth(object : DataCallback<String> {
            override fun onSuccess(value: String) {
                authToken.postValue(value)
                analytics.fireUserEvent(UserEvents.SUCCESS_OTP, null, true)
            }

            override fun onFailure() {
                errorMessage.postValue(R.string.code_not_confirmed)
                analytics.fireUserEvent(UserEvents.FAILURE_OTP, null, true)
            }
        })
    }

    /**
     * A null or empty email posts an error and sends nothing. Otherwise resetPassword picks a
     * reset email or a verification email, and the manager's boolean result goes to codeSent. The
     * isNullOrEmpty check lets email be passed as non-null.
     */
    override fun requestEmail(resetPassword: Boolean) {
        when {
            email.isNullOrEmpty() -> errorMessage.postValue(R.string.email_empty_error)
            resetPassword -> {
                firebaseAuthManager.sendPasswordResetEmail(email) {
                    codeSent.postValue(it)
                }
            }
            else -> {
                firebaseAuthManager.verifyEmail(email) {
                    codeSent.postValue(it)
                }
            }
        }
    }

    /**
     * Takes the same three branches as requestEmail and posts to the same codeSent.
     */
    override fun resendEmail(resetPassword: Boolean) {
        when {
            email.isNullOrEmpty() -> errorMessage.postValue(R.string.email_empty_error)
            resetPassword -> {
                firebaseAuthManager.sendPasswordResetEmail(email) {
                    codeSent.postValue(it)
                }
            }
            else -> {
                firebaseAuthManager.verifyEmail(email) {
                    codeSent.postValue(it)
                }
            }
        }
    }

    /**
     * An empty code posts code_empty_error and sends nothing. Otherwise VERIFY_OTP is logged right
     * away, and the result arrives later through the observer registered in init.
     */
    override fun confirmEmail(code: String) {
        if (code.isEmpty()) {
            errorMessage.postValue(R.string.code_empty_error)
        } else {
            firebaseAuthManager.confirmOTP(code)
            analytics.fireUserEvent(UserEvents.VERIFY_OTP, null, true)
        }
    }

    /**
     * This uses the email argument, not the constructor's field, and does not check it for
     * emptiness.
     */
    override fun signInWithEmailLink(email: String, emailLink: String) {
        firebaseAuthManager.signInWithEmailLink(email, emailLink) {
            signInWithEmailLink.postValue(it)
        }
    }

    override fun verifyPasswordResetCode(code: String) {
        firebaseAuthManager.verifyPasswordResetCode(code) {
            verifyPasswordResetCode.postValue(it)
        }
    }
}
