/*
 * Builds SignInViewModel instances from three dependencies held in a process-wide singleton.
 * inject must run before the first create, otherwise reading the lateinit fields throws
 * UninitializedPropertyAccessException.
 */
package topica.edumall.edu.vn.userstory.signin.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import topica.edumall.edu.vn.base.utils.PropertyAnalytics
import topica.edumall.edu.vn.data.common.FirebaseAuthManager
import topica.edumall.edu.vn.data.repositories.SignInRepositoryInterface

object SignInViewModelFactory : ViewModelProvider.Factory {

    private lateinit var signInRepository: SignInRepositoryInterface
    private lateinit var firebaseAuthManager: FirebaseAuthManager

    private lateinit var analytics: PropertyAnalytics

    fun inject(signInRepository: SignInRepositoryInterface, firebaseAuthManager: FirebaseAuthManager, analytics: PropertyAnalytics) {
        this.signInRepository = signInRepository
        this.firebaseAuthManager = firebaseAuthManager
        this.analytics = analytics
    }

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        return if (SignInViewModel::class.java.isAssignableFrom(modelClass)) {
            // Reflection needs a public constructor taking exactly these three types in this
            // order; a subclass without one fails with NoSuchMethodException.
            val constructor = modelClass.getConstructor(SignInRepositoryInterface::class.java, FirebaseAuthManager::class.java,PropertyAnalytics::class.java)
            constructor.newInstance(signInRepository, firebaseAuthManager, analytics)
        } else {
            // Any class that is not SignInViewModel or one of its subclasses is rejected here.
            throw IllegalStateException("ViewModel must extend SignInViewModel")
        }
    }
}
