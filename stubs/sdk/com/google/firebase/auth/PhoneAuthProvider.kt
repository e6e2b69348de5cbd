// Stand-in for Firebase Auth's credentials and phone verification (firebase-auth, not served).
// verifyPhoneNumber "sends" a fresh six-digit code to a well-formed number: it is left in
// FirebaseAuth.outbox under that number and reported through onCodeSent on the main thread;
// signing in with the credential succeeds only with that code. No SMS is sent and no code is
// retrieved automatically.
package com.google.firebase.auth

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.google.firebase.FirebaseException
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlin.random.Random

open class AuthCredential internal constructor(val provider: String, internal val token: String?)

class PhoneAuthCredential internal constructor(internal val verificationId: String, internal val smsCode: String) :
    AuthCredential("phone", null)

class GoogleAuthProvider private constructor() {
    companion object {
        @JvmStatic
        fun getCredential(idToken: String?, accessToken: String?): AuthCredential =
            AuthCredential("google.com", idToken ?: accessToken)
    }
}

class FacebookAuthProvider private constructor() {
    companion object {
        @JvmStatic
        fun getCredential(accessToken: String): AuthCredential = AuthCredential("facebook.com", accessToken)
    }
}

class PhoneAuthOptions private constructor(
    internal val auth: FirebaseAuth,
    internal val phoneNumber: String,
    internal val callbacks: PhoneAuthProvider.OnVerificationStateChangedCallbacks
) {
    class Builder internal constructor(private val auth: FirebaseAuth) {
        private var phoneNumber = ""
        private var callbacks: PhoneAuthProvider.OnVerificationStateChangedCallbacks? = null
        fun setPhoneNumber(phoneNumber: String) = apply { this.phoneNumber = phoneNumber }
        /**
         * The timeout is ignored here; the real provider waits that long for automatic SMS
         * retrieval.
         */
        fun setTimeout(timeout: Long, unit: TimeUnit) = this
        fun setActivity(activity: Activity) = this
        fun setCallbacks(callbacks: PhoneAuthProvider.OnVerificationStateChangedCallbacks) = apply { this.callbacks = callbacks }
        fun setForceResendingToken(token: PhoneAuthProvider.ForceResendingToken) = this
        fun build() = PhoneAuthOptions(auth, phoneNumber, checkNotNull(callbacks) { "callbacks are required" })
    }

    companion object {
        @JvmStatic
        fun newBuilder(auth: FirebaseAuth) = Builder(auth)
    }
}

class PhoneAuthProvider private constructor() {
    abstract class OnVerificationStateChangedCallbacks {
        abstract fun onVerificationCompleted(credential: PhoneAuthCredential)
        abstract fun onVerificationFailed(exception: FirebaseException)
        open fun onCodeSent(verificationId: String, token: ForceResendingToken) {}
    }

    class ForceResendingToken internal constructor()

    companion object {
        private val PHONE = Regex("\\+?[0-9]{7,15}")

        @JvmStatic
        fun verifyPhoneNumber(options: PhoneAuthOptions) {
            val phone = options.phoneNumber
            Handler(Looper.getMainLooper()).post {
                if (!PHONE.matches(phone)) {
                    options.callbacks.onVerificationFailed(
                        FirebaseAuthException("ERROR_INVALID_PHONE_NUMBER", "The format of the phone number provided is incorrect.")
                    )
                } else {
                    val verificationId = UUID.randomUUID().toString()
                    val code = "%06d".format(Random.nextInt(1_000_000))
                    options.auth.phoneVerifications[verificationId] = phone to code
                    options.auth.outbox[phone] = code
                    options.callbacks.onCodeSent(verificationId, ForceResendingToken())
                }
            }
        }

        @JvmStatic
        fun getCredential(verificationId: String, smsCode: String) = PhoneAuthCredential(verificationId, smsCode)
    }
}
