/*
 * Backs the sign-in screen: each entry point first records which flow started in signInType, then
 * either calls the repository in viewModelScope or hands off to firebaseAuthManager. Firebase
 * outcomes come back through the observer registered in init, and a success is exchanged for a
 * session through signInRepository.signIn(idToken), so the email, phone and Firebase flows all
 * publish to the same signInLiveData and signInType tells observers which one produced it.
 * Problems surface as string resource ids on errorMessage, and getMarketPlace fills its own stream
 * independently of sign-in.
 */
package topica.edumall.edu.vn.userstory.signin.viewmodel

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.base.utils.PropertyAnalytics
import topica.edumall.edu.vn.base.utils.UserEvents
import topica.edumall.edu.vn.common.LoginState
import topica.edumall.edu.vn.common.SignInType
import topica.edumall.edu.vn.data.common.DataCallback
import topica.edumall.edu.vn.data.common.FirebaseAuthManager
import topica.edumall.edu.vn.data.entities.AuthPayloadEntity
import topica.edumall.edu.vn.data.entities.baseEntities.ResourceState
import topica.edumall.edu.vn.data.entities.marketplace.MarketPlace
import topica.edumall.edu.vn.data.repositories.SignInRepositoryInterface

class SignInViewModel(signInRepository: SignInRepositoryInterface,
                      private val firebaseAuthManager: FirebaseAuthManager,
                      private val analytics: PropertyAnalytics
                      ) : ViewModel() {
    private val signInRepository = signInRepository
    var finishAfterSuccess = false
    private val _errorMessage = MutableLiveData<Int>()
    val errorMessage: LiveData<Int> = _errorMessage

    private val _userMarketPlaceLiveData = MutableLiveData<ResourceState<MarketPlace>>()
    val userMarketPlaceLiveData: LiveData<ResourceState<MarketPlace>> = _userMarketPlaceLiveData

    private val _signInLiveData = MutableLiveData<ResourceState<AuthPayloadEntity>>()
    val signInLiveData: LiveData<ResourceState<AuthPayloadEntity>> = _signInLiveData

    private val _loginFacebookLiveData = MutableLiveData<ResourceState<String>>()
    val loginFacebookLiveData: LiveData<ResourceState<String>> = _loginFacebookLiveData

    var phoneNumber = ""
    var loginState: LoginState = LoginState.EMAIL

    var signInType: SignInType = SignInType.SIGN_IN_EMAIL
    var signInFirebase: SignInType = SignInType.SIGN_IN_FIREBASE_SUCCESS

    /**
     * The observer is registered once per ViewModel instance, and it uses postValue so that it can
     * be invoked from any thread.
     */
    init {
        firebaseAuthManager.observeFirebaseAuth(object : DataCallback<String> {
            override fun onSuccess(value: String) {
                analytics.fireUserEvent(UserEvents.SUCCESS_FIREBASE_SIGN_IN)
                viewModelScope.launch {
                    // The Firebase token goes to the repository as idToken only, and the result
                    // shares signInLiveData with the password flows.
                    _signInLiveData.postValue(signInRepository.signIn(idToken = value))
                }
            }

            override fun onFailure() {
                analytics.fireUserEvent(UserEvents.FAILURE_FIREBASE_SIGN_IN)
                _errorMessage.postValue(R.string.sign_in_error)
            }
        })
    }

    fun signIn(username: String?, password: String) {
        // This is set before the null check, so signInType still reflects the attempt when it ends
        // early with an error.
        signInType = SignInType.SIGN_IN_PHONE
        if (username == null) {
            _errorMessage.postValue(R.string.something_went_wrong)
            return
        }
        viewModelScope.launch {
            // Blank fields are rejected without a repository call, for example ("", "secret")
            // posts fields_empty_error only.
            if (username.isEmpty() || password.isEmpty()) {

                _errorMessage.postValue(R.string.fields_empty_error)
            } else {
                // The username fills the first argument and email stays null, mirroring
                // signInEmail, which passes them the other way round.
                _signInLiveData.postValue(signInRepository.signIn(username, null, password))
            }
        }
    }

    fun signInEmail(email: String?, password: String) {
        signInType = SignInType.SIGN_IN_EMAIL
        if (email == null) {
            _errorMessage.postValue(R.string.something_went_wrong)
            return
        }
        viewModelScope.launch {
            _signInLiveData.postValue(signInRepository.signIn(null, email, password))
        }
    }

    fun signInWithFacebook() {
        signInType = SignInType.SIGN_IN_FACEBOOK
        firebaseAuthManager.loginFacebook {
            // Whatever string the manager reports is forwarded unchanged, wrapped as the manager
            // built it.
            _loginFacebookLiveData.postValue(it)
        }
    }

    /**
     * The caller receives the manager's Intent and its paired Int unchanged and is responsible for
     * launching it.
     */
    fun signInWithGoogle(): Pair<Intent, Int> {
        signInType = SignInType.SIGN_IN_GOOGLE
        return firebaseAuthManager.getGoogleSignInIntent()
    }

    fun getMarketPlace() {
        viewModelScope.launch {
            _userMarketPlaceLiveData.postValue(signInRepository.getMarketPlace())
        }
    }
}
