// Stand-in for Firebase Auth (com.google.firebase:firebase-auth, not served): a plain, in-process
// sign-in service with the members the app calls. It answers from what the app hands it: codes
// and links are issued per request and checked, a wrong or used one fails. Nothing is sent: what
// the real service would send by SMS or e-mail is left in `outbox`, keyed by phone number or
// e-mail. A user's ID token is the identity the user signed in with, as given: the e-mail, the
// phone number, the Google or Facebook token, or the custom token.
package com.google.firebase.auth

import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseException
import java.util.UUID

class FirebaseAuth private constructor() {
    /** The last code or link "sent" to each phone number or e-mail address. */
    val outbox = mutableMapOf<String, String>()
    var currentUser: FirebaseUser? = null
        private set
    private var languageCode: String? = null
    // oobCode -> (mode, e-mail), each usable once
    private val actionCodes = mutableMapOf<String, Pair<String, String>>()
    // verificationId -> (phone number, SMS code)
    internal val phoneVerifications = mutableMapOf<String, Pair<String, String>>()
    private val passwords = mutableMapOf<String, String>()

    /**
     * The language is stored, but nothing in this stub reads it; the real service uses it to
     * localize the e-mails and SMS it sends.
     */
    fun setLanguageCode(languageCode: String) {
        this.languageCode = languageCode
    }

    fun sendSignInLinkToEmail(email: String, settings: ActionCodeSettings): Task<Void> =
        sendActionCode(email, settings, "signIn")

    fun sendPasswordResetEmail(email: String, settings: ActionCodeSettings): Task<Void> =
        sendActionCode(email, settings, "resetPassword")

    private fun sendActionCode(email: String, settings: ActionCodeSettings, mode: String): Task<Void> {
        if (!EMAIL.matches(email)) return fail("ERROR_INVALID_EMAIL", "The email address is badly formatted.")
        val code = UUID.randomUUID().toString()
        actionCodes[code] = mode to email
        val url = settings.url.ifEmpty { "https://localhost/" }
        outbox[email] = url + (if (url.contains('?')) "&" else "?") + "mode=$mode&oobCode=$code"
        return Tasks.forResult(null)
    }

    fun isSignInWithEmailLink(link: String): Boolean {
        val uri = Uri.parse(link)
        return uri.isHierarchical && uri.getQueryParameter("mode") == "signIn" &&
            !uri.getQueryParameter("oobCode").isNullOrEmpty()
    }

    fun signInWithEmailLink(email: String, link: String): Task<AuthResult> {
        val code = Uri.parse(link).getQueryParameter("oobCode") ?: ""
        val issued = actionCodes[code]
        if (issued == null || issued.first != "signIn") return actionCodeFailure()
        if (!issued.second.equals(email, ignoreCase = true))
            return fail("ERROR_INVALID_EMAIL", "The email address does not match the sign-in link.")
        actionCodes.remove(code)
        return signIn(issued.second)
    }

    fun verifyPasswordResetCode(code: String): Task<String> {
        val issued = actionCodes[code]
        return if (issued == null || issued.first != "resetPassword") actionCodeFailure()
        else Tasks.forResult(issued.second)
    }

    fun confirmPasswordReset(code: String, newPassword: String): Task<Void> {
        val issued = actionCodes[code]
        if (issued == null || issued.first != "resetPassword") return actionCodeFailure()
        if (newPassword.length < 6) return fail("ERROR_WEAK_PASSWORD", "The password must be 6 characters long or more.")
        actionCodes.remove(code)
        passwords[issued.second.lowercase()] = newPassword
        return Tasks.forResult(null)
    }

    fun signInWithEmailAndPassword(email: String, password: String): Task<AuthResult> {
        val known = passwords[email.lowercase()]
            ?: return fail("ERROR_USER_NOT_FOUND", "There is no user record corresponding to this identifier.")
        return if (known == password) signIn(email)
        else fail("ERROR_WRONG_PASSWORD", "The password is invalid.")
    }

    fun signInWithCredential(credential: AuthCredential): Task<AuthResult> {
        if (credential is PhoneAuthCredential) {
            val (phone, code) = phoneVerifications[credential.verificationId]
                ?: return fail("ERROR_SESSION_EXPIRED", "The sms code has expired.")
            if (code != credential.smsCode) return fail("ERROR_INVALID_VERIFICATION_CODE", "The sms verification code is invalid.")
            phoneVerifications.remove(credential.verificationId)
            return signIn(phone)
        }
        val token = credential.token
        return if (token.isNullOrBlank()) fail("ERROR_INVALID_CREDENTIAL", "The supplied auth credential is malformed.")
        else signIn(token)
    }

    fun signInWithCustomToken(token: String): Task<AuthResult> =
        if (token.isBlank()) fail("ERROR_INVALID_CUSTOM_TOKEN", "The custom token format is incorrect.")
        else signIn(token)

    fun signOut() {
        currentUser = null
    }

    internal fun delete(user: FirebaseUser) {
        passwords.remove(user.uid.lowercase())
        if (currentUser === user) currentUser = null
    }

    private fun signIn(identity: String): Task<AuthResult> {
        val user = FirebaseUser(this, identity)
        currentUser = user
        // The Task is already complete when returned, unlike the real calls, which finish after a
        // round trip to the server.
        return Tasks.forResult(AuthResult(user))
    }

    private fun <T> actionCodeFailure(): Task<T> = Tasks.forException(
        FirebaseAuthActionCodeException("ERROR_INVALID_OOB_CODE", "The action code is invalid, expired or already used.")
    )

    private fun <T> fail(code: String, message: String): Task<T> =
        Tasks.forException(FirebaseAuthException(code, message))

    companion object {
        private val EMAIL = Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")
        // One instance is made when the class loads; the real getInstance needs an initialized
        // default FirebaseApp and throws without one.
        private val instance = FirebaseAuth()

        @JvmStatic
        fun getInstance(): FirebaseAuth = instance
    }
}

class FirebaseUser internal constructor(private val auth: FirebaseAuth, val uid: String) {
    /**
     * Returns the uid as the token and ignores forceRefresh; the real call gives a signed JWT.
     */
    fun getIdToken(forceRefresh: Boolean): Task<GetTokenResult> = Tasks.forResult(GetTokenResult(uid))

    fun delete(): Task<Void> {
        auth.delete(this)
        return Tasks.forResult(null)
    }
}

class AuthResult internal constructor(val user: FirebaseUser) {
    override fun toString() = "AuthResult(user=${user.uid})"
}

class GetTokenResult internal constructor(val token: String?)

class ActionCodeSettings private constructor(internal val url: String) {
    class Builder internal constructor() {
        private var url = ""
        fun setUrl(url: String) = apply { this.url = url }
        /**
         * The flag is ignored here; the real service requires it to be true for sign-in links.
         */
        fun setHandleCodeInApp(status: Boolean) = this
        fun setAndroidPackageName(packageName: String, installIfNotAvailable: Boolean, minimumVersion: String?) = this
        fun setIOSBundleId(iOSBundleId: String) = this
        fun build() = ActionCodeSettings(url)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

open class FirebaseAuthException(val errorCode: String, message: String) : FirebaseException(message)

class FirebaseAuthActionCodeException(errorCode: String, message: String) : FirebaseAuthException(errorCode, message)

/** Raised by the real service when an e-mail already belongs to another provider's account. */
class FirebaseAuthUserCollisionException(errorCode: String, message: String) : FirebaseAuthException(errorCode, message)
