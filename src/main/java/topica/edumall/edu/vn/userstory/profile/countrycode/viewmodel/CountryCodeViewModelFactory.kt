/*
 * Gives ViewModelProvider a way to build CountryCodeViewModel, whose constructor takes the profile
 * repository.
 */
package topica.edumall.edu.vn.userstory.profile.countrycode.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import topica.edumall.edu.vn.data.repositories.ProfileRepositoryInterface

/**
 * Builds CountryCodeViewModel with the given repo; any other class is refused.
 */
@Suppress("UNCHECKED_CAST")
class CountryCodeViewModelFactory(private val repo: ProfileRepositoryInterface) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // A request for ViewModel itself matches here as well. Any unrelated class falls through
        // to the throw.
        if (modelClass.isAssignableFrom(CountryCodeViewModel::class.java)) {
            return CountryCodeViewModel(repo) as T
        }
        throw IllegalArgumentException("Unknown class name")
    }
}
