/*
 * Singleton factory that builds ChangePasswordViewModel by reflection, using the dependencies
 * stored by inject. inject must run before create, because reading an unset lateinit field throws
 * UninitializedPropertyAccessException.
 */
package topica.edumall.edu.vn.userstory.password.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import topica.edumall.edu.vn.data.common.FirebaseAuthManagerInterface
import topica.edumall.edu.vn.data.repositories.ChangePasswordRepository

object ChangePasswordViewModelFactory : ViewModelProvider.Factory {
    private lateinit var changePasswordRepository: ChangePasswordRepository
    private lateinit var firebaseAuthManager: FirebaseAuthManagerInterface

    fun inject(
        changePasswordRepository: ChangePasswordRepository,
        firebaseAuthManager: FirebaseAuthManagerInterface
    ) {
        this.changePasswordRepository = changePasswordRepository
        this.firebaseAuthManager = firebaseAuthManager
    }

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts subclasses, but getConstructor then needs a public
        // constructor taking exactly (ChangePasswordRepository, FirebaseAuthManagerInterface),
        // otherwise NoSuchMethodException is thrown.
        if (ChangePasswordViewModel::class.java.isAssignableFrom(modelClass)) {
            return modelClass.getConstructor(
                ChangePasswordRepository::class.java,
                FirebaseAuthManagerInterface::class.java
            )
            .newInstance(changePasswordRepository, firebaseAuthManager)
        }

        // Any requested ViewModel class unrelated to ChangePasswordViewModel ends up here.
        throw IllegalStateException("ViewModel must extend ChangePasswordViewModel")
    }
}
