/*
 * Creates SearchV2ViewModel instances for ViewModelProvider from two repositories held in this
 * singleton. inject must run before the first create, because reading an unset lateinit field
 * throws UninitializedPropertyAccessException.
 */
package topica.edumall.edu.vn.userstory.search.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import topica.edumall.edu.vn.data.repositories.filter.FilterRepositoryInterface
import topica.edumall.edu.vn.data.repositories.filter.SearchCourseRepositoryInterface

object SearchV2ViewModelFactory : ViewModelProvider.Factory {
    private lateinit var searchRepositoryInterface: SearchCourseRepositoryInterface
    private lateinit var filterRepository: FilterRepositoryInterface

    fun inject(searchRepositoryInterface: SearchCourseRepositoryInterface, filterRepository: FilterRepositoryInterface){
        this.searchRepositoryInterface = searchRepositoryInterface
        this.filterRepository = filterRepository
    }

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Only SearchV2ViewModel or a subclass passes. The class is built by reflection, so it
        // needs a public constructor that takes exactly these two interfaces, or getConstructor
        // throws NoSuchMethodException.
        if (!SearchV2ViewModel::class.java.isAssignableFrom(modelClass)) {
            throw IllegalStateException("ViewModel must extend SearchV2ViewModel")
        }
        val cons = modelClass.getConstructor(SearchCourseRepositoryInterface::class.java, FilterRepositoryInterface::class.java)
        return cons.newInstance(searchRepositoryInterface, filterRepository)
    }

}
