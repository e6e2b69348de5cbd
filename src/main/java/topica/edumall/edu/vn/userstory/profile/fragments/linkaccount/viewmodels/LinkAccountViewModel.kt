/*
 * Holds the state of linking social accounts for the UI in LiveData fields. Repository calls run
 * in viewModelScope coroutines and post their ResourceState results, while sign-in work goes
 * through firebaseAuthManager. A link takes two steps: linkAccount posts a Firebase id token to
 * idToken, and linkProfile takes a token string and posts the repository's answer to isLinked.
 * Custom tokens follow a similar path, from generateCustomToken into customToken and then into
 * loginWithCustomToken.
 */
package topica.edumall.edu.vn.userstory.profile.fragments.linkaccount.viewmodels

import android.content.Intent

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

import topica.edumall.edu.vn.data.common.DataCallback
import topica.edumall.edu.vn.data.common.FirebaseAuthManager
import topica.edumall.edu.vn.data.entities.SocialLinks
import topica.edumall.edu.vn.data.entities.baseEntities.ResourceState
import topica.edumall.edu.vn.data.repositories.linkaccount.LinkAccountRepository

class LinkAccountViewModel constructor(private val repository: LinkAccountRepository, var firebaseAuthManager: FirebaseAuthManager) : ViewModel(){
    val liveAccounts = MutableLiveData<ResourceState<List<SocialLinks>>>()
    /**
     * Both linkAccount's failure path and linkProfile write here, so one observer sees every link
     * outcome.
     */
    private val isLinked = MutableLiveData<ResourceState<Boolean>>()
    private val isUnlinked = MutableLiveData<ResourceState<Boolean>>()
    /**
     * This field holds a plain String with no ResourceState, so it carries only successful token
     * values.
     */
    val idToken = MutableLiveData<String>()
    val customToken = MutableLiveData<ResourceState<String?>>()

    fun loadAccounts() {
        viewModelScope.launch {
            // postValue is used, so this works from any thread, and the observers get only the
            // latest posted value.
            liveAccounts.postValue(repository.getSocialProfiles())
        }
    }

    /**
     * Success is forwarded as the id token; a failure is posted to isLinked as a link that did not
     * succeed, so observers end the loading and report it.
     */
    fun linkAccount() {
        firebaseAuthManager.observeFirebaseAuth(object : DataCallback<String>{
            override fun onSuccess(value: String) {
                idToken.postValue(value)
            }
            override fun onFailure() {
                isLinked().postValue(ResourceState.Success(false))
            }
        })
    }

    fun linkProfile(token: String) {
        viewModelScope.launch {
            isLinked().postValue(repository.linkProfile(token))
        }
    }

    /**
     * The accessor returns the mutable LiveData itself, so callers can post to it as well as
     * observe it.
     */
    fun isLinked() = isLinked
    fun isUnlinked() = isUnlinked

    fun signInWithFaceBook() {
       firebaseAuthManager.loginFacebook {

       }
    }

    /**
     * The manager's pair is passed on unchanged, and its Intent may be null.
     */
    fun signInWithGoogle(): Pair<Intent?, Int> {
        return firebaseAuthManager.getGoogleSignInIntent()
    }

    fun generateCustomToken() {
        viewModelScope.launch {
            customToken.postValue(repository.generateCustomToken())
        }
    }

    fun loginWithCustomToken(token: String) {
        // An empty token is ignored, so no sign-in is attempted and nothing is posted.
        if (token.isNotEmpty()) {
            firebaseAuthManager.signInWithCustomToken(token)
        }
    }

    fun unlinkAccount(email: String, provider: String) {
        viewModelScope.launch {
            // Unlink results use their own LiveData, so they never reach the isLinked observers.
            isUnlinked().postValue(repository.unlinkProfile(email, provider))
        }
    }
}
