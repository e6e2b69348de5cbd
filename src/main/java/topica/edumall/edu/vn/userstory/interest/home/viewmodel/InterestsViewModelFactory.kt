/*
 * Singleton factory that builds InterestViewModel instances by reflection, using the repository
 * stored by inject, which must be called before any ViewModel is requested.
 */
package topica.edumall.edu.vn.userstory.interest.home.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import topica.edumall.edu.vn.data.repositories.interest.InterestsRepository

/**
 * <b>Description: </b>User's Interest ViewModel Factory. <br/>
 */
object InterestsViewModelFactory : ViewModelProvider.Factory {

    /**
     * If create runs before inject, reading this throws UninitializedPropertyAccessException.
     */
    private lateinit var dependencies: InterestsRepository

    fun inject(dependencies: InterestsRepository) {
        this.dependencies = dependencies
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Any subclass also qualifies, provided it has a public constructor taking one
        // InterestsRepository; otherwise getConstructor throws.
        return if (InterestViewModel::class.java.isAssignableFrom(modelClass))
            modelClass.getConstructor(InterestsRepository::class.java)
                    .newInstance(dependencies)
        else
            throw IllegalStateException("ViewModel must extend InterestViewModel")
    }
}
