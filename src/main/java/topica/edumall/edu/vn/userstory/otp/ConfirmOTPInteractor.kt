/*
 * Turns calls on the auth manager into observable values that the presenter reacts to. Results of
 * the first verification and of a resend come back through two callbacks that post true or false.
 * The outcome of entering a code comes back through the one observer registered in `init`, which
 * posts either the token or an error id. A blank phone number is reported as an error before the
 * manager is called; a null number makes both request methods do nothing.
 */
package topica.edumall.edu.vn.userstory.otp

import androidx.lifecycle.MutableLiveData
import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.base.utils.PropertyAnalytics
import topica.edumall.edu.vn.base.utils.UserEvents
import topica.edumall.edu.vn.data.common.DataCallback
import topica.edumall.edu.vn.data.common.FirebaseAuthManagerInterface

class ConfirmOTPInteractor(
    private val phoneNumber: String?,
    private val firebaseAuthManager: FirebaseAuthManagerInterface,
    private val analytics: PropertyAnalytics
) : ConfirmOTPInteractorInterface {

    override val errorMessage: MutableLiveData<Int> = MutableLiveData()
    override val codeSent: MutableLiveData<Boolean> = MutableLiveData()
    override val authToken: MutableLiveData<String> = MutableLiveData()
    override val phoneVerify: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Handles the result of `resendOTP`. The string value is ignored; only success or failure is
     * passed on.
     */
    private val sendOtCallback: DataCallback<String> = object : DataCallback<String> {
        override fun onSuccess(value: String) {
            codeSent.postValue(true)
        }

        override fun onFailure() {
            codeSent.postValue(false)
        }
    }
    /**
     * Handles the result of the first `verifyPhoneNumber` call, posting false on failure so the
     * presenter closes the screen.
     */
    private val verifyPhoneCallback: DataCallback<String> = object : DataCallback<String> {
        override fun onSuccess(value: String) {
            phoneVerify.postValue(true)
        }

        override fun onFailure() {
            phoneVerify.postValue(false)
        }
    }

    /**
     * Registered once, at construction. Every later `confirmOTP` outcome arrives here, because
     * `confirmOTP` passes no callback of its own.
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

    override fun requestOTP() {
        phoneNumber?.let {
            // Trimming means a number of only spaces counts as empty. The presenter closes the
            // screen when it sees this error.
            if (it.trim().isEmpty()) errorMessage.postValue(R.string.phone_empty_error)
            else {
                firebaseAuthManager.verifyPhoneNumber(it, verifyPhoneCallback)
                analytics.fireUserEvent(UserEvents.REQUEST_OTP, null, true)
            }
        }
    }

    override fun confirmOTP(code: String) {
        // Only the empty string is rejected here; the length is not checked.
        if (code.isEmpty()) errorMessage.postValue(R.string.code_empty_error)
        else {
            firebaseAuthManager.confirmOTP(code)
            analytics.fireUserEvent(UserEvents.VERIFY_OTP, null, true)
        }
    }

    override fun resendOTP() {
        phoneNumber?.let {
            if (it.trim().isEmpty()) errorMessage.postValue(R.string.phone_empty_error)
            else {
                firebaseAuthManager.resendOTP(it, sendOtCallback)
                analytics.fireUserEvent(UserEvents.REQUEST_OTP, null, true)
            }
        }
    }

}
