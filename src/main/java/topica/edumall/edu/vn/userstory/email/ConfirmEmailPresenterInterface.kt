/*
 * Defines the contract between the email-confirmation view and its presenter: the LiveData the
 * view observes and the user actions it forwards.
 */
package topica.edumall.edu.vn.userstory.email

import androidx.lifecycle.MutableLiveData

import kotlin.Pair

import topica.edumall.edu.vn.data.entities.baseEntities.ResourceState

interface ConfirmEmailPresenterInterface {

    val progressVisible: MutableLiveData<Boolean>
    val errorMessage: MutableLiveData<Int>
    val resendOTPText: MutableLiveData<Pair<Int, Int>>
    val signInWithEmailLink: MutableLiveData<ResourceState<Boolean>>
    val verifyPasswordResetCode: MutableLiveData<ResourceState<Boolean>>
    /**
     * The results of these two calls arrive through the same-named LiveData properties, not as
     * return values.
     */
    fun signInWithEmailLink(email: String, emailLink: String)
    fun verifyPasswordResetCode(code: String);

    fun onBackClicked()
    fun onStart()
    fun confirmEmail(url: String)
    fun resendCode()
}
