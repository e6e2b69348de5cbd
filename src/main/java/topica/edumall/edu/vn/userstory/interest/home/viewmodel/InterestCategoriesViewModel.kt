/*
 * Fetches the interest category list from the repository in a coroutine tied to this ViewModel and
 * publishes it, wrapped in an Event and a ResourceState, through LiveData, turning a progress flag
 * on before the fetch and off after it.
 */
package topica.edumall.edu.vn.userstory.interest.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import topica.edumall.edu.vn.data.entities.baseEntities.Event
import topica.edumall.edu.vn.data.entities.baseEntities.ResourceState
import topica.edumall.edu.vn.data.entities.interest.category.Category
import topica.edumall.edu.vn.data.entities.interest.category.SubCategory
import topica.edumall.edu.vn.data.entities.interest.category.TagCategory
import topica.edumall.edu.vn.data.repositories.interest.InterestsRepository

/**
 * <b>Description: </b>User's Interest Categories ViewModel. <br/>
 */
class InterestCategoriesViewModel(
        val repository: InterestsRepository
) : ViewModel() {

    val interestCategoriesLiveData =
            MutableLiveData<Event<ResourceState<List<Category>>>>()
    val isProgressVisible = MutableLiveData<Boolean>()

    var categoriesList : List<Category>? = null
    var subCategories: List<SubCategory>? = null
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var categoryTag : TagCategory

    /**
     * Loads the interest categories from the repository.
     * */
    fun loadInterestCategories() {
        // Uses setValue, so the caller must be on the main thread; the flag turns on before the
        // coroutine starts.
        isProgressVisible.value = true
        viewModelScope.launch {
            // viewModelScope runs on the main dispatcher, which setValue needs, and it is
            // cancelled when the ViewModel is cleared.
            interestCategoriesLiveData.value = repository.getInterestCategories()
            // Reached only after the repository call returns without throwing.
            isProgressVisible.value = false
        }
    }
}
