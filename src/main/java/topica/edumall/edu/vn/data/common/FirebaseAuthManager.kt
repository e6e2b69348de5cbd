/*
 * Wraps FirebaseAuth sign-in for Google, Facebook, phone OTP, email link, password reset and
 * custom tokens behind FirebaseAuthManagerInterface. Most flows sign in with a credential and then
 * fetch a fresh ID token. That token goes to the single DataCallback registered through
 * observeFirebaseAuth, and several calls also answer a per-call lambda. Phone verification keeps
 * its verificationId and resend token in one shared callback object, so verifyPhoneNumber must
 * come before resendOTP and confirmOTP. Google and Facebook results only arrive if the hosting
 * activity forwards them to onActivityResult, and outcomes reported before observeFirebaseAuth is
 * called fall on a null observer and are dropped.
 */
package topica.edumall.edu.vn.data.common

import android.app.Activity
import android.content.Intent
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.google.firebase.FirebaseException
import com.google.firebase.auth.ActionCodeSettings
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.FacebookAuthProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthActionCodeException
import com.google.firebase.auth.FirebaseAuthUserCollisionException
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthOptions
import com.google.firebase.auth.PhoneAuthProvider
import java.util.Locale
import java.util.concurrent.TimeUnit
import topica.edumall.edu.vn.data.entities.baseEntities.ResourceState

/**
 * The four optional constructor values build the ActionCodeSettings of both email flows, where a
 * null one becomes an empty string. webClientId is force-unwrapped whenever a Google client is
 * built, so Google sign-in and logout both need it non-null.
 */
