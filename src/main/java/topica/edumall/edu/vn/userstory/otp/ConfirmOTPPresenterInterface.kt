/*
 * Contract for an OTP confirmation presenter: the view observes its three LiveData outputs and
 * forwards user actions and lifecycle events to it.
 */
package topica.edumall.edu.vn.userstory.otp

import androidx.lifecycle.MutableLiveData

interface ConfirmOTPPresenterInterface {
    val resendOTPText: MutableLiveData<Pair<Int, Int>>
    val progressVisible: MutableLiveData<Boolean>
    val errorMessage: MutableLiveData<Int>
    fun resendCode()
    fun confirmCode(code: String)
    fun onStart()
    fun onDestroy()
    fun onBackClicked()
}
