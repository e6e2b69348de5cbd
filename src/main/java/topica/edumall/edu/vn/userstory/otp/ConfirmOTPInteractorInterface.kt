/*
 * Contract between presenter and interactor: three request methods whose outcomes are reported
 * through the four observable fields instead of return values.
 */
package topica.edumall.edu.vn.userstory.otp

import androidx.lifecycle.MutableLiveData

interface ConfirmOTPInteractorInterface {

    val errorMessage: MutableLiveData<Int>
    val codeSent: MutableLiveData<Boolean>
    val authToken: MutableLiveData<String>
    val phoneVerify: MutableLiveData<Boolean>

    fun requestOTP()
    fun confirmOTP(code: String)

    fun resendOTP()
}
