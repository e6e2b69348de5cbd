/*
 * Acts as a singleton factory that builds LinkAccountViewModel with the repository and auth
 * manager it stores. inject must run before the first create; otherwise reading a lateinit field
 * throws UninitializedPropertyAccessException.
 */
package topica.edumall.edu.vn.userstory.profile.fragments.linkaccount.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import topica.edumall.edu.vn.data.common.FirebaseAuthManager
import topica.edumall.edu.vn.data.repositories.linkaccount.LinkAccountRepository

object LinkAccountViewModelFactory : ViewModelProvider.Factory {
    private lateinit var linkAccountRepository: LinkAccountRepository
    private lateinit var firebaseAuthManager: FirebaseAuthManager
    /**
     * Calling inject again replaces both dependencies for later creates, and already-built view
     * models keep the old ones.
     */
    fun inject(linkAccountRepository: LinkAccountRepository,firebaseAuthManager: FirebaseAuthManager) {
        this.linkAccountRepository = linkAccountRepository
        this.firebaseAuthManager = firebaseAuthManager
    }
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (!LinkAccountViewModel::class.java.isAssignableFrom(modelClass)) {
            throw IllegalStateException("ViewModel must extend LinkAccountViewModel")
        }
        // getConstructor finds only a public constructor with exactly these parameter types, so a
        // subclass without one throws NoSuchMethodException.
        val constructor = modelClass.getConstructor(LinkAccountRepository::class.java,FirebaseAuthManager::class.java)
        return constructor.newInstance(linkAccountRepository,firebaseAuthManager)
    }
}
