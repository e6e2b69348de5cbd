/*
 * Builds ExploreV2ViewModel instances for ViewModelProvider by reflection, passing each one the
 * four repositories held in this singleton. inject must run before the first create call, because
 * reading an unset lateinit field throws UninitializedPropertyAccessException. Every view model
 * created afterwards gets the same repository instances, and a later inject call affects only view
 * models created after it.
 */
package topica.edumall.edu.vn.userstory.home.fragments.explore.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import topica.edumall.edu.vn.data.repositories.filter.CategoriesRepositoryInterface
import topica.edumall.edu.vn.data.repositories.filter.SearchCourseRepositoryInterface
import topica.edumall.edu.vn.data.repositories.liveclasses.LiveClassRepository
import topica.edumall.edu.vn.data.repositories.menu.ActiveMenuRepositoryInterface

object ExploreV2ViewModelFactory : ViewModelProvider.Factory {

    private lateinit var activeMenuRepoInterface: ActiveMenuRepositoryInterface
    private lateinit var searchRepositoryInterface: SearchCourseRepositoryInterface
    private lateinit var categoriesRepo: CategoriesRepositoryInterface
    private lateinit var liveClassRepo: LiveClassRepository

    /**
     * Overwrites all four repositories together; call it before ViewModelProvider asks this
     * factory for a view model.
     */
    fun inject(
        activeMenuRepoInterface: ActiveMenuRepositoryInterface,
        searchRepositoryInterface: SearchCourseRepositoryInterface,
        categoriesRepo: CategoriesRepositoryInterface,
        liveClassRepo: LiveClassRepository
    ) {
        this.activeMenuRepoInterface = activeMenuRepoInterface
        this.searchRepositoryInterface = searchRepositoryInterface
        this.categoriesRepo = categoriesRepo
        this.liveClassRepo = liveClassRepo
    }

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // Rejects any class that is neither ExploreV2ViewModel nor a subclass of it before the
        // reflective lookup.
        if (!ExploreV2ViewModel::class.java.isAssignableFrom(modelClass)) {
            throw IllegalStateException("ViewModel must extend ExploreV2ViewModel")
        }

        // getConstructor finds only a public constructor whose parameters match these four types
        // in exactly this order; otherwise it throws NoSuchMethodException.
        val constructor =
            modelClass.getConstructor(
                ActiveMenuRepositoryInterface::class.java,
                SearchCourseRepositoryInterface::class.java,
                CategoriesRepositoryInterface::class.java,
                LiveClassRepository::class.java
            )

        // The arguments must follow the same order as the parameter types looked up above.
        return constructor.newInstance(
            activeMenuRepoInterface,
            searchRepositoryInterface,
            categoriesRepo,
            liveClassRepo,
        )
    }
}
