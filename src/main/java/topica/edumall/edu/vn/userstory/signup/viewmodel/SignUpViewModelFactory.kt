/*
 * Builds SignUpViewModel instances from dependencies held in this singleton. inject must run
 * before create, because create reads the four lateinit fields, and an unset one throws. create
 * checks that the requested class is SignUpViewModel or a subclass. It then calls that class's
 * four-argument constructor by reflection, so any class requested must declare that exact public
 * constructor.
 */
package topica.edumall.edu.vn.userstory.signup.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import topica.edumall.edu.vn.base.utils.PropertyAnalytics
import topica.edumall.edu.vn.data.common.FirebaseAuthManager
import topica.edumall.edu.vn.data.repositories.SignInRepositoryInterface
import topica.edumall.edu.vn.data.repositories.SignUpRepositoryInterface

object SignUpViewModelFactory : ViewModelProvider.Factory {

    private lateinit var signUpRepository: SignUpRepositoryInterface
    private lateinit var signInRepository: SignInRepositoryInterface
    private lateinit var firebaseAuthManager: FirebaseAuthManager
    private lateinit var analytics: PropertyAnalytics

    /**
     * Each call replaces all four dependencies, so ViewModels created afterwards get the newest
     * set.
     */
    fun inject(signUpRepository: SignUpRepositoryInterface
               , signInRepository: SignInRepositoryInterface
               , firebaseAuthManager: FirebaseAuthManager
               , analytics : PropertyAnalytics) {
        this.signUpRepository = signUpRepository
        this.signInRepository = signInRepository
        this.firebaseAuthManager = firebaseAuthManager
        this.analytics = analytics
    }

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (!SignUpViewModel::class.java.isAssignableFrom(modelClass)) {
            throw IllegalStateException("ViewModel must extend SignInViewModel")
        }
        return modelClass.getConstructor(SignUpRepositoryInterface::class.java,
                SignInRepositoryInterface::class.java,
                FirebaseAuthManager::class.java,
                PropertyAnalytics::class.java
        )
                .newInstance(signUpRepository
                        , signInRepository
                        , firebaseAuthManager
                        , analytics)
    }
}
