/*
 * Handles a password change in two ways. setPassword sends the stored token and the new password
 * to the repository inside viewModelScope and posts the returned state, wrapped in an Event, to
 * setPasswordLiveData. Separately, a Firebase auth observer registered at construction posts every
 * token it reports to authToken. Callers must assign token before calling setPassword.
 */
package topica.edumall.edu.vn.userstory.password.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import topica.edumall.edu.vn.data.common.DataCallback
import topica.edumall.edu.vn.data.common.FirebaseAuthManagerInterface
import topica.edumall.edu.vn.data.entities.baseEntities.Event
import topica.edumall.edu.vn.data.entities.baseEntities.ResourceState
import topica.edumall.edu.vn.data.repositories.ChangePasswordRepository

class ChangePasswordViewModel constructor(
    private val changePasswordRepository: ChangePasswordRepository,
    private val firebaseAuthManager: FirebaseAuthManagerInterface,
) : ViewModel() {
    var token: String? = null
    var resetCode: String? = null
    private val _setPasswordLiveData: MutableLiveData<Event<ResourceState<Boolean>>> =
        MutableLiveData<Event<ResourceState<Boolean>>>()
    val setPasswordLiveData: LiveData<Event<ResourceState<Boolean>>> = _setPasswordLiveData

    private val _authToken: MutableLiveData<String> = MutableLiveData<String>()
    val authToken: LiveData<String> = _authToken

    init {
        firebaseAuthManager.observeFirebaseAuth(object : DataCallback<String> {
            override fun onSuccess(value: String) {
                _authToken.postValue(value)
            }

            // Failures from the auth observer are dropped, so authToken keeps whatever value it
            // last had.
            override fun onFailure() {
            }
        })
    }

    /**
     * Only forwards to the auth manager; this method posts nothing to either LiveData.
     */
    fun signInFirebaseWithNewPassword(email: String, password: String, resetCode: String) {
        firebaseAuthManager.signInWithEmailPassword(email, password, resetCode)
    }

    fun setPassword(password: String) {
        viewModelScope.launch {
            // A null token is sent to the repository as an empty string rather than being
            // rejected.
            _setPasswordLiveData.postValue(changePasswordRepository.setPassword(token ?: "", password))
        }
    }

}
