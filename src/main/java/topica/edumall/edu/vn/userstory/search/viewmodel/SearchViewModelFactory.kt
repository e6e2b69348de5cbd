/*
 * Supplies SearchViewModel instances to ViewModelProvider by building them through reflection,
 * using a repository that inject must set first.
 */
package topica.edumall.edu.vn.userstory.search.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import topica.edumall.edu.vn.data.repositories.SearchRepositoryInterface

object SearchViewModelFactory : ViewModelProvider.Factory {
    private lateinit var searchRepositoryInterface: SearchRepositoryInterface

    /**
     * Must run before create, or reading the lateinit field throws.
     */
    fun inject(searchRepositoryInterface: SearchRepositoryInterface) {
        SearchViewModelFactory.searchRepositoryInterface = searchRepositoryInterface
    }

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return if (SearchViewModel::class.java.isAssignableFrom(modelClass)) {
            // The requested class must declare a public constructor that takes only a
            // SearchRepositoryInterface, or getConstructor throws NoSuchMethodException.
            val constructor = modelClass.getConstructor(SearchRepositoryInterface::class.java)
            constructor.newInstance(searchRepositoryInterface)
        } else {
            throw IllegalStateException("ViewModel must extend SearchViewModel")
        }
    }
}
