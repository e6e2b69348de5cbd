/*
 * Singleton factory that builds ProfileMenuViewModel with a repository handed in beforehand
 * through inject.
 */
package topica.edumall.edu.vn.userstory.profile.fragments.main.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import topica.edumall.edu.vn.data.repositories.ProfileRepositoryInterface

object ProfileMenuViewModelFactory : ViewModelProvider.Factory {

    /**
     * inject must run before create; otherwise reading this lateinit field throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var repository: ProfileRepositoryInterface

    fun inject(repository: ProfileRepositoryInterface) {
        this.repository = repository
    }

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // Accepts ProfileMenuViewModel or a subclass, which then needs a public constructor taking
        // exactly one ProfileRepositoryInterface.
        if (ProfileMenuViewModel::class.java.isAssignableFrom(modelClass)) {
            @Suppress("UNCHECKED_CAST")
            return modelClass.getConstructor(ProfileRepositoryInterface::class.java)
                .newInstance(repository)
        } else {
            throw IllegalStateException("ViewModel must extend ProfileMenuViewModel")
        }
    }
}
