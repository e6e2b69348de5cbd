/*
 * Sets the contract for the email-confirmation interactor: send or resend an email, confirm a
 * code, sign in with an email link or verify a password-reset code. Each result is read from the
 * matching LiveData, not returned.
 */
package topica.edumall.edu.vn.userstory.email

import androidx.lifecycle.MutableLiveData

import topica.edumall.edu.vn.data.entities.baseEntities.ResourceState

interface ConfirmEmailInteractorInterface {
    /**
     * Holds a string resource id.
     */
    val errorMessage: MutableLiveData<Int>

    /**
     * Whether the email was sent.
     * */
    val codeSent: MutableLiveData<Boolean>

    /**
     * Token delivered by the Firebase auth observer.
     * */
    val authToken: MutableLiveData<String>

    fun requestEmail(resetPassword: Boolean)

    fun resendEmail(resetPassword: Boolean)

    /**
     * The implementation only checks that the value is not empty.
     */
    fun confirmEmail(url: String)

    val signInWithEmailLink: MutableLiveData<ResourceState<Boolean>>

    fun signInWithEmailLink(email: String, emailLink: String)

    val verifyPasswordResetCode: MutableLiveData<ResourceState<Boolean>>

    fun verifyPasswordResetCode(code: String)


}
