/*
 * Singleton factory that builds InterestCategoriesViewModel instances by reflection, passing in
 * the repository stored by inject. inject must run before the provider asks for a ViewModel.
 */
package topica.edumall.edu.vn.userstory.interest.home.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import topica.edumall.edu.vn.data.repositories.interest.InterestsRepository

/**
 * <b>Description: </b>User's Interest Categories ViewModel Factory. <br/>
 */
object InterestsCategoriesViewModelFactory : ViewModelProvider.Factory {

    /**
     * If create runs before inject, reading this throws UninitializedPropertyAccessException.
     */
    private lateinit var dependencies: InterestsRepository

    fun inject(dependencies: InterestsRepository) {
        this.dependencies = dependencies
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Accepts the class itself or any subclass; it needs a public constructor taking one
        // InterestsRepository, or getConstructor throws NoSuchMethodException.
        return if (InterestCategoriesViewModel::class.java.isAssignableFrom(modelClass))
            modelClass.getConstructor(InterestsRepository::class.java)
                    .newInstance(dependencies)
        else
            throw IllegalStateException("ViewModel must extend InterestCategoriesViewModel")
    }
}
