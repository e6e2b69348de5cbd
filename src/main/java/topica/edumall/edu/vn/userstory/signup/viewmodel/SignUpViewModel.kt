/*
 * Drives the sign-up screen: it checks a phone number or e-mail, trades a token and password for
 * an auth payload, and starts Facebook or Google sign-in through the auth manager. Results reach
 * the screen only through LiveData, posted from coroutines in viewModelScope or from callbacks.
 * The Firebase observer set up at construction and the password path post into the same sign-up
 * LiveData, so the screen reads one stream of auth results whichever route finished.
 */
package topica.edumall.edu.vn.userstory.signup.viewmodel

import android.content.Intent
import android.util.Patterns
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlin.Pair
import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.base.utils.PropertyAnalytics
import topica.edumall.edu.vn.base.utils.UserEvents
import topica.edumall.edu.vn.common.LoginState
import topica.edumall.edu.vn.common.SignUpType
import topica.edumall.edu.vn.data.common.DataCallback
import topica.edumall.edu.vn.data.common.FirebaseAuthManager
import topica.edumall.edu.vn.data.entities.AuthPayloadEntity
import topica.edumall.edu.vn.data.entities.baseEntities.ResourceState
import topica.edumall.edu.vn.data.repositories.SignInRepositoryInterface
import topica.edumall.edu.vn.data.repositories.SignUpRepositoryInterface

class SignUpViewModel(private val signUpRepository: SignUpRepositoryInterface
                      , internal val signInRepository: SignInRepositoryInterface
                      , private val firebaseAuthManager: FirebaseAuthManager
                      , private val analytics : PropertyAnalytics
): ViewModel() {

    /**
     * Starts as EMAIL, and each continueClicked call overwrites it.
     */
    private var currentState = LoginState.EMAIL
    private lateinit var phoneNumber : String
    private val _contactValidLiveData = MutableLiveData<ResourceState<Boolean>>()
    val contactValidLiveData: LiveData<ResourceState<Boolean>> = _contactValidLiveData

    /**
     * Carries string resource ids rather than text, so the screen must resolve them.
     */
    private val _errorMessage = MutableLiveData<Int>()
    val errorMessage: LiveData<Int> = _errorMessage

    /**
     * Internal rather than private, so code in the same module can post to it directly.
     */
    internal val _signUpLiveData = MutableLiveData<ResourceState<AuthPayloadEntity>>()
    val signUpLiveData: LiveData<ResourceState<AuthPayloadEntity>> = _signUpLiveData

    private val _loginFacebookLiveData = MutableLiveData<ResourceState<String>>()
    val loginFacebookLiveData: LiveData<ResourceState<String>> = _loginFacebookLiveData

    /**
     * Defaults to mobile; only the PHONE branch, signUpWithFacebook and signUpWithGoogle change
     * it, and the EMAIL branch leaves whatever was set before.
     */
    var signUpType = SignUpType.SIGN_UP_MOBILE

    init {
        // The observer is registered once, at construction; each token it delivers goes through
        // signIn, and the result lands in the same LiveData that signUp uses.
        firebaseAuthManager.observeFirebaseAuth(object : DataCallback<String>{
            override fun onSuccess(value: String) {
                analytics.fireUserEvent(UserEvents.SUCCESS_FIREBASE_SIGN_IN, null, true, false)
                viewModelScope.launch {
                    _signUpLiveData.postValue(signInRepository.signIn(idToken = value))
                }
            }

            override fun onFailure() {
                analytics.fireUserEvent(UserEvents.FAILURE_FIREBASE_SIGN_IN, null, true, false)
                _errorMessage.postValue(R.string.sign_in_error)
            }
        })
    }

    // phoneNumber carries either a phone number or an e-mail address, depending on state
    fun continueClicked(state: LoginState, phoneNumber: String) {
        currentState = state
        this.phoneNumber = phoneNumber
        // Any state other than PHONE or EMAIL posts neither an error nor a result.
        when (currentState) {
            LoginState.PHONE -> {
                if (phoneNumber.isEmpty()) {
                    _errorMessage.postValue(R.string.phone_empty_error)
                } else {
                    signUpType = SignUpType.SIGN_UP_MOBILE
                    viewModelScope.launch {
                        _contactValidLiveData.postValue(signInRepository.validateContactNumber(phoneNumber))
                    }
                }
            }
            LoginState.EMAIL -> {
                if (phoneNumber.isEmpty()) {
                    _errorMessage.postValue(R.string.email_empty_error)
                } else if (!Patterns.EMAIL_ADDRESS.matcher(phoneNumber).matches()) {
                    _errorMessage.postValue(R.string.email_incorrect)
                } else {
                    viewModelScope.launch {
                        _contactValidLiveData.postValue(signUpRepository.validateEmail(phoneNumber))
                    }
                }
            }
             else -> {}
        }
    }

    fun signUp(token: String?, password: String) {
        // A null or empty token is rejected before the password is looked at.
        if (token.isNullOrEmpty()) {
            _errorMessage.postValue(R.string.something_went_wrong)
        } else {
            // Passwords of six characters or fewer are rejected, so "abcdef" fails and "abcdefg"
            // passes.
            if (password.length <= 6) {
                _errorMessage.postValue(R.string.password_validate_error)
            } else {
                viewModelScope.launch {
                    _signUpLiveData.postValue(signInRepository.signIn(password = password, idToken = token))
                }
            }
        }
    }

    fun signUpWithFacebook() {
        signUpType = SignUpType.SIGN_UP_FACEBOOK
        // Whatever the callback delivers is posted as given, success or failure alike.
        firebaseAuthManager.loginFacebook {
            _loginFacebookLiveData.postValue(it)
        }
    }

    /**
     * Unlike the Facebook path, this only hands back the intent and its request code, so the
     * caller must launch it.
     */
    fun signUpWithGoogle(): Pair<Intent, Int> {
        signUpType = SignUpType.SIGN_UP_GOOGLE
        return firebaseAuthManager.getGoogleSignInIntent()
    }
}
