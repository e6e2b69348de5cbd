/*
 * Declares the sign-in operations a Firebase manager offers: email and password, email link,
 * password reset, phone one-time codes, Google, Facebook and custom tokens. Results come back
 * through lambdas or a DataCallback, not return values. onActivityResult takes the activity
 * results that the Google and Facebook flows depend on.
 */
package topica.edumall.edu.vn.data.common

import android.content.Intent
import topica.edumall.edu.vn.data.entities.baseEntities.ResourceState

/**
 * Sign-in with Firebase; FirebaseAuthManager is the one implementation.
 */
interface FirebaseAuthManagerInterface {
    fun observeFirebaseAuth(firebaseAuthCallback: DataCallback<String>)
    fun verifyEmail(email: String, callback: (Boolean) -> Unit)
    fun sendPasswordResetEmail(email: String, callback: (Boolean) -> Unit)
    fun verifyPasswordResetCode(code: String, callback: (ResourceState<Boolean>) -> Unit)
    /**
     * Unlike the other email calls, this takes no callback, so any outcome has to reach the caller
     * another way.
     */
    fun signInWithEmailPassword(email: String, password: String, resetCode: String)
    fun signInWithEmailLink(email: String, emailLink: String, callback: (ResourceState<Boolean>) -> Unit)
    fun verifyPhoneNumber(phoneNumber: String, sendOTPCallback: DataCallback<String>)
    fun resendOTP(phoneNumber: String, sendOTPCallback: DataCallback<String>)
    fun confirmOTP(code: String)
    /**
     * Gives the intent to launch, paired with an Int, for starting Google sign-in.
     */
    fun getGoogleSignInIntent(): Pair<Intent, Int>
    fun loginFacebook(callback: (ResourceState<String>) -> Unit)
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    fun logout()
    fun unlink()
    fun signInWithCustomToken(token: String)
}
