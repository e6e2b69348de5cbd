/*
 * Builds FilterViewModel instances with repositories stored through inject. As a singleton object,
 * it keeps one set of repositories for every ViewModel it creates. So inject must run before the
 * first create, and a later inject affects only ViewModels created afterwards.
 */
package topica.edumall.edu.vn.userstory.filter.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import topica.edumall.edu.vn.data.repositories.filter.CategoriesRepositoryInterface
import topica.edumall.edu.vn.data.repositories.filter.FilterRepositoryInterface
import topica.edumall.edu.vn.data.repositories.filter.GetInstructorsRepositoryInterface

object FilterViewModelFactory : ViewModelProvider.Factory {
    /**
     * Reading any of these lateinit fields before inject throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var filterRepoInterface: FilterRepositoryInterface
    private lateinit var categoriesRepositoryInterface: CategoriesRepositoryInterface
    private lateinit var instructorsRepo: GetInstructorsRepositoryInterface
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // Accepts FilterViewModel or any subclass. The class still needs a public constructor
        // taking exactly these three repository interfaces in this order, or getConstructor throws
        // NoSuchMethodException.
        if (FilterViewModel::class.java.isAssignableFrom(modelClass)) {
            return modelClass.getConstructor(FilterRepositoryInterface::class.java, CategoriesRepositoryInterface::class.java, GetInstructorsRepositoryInterface::class.java)
                .newInstance(filterRepoInterface, categoriesRepositoryInterface, instructorsRepo)
        } else {
            // Any other requested class fails here instead of being built.
            throw IllegalStateException("ViewModel must extend FilterViewModel")
        }
    }

    fun inject(filterRepoInterface: FilterRepositoryInterface, categoriesRepositoryInterface: CategoriesRepositoryInterface, instructorsRepo: GetInstructorsRepositoryInterface) {
        this.filterRepoInterface = filterRepoInterface
        this.categoriesRepositoryInterface = categoriesRepositoryInterface
        this.instructorsRepo = instructorsRepo
    }
}