class FirebaseAuthManager(
    private val activity: Activity,
    private val webClientId: String?,
    //firebase auth actionCodeSetting params
    private val dynamicLink: String? = null,
    private val packageName: String? = null,
    private val minVersion: String? = null,
    private val iosBundleId: String? = null
) : FirebaseAuthManagerInterface {
    /**
     * Receives the final outcome of sign-in flows, either the ID token or a failure. Each
     * observeFirebaseAuth call replaces it rather than adding another observer.
     */
    private var firebaseAuthCallback: DataCallback<String>? = null
    /**
     * Set by verifyPhoneNumber and resendOTP. It receives the verification id when a code is sent,
     * or a failure.
     */
    private var sendOTPCallback: DataCallback<String>? = null
    /**
     * Returned with the Google intent so onActivityResult can recognise the Google result; every
     * other request code is handed to the Facebook callback manager.
     */
    private val GOOGLE_SIGN_IN_REQUEST_CODE = 9301
    /**
     * Seconds passed as the timeout to both phone verification requests.
     */
    private val VERIFY_PHONE_TIMEOUT = 60L
    /**
     * Verification emails and SMS use the language of the device locale as read when this object
     * is created.
     */
    private val firebaseAuth = FirebaseAuth.getInstance().apply {
        setLanguageCode(Locale.getDefault().language)
    }
    private val facebookLoginManager = LoginManager.getInstance()
    private val facebookCallbackManager = CallbackManager.Factory.create()
    /**
     * Passing true forces a refresh, so the observer gets a newly fetched token rather than a
     * cached one. With no current user the chain short-circuits and the observer hears nothing. A
     * successful task with a null token is still reported as a failure.
     */
    private fun invokeCurrentUserToken() {
        firebaseAuth.currentUser?.getIdToken(true)?.addOnCompleteListener {
            val firebaseToken = if (it.isSuccessful) it.result?.token else null
            if (it.isSuccessful && firebaseToken != null) {
                firebaseAuthCallback?.onSuccess(firebaseToken)
            } else {
                firebaseAuthCallback?.onFailure()
            }
        }
    }

    /**
     * Works like firebaseAuth but also answers a per-call lambda. Success carries the task
     * result's string form, and a FirebaseAuthUserCollisionException maps to
     * USER_EXISTS_WITH_DIFFERENT_SOCIAL. Other failures reach only the observer.
     */
    private fun firebaseAuthForFacebook(
        credential: AuthCredential,
        callback: (ResourceState<String>) -> Unit
    ) {
        firebaseAuth.signInWithCredential(credential)
            .addOnCompleteListener {
                if (it.isSuccessful) {
                    // The token fetch is asynchronous, so the lambda is answered before the
                    // observer receives the token.
                    invokeCurrentUserToken()
                    callback.invoke(ResourceState.Success("${it.result}"))
                } else {
                    if (it.exception is FirebaseAuthUserCollisionException) {
                        callback.invoke(
                            ResourceState.Failure(
                                it.exception ?: Exception(),
                                ErrorCode.USER_EXISTS_WITH_DIFFERENT_SOCIAL.name,
                                message = it.exception?.localizedMessage ?: ""
                            )
                        )
                    }

                    // This also runs after a collision, so in that case both the lambda and the
                    // observer are told of the failure.
                    it.exception?.printStackTrace()
                    firebaseAuthCallback?.onFailure()

                }
            }
    }

    /**
     * Shared last step for Google, auto-verified phone and OTP credentials. Success moves on to
     * the token fetch, and failure goes to the observer.
     */
    private fun firebaseAuth(credential: AuthCredential) {
        firebaseAuth.signInWithCredential(credential)
            .addOnCompleteListener {
                if (it.isSuccessful) {
                    invokeCurrentUserToken()
                } else {
                    it.exception?.printStackTrace()
                    firebaseAuthCallback?.onFailure()
                }
            }
    }

    /**
     * One instance serves every phone request, so its stored id and token belong to the latest
     * request that delivered a code.
     */
    private val phoneVerificationCallback =
        object : PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
            var verificationId: String? = null
            var resendToken: PhoneAuthProvider.ForceResendingToken? = null

            // Called before each new verification so that an id or token from an earlier number
            // cannot be reused.
            fun reset() {
                verificationId = null
                resendToken = null
            }

            // Fires when the SDK verifies the number without the user typing the code, so sign-in
            // proceeds at once and confirmOTP is not needed.
            override fun onVerificationCompleted(credential: PhoneAuthCredential) {
                firebaseAuth(credential)
            }

            override fun onVerificationFailed(exception: FirebaseException) {
                exception.printStackTrace()
                sendOTPCallback?.onFailure()
            }

            // Keeps the id for confirmOTP and the token for resendOTP, then hands the id to the
            // caller.
            override fun onCodeSent(
                _verificationId: String, _resendToken: PhoneAuthProvider.ForceResendingToken
            ) {
                verificationId = _verificationId
                resendToken = _resendToken
                sendOTPCallback?.onSuccess(_verificationId)
            }
        }

    /**
     * Builds a new client on every call. requestIdToken is what makes the returned account carry
     * the idToken read in onActivityResult.
     */
    private fun getGoogleSignInClient(): GoogleSignInClient {
        val googleSignInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(webClientId!!).requestEmail().build()
        return GoogleSignIn.getClient(activity, googleSignInOptions)
    }

    /**
     * Sends a passwordless sign-in link that opens in the app named by packageName, with the true
     * flag asking for install if it is missing, or in the iOS bundle. The lambda gets true on
     * success and false on cancel or failure, and the observer is not involved.
     */
    override fun verifyEmail(email: String, callback: (Boolean) -> Unit) {
        val actionCodeSettings = ActionCodeSettings.newBuilder()
            .setUrl(dynamicLink ?: "")
            .setHandleCodeInApp(true)
            .setAndroidPackageName(packageName ?: "", true, minVersion ?: "")
            .setIOSBundleId(iosBundleId ?: "")
            .build()
        firebaseAuth.sendSignInLinkToEmail(email, actionCodeSettings)
            .addOnSuccessListener {
                callback(true)
            }.addOnCanceledListener {
                callback(false)
            }.addOnFailureListener {
                callback(false)
                it.printStackTrace()
            }
    }

    /**
     * Uses the same link settings as verifyEmail and reports its result to the lambda in the same
     * way.
     */
    override fun sendPasswordResetEmail(email: String, callback: (Boolean) -> Unit) {
        val actionCodeSettings = ActionCodeSettings.newBuilder()
            .setUrl(dynamicLink ?: "")
            .setHandleCodeInApp(true)
            .setAndroidPackageName(packageName ?: "", true, minVersion ?: "")
            .setIOSBundleId(iosBundleId ?: "")
            .build()
        firebaseAuth.sendPasswordResetEmail(email, actionCodeSettings)
            .addOnSuccessListener {
                callback(true)
            }.addOnCanceledListener {
                callback(false)
            }.addOnFailureListener {
                callback(false)
                it.printStackTrace()
            }
    }

    /**
     * Checks the reset code. An action code exception becomes PASSWORD_RESET_CODE_EXPIRED, other
     * failures VERIFY_PASSWORD_RESET_CODE_FAILED, and a cancelled task FIREBASE_TASK_CANCELLED.
     * Failures that are not cancellations also notify the observer.
     */
    override fun verifyPasswordResetCode(code: String, callback: (ResourceState<Boolean>) -> Unit) {
        firebaseAuth.verifyPasswordResetCode(code)
            .addOnCompleteListener {
                if (it.isSuccessful) {
                    callback(ResourceState.Success(true))
                } else if (!it.isCanceled) {
                    if (it.exception is FirebaseAuthActionCodeException) {
                        callback(
                            ResourceState.Failure(
                                exception = it.exception ?: Exception(),
                                ErrorCode.PASSWORD_RESET_CODE_EXPIRED.name
                            )
                        )
                    } else {
                        callback(
                            ResourceState.Failure(
                                exception = it.exception ?: Exception(),
                                ErrorCode.VERIFY_PASSWORD_RESET_CODE_FAILED.name
                            )
                        )
                    }
                    it.exception?.printStackTrace()
                    firebaseAuthCallback?.onFailure()
                }
                // A cancelled task is also unsuccessful, so the branch above skips it and this
                // check answers instead.
                if (it.isCanceled) {
                    callback(
                        ResourceState.Failure(
                            exception = Exception(), ErrorCode.FIREBASE_TASK_CANCELLED.name
                        )
                    )
                }
            }
    }

    /**
     * Applies the new password using the reset code, then signs in with it through the private
     * overload. The result reaches only the observer.
     */
    override fun signInWithEmailPassword(
        email: String,
        password: String,
        resetCode: String
    ) {
        firebaseAuth.confirmPasswordReset(resetCode, password)
            .addOnCompleteListener {
                if (it.isSuccessful) {
                    signInWithEmailPassword(email, password)
                } else {
                    it.exception?.printStackTrace()
                    firebaseAuthCallback?.onFailure()
                }
            }
    }

    /**
     * Success leads to the token fetch and failure to the observer; no lambda is involved.
     */
    private fun signInWithEmailPassword(email: String, password: String) {
        firebaseAuth.signInWithEmailAndPassword(email, password)
            .addOnCompleteListener {
                if (it.isSuccessful) {
                    invokeCurrentUserToken()
                } else {
                    it.exception?.printStackTrace()
                    firebaseAuthCallback?.onFailure()
                }
            }
    }

    /**
     * The local format check runs first, so a malformed link fails at once with
     * VERIFY_PASSWORD_RESET_CODE_FAILED and no sign-in request is made. Link failures are reported
     * under the password-reset error code names.
     */
    override fun signInWithEmailLink(
        email: String,
        emailLink: String,
        callback: (ResourceState<Boolean>) -> Unit
    ) {
        if (firebaseAuth.isSignInWithEmailLink(emailLink)) {
            firebaseAuth.signInWithEmailLink(email, emailLink)
                .addOnCompleteListener {
                    if (it.isSuccessful) {
                        // The lambda hears of success before the token arrives at the observer.
                        callback(ResourceState.Success(true))
                        invokeCurrentUserToken()
                    } else {
                        if (it.exception is FirebaseAuthActionCodeException) {
                            callback(
                                ResourceState.Failure(
                                    exception = it.exception ?: Exception(),
                                    ErrorCode.PASSWORD_RESET_CODE_EXPIRED.name
                                )
                            )
                        } else {
                            callback(
                                ResourceState.Failure(
                                    exception = it.exception ?: Exception(),
                                    ErrorCode.VERIFY_PASSWORD_RESET_CODE_FAILED.name
                                )
                            )
                        }
                        it.exception?.printStackTrace()
                        firebaseAuthCallback?.onFailure()
                    }
                }
        } else {
            callback(
                ResourceState.Failure(
                    exception = Exception(),
                    ErrorCode.VERIFY_PASSWORD_RESET_CODE_FAILED.name
                )
            )
        }
    }


    /**
     * Replaces any earlier OTP callback and clears the stored id and token before starting. Once a
     * code is sent, resendOTP and confirmOTP therefore act only on this request.
     */
    override fun verifyPhoneNumber(phoneNumber: String, sendOTPCallback: DataCallback<String>) {
        this.sendOTPCallback = sendOTPCallback
        phoneVerificationCallback.reset()
        val options =
            PhoneAuthOptions.newBuilder(firebaseAuth).setPhoneNumber(phoneNumber).setTimeout(
                VERIFY_PHONE_TIMEOUT, TimeUnit.SECONDS
            ).setActivity(activity).setCallbacks(phoneVerificationCallback).build()
        PhoneAuthProvider.verifyPhoneNumber(options)
    }

    /**
     * Needs the token stored by onCodeSent, so before any code has been sent it fails at once
     * through the passed callback. The same phone callback object is reused, so a newly sent code
     * replaces the stored id.
     */
    override fun resendOTP(phoneNumber: String, sendOTPCallback: DataCallback<String>) {
        this.sendOTPCallback = sendOTPCallback
        val resendToken = phoneVerificationCallback.resendToken
        if (resendToken == null) sendOTPCallback.onFailure()
        else {
            val options =
                PhoneAuthOptions.newBuilder(firebaseAuth).setPhoneNumber(phoneNumber).setTimeout(
                    VERIFY_PHONE_TIMEOUT, TimeUnit.SECONDS
                ).setActivity(activity).setForceResendingToken(resendToken).setCallbacks(
                    phoneVerificationCallback
                ).build()
            PhoneAuthProvider.verifyPhoneNumber(options)
        }
    }

    /**
     * Uses the id from the latest onCodeSent. A null or empty id means no code was sent for the
     * current request, and that is reported to the observer. The typed code is only checked by
     * Firebase during sign-in.
     */
    override fun confirmOTP(code: String) {
        val verificationId: String? = phoneVerificationCallback.verificationId
        if (verificationId.isNullOrEmpty()) firebaseAuthCallback?.onFailure()
        else {
            val credential = PhoneAuthProvider.getCredential(verificationId, code)
            firebaseAuth(credential)
        }
    }

    /**
     * The caller starts this intent for a result with the given request code and forwards the
     * result to onActivityResult.
     */
    override fun getGoogleSignInIntent(): Pair<Intent, Int> =
        Pair(getGoogleSignInClient().signInIntent, GOOGLE_SIGN_IN_REQUEST_CODE)

    /**
     * Logs out any existing Facebook session first so the login starts fresh. A callback is
     * registered on the shared callback manager on every call, and results arrive through
     * onActivityResult with a non-Google request code.
     */
    override fun loginFacebook(callback: (ResourceState<String>) -> Unit) {
        //Logout previous login facebook account
        if (AccessToken.getCurrentAccessToken() != null) {
            facebookLoginManager.logOut()
        }

        facebookLoginManager.registerCallback(
            facebookCallbackManager,
            object : FacebookCallback<LoginResult> {
                override fun onSuccess(result: LoginResult?) {
                    // This is the Facebook access token, which is turned into a Firebase
                    // credential below.
                    val firebaseToken = result?.accessToken?.token
                    if (firebaseToken.isNullOrEmpty()) firebaseAuthCallback?.onFailure()
                    else {
                        val credential = FacebookAuthProvider.getCredential(firebaseToken)
                        firebaseAuthForFacebook(credential, callback)
                    }
                }

                // A cancel is reported to both the lambda and the observer, while onError reaches
                // only the observer.
                override fun onCancel() {
                    callback.invoke(
                        ResourceState.Failure(
                            exception = Exception(), ErrorCode.FIREBASE_TASK_CANCELLED.name
                        )
                    )
                    firebaseAuthCallback?.onFailure()
                }

                override fun onError(error: FacebookException?) {
                    error?.printStackTrace()
                    firebaseAuthCallback?.onFailure()
                }
            })
        facebookLoginManager.logIn(activity, listOf("email"))
    }

    /**
     * The hosting activity must forward every result here. A failed Google sign-in surfaces as an
     * ApiException from getResult and, like a missing idToken, is reported to the observer.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == GOOGLE_SIGN_IN_REQUEST_CODE) {
            val task: Task<GoogleSignInAccount> = GoogleSignIn.getSignedInAccountFromIntent(data)
            try {
                val account: GoogleSignInAccount? = task.getResult(ApiException::class.java)
                val firebaseToken = account?.idToken
                if (firebaseToken.isNullOrEmpty()) firebaseAuthCallback?.onFailure()
                else {
                    // Google credentials here take only the ID token; the access token argument is
                    // null.
                    val credential = GoogleAuthProvider.getCredential(firebaseToken, null)
                    firebaseAuth(credential)
                }
            } catch (e: ApiException) {
                e.printStackTrace()
                firebaseAuthCallback?.onFailure()
            }
        } else facebookCallbackManager.onActivityResult(requestCode, resultCode, data)
    }

    override fun observeFirebaseAuth(firebaseAuthCallback: DataCallback<String>) {
        this.firebaseAuthCallback = firebaseAuthCallback
    }

    /**
     * Signs out of each provider independently. Building the Google client needs webClientId
     * non-null, and the Google sign-out task is not awaited.
     */
    override fun logout() {
        //logout Facebook
        if (AccessToken.getCurrentAccessToken() != null) {
            facebookLoginManager.logOut()
        }

        //logout Google
        getGoogleSignInClient().signOut()

        //logout Firebase
        if (firebaseAuth.currentUser != null) {
            firebaseAuth.signOut()
        }
    }

    override fun unlink() {
        // Deletes the Firebase account itself, not just the session. With no current user nothing
        // happens, and the outcome is not reported.
        firebaseAuth.currentUser?.delete()
    }

    /**
     * Follows the same flow as the other sign-ins, but refreshes the token inline with separate
     * success and failure listeners instead of calling invokeCurrentUserToken.
     */
    override fun signInWithCustomToken(token: String) {
        firebaseAuth.signInWithCustomToken(token)
            .addOnCompleteListener {
                if (it.isSuccessful) {
                    // Only a successful sign-in fetches the token, and any failure is reported
                    // through firebaseAuthCallback.
                    firebaseAuth.currentUser?.getIdToken(true)?.apply {
                        addOnSuccessListener { result ->
                            val firebaseToken = result.token
                            // A null token from a successful refresh is still reported as a
                            // failure.
                            if (firebaseToken != null) {
                                firebaseAuthCallback?.onSuccess(firebaseToken)
                            } else {
                                firebaseAuthCallback?.onFailure()
                            }
                        }
                        addOnFailureListener { e ->
                            e.printStackTrace()
                            firebaseAuthCallback?.onFailure()
                        }
                    }
                } else {
                    it.exception?.printStackTrace()
                    firebaseAuthCallback?.onFailure()
                }
            }
    }
}
