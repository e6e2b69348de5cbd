/*
 * Singleton factory that builds WishListViewModel around a ProfileRepository given earlier through
 * inject. Calling create before inject makes the lateinit read throw.
 */
package topica.edumall.edu.vn.userstory.profile.fragments.wishlist.viewmodels

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import topica.edumall.edu.vn.data.repositories.ProfileRepository

object WishListViewModelFactory : ViewModelProvider.Factory {
    private lateinit var repository: ProfileRepository

    fun inject(repository: ProfileRepository) {
        this.repository = repository
    }

    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        if (WishListViewModel::class.java.isAssignableFrom(modelClass)) {
            // Reflectively calls a constructor taking exactly one ProfileRepository, so a matching
            // subclass without that constructor fails here.
            modelClass.getConstructor(ProfileRepository::class.java).newInstance(repository)
        } else {
            throw IllegalStateException("ViewModel must extend WishListViewModel")
        }
}
