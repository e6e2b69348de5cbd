/*
 * Supplies ProfileMainViewModel instances through a singleton factory: inject stores the
 * repository, and create builds the ViewModel by reflection with it. inject must run before
 * create, because reading the unset lateinit repository throws.
 */
package topica.edumall.edu.vn.userstory.profile.fragments.main.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import topica.edumall.edu.vn.data.repositories.ProfileRepositoryInterface

object ProfileMainViewModelFactory : ViewModelProvider.Factory{
    private lateinit var repository: ProfileRepositoryInterface

    fun inject(
        repository: ProfileRepositoryInterface
    ) {
        this.repository = repository
    }

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Any class assignable to ProfileMainViewModel passes this check. It still needs a public
        // constructor taking exactly one ProfileRepositoryInterface, or getConstructor throws
        // NoSuchMethodException.
        if (ProfileMainViewModel::class.java.isAssignableFrom(modelClass)) {
            val constructor = modelClass.getConstructor(ProfileRepositoryInterface::class.java)
            return constructor.newInstance(repository)
        }
        throw IllegalStateException("ViewModel must extend ProfileMainViewModel")
    }
}
