/*
 * A presenter ViewModel for course details that aliases the interactor's LiveData, so the view
 * observes one shared set of objects. It adds flags that only the view uses and launches
 * interactor calls in viewModelScope, so they are cancelled when the ViewModel is cleared. A
 * checkout runs first and then sets restart. A reaction is always sent as LIKE, together with a
 * delete flag.
 */
package topica.edumall.edu.vn.userstory.coursedetails.presenters

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import topica.edumall.edu.vn.data.entities.ActionResponseEntity
import topica.edumall.edu.vn.data.entities.Author
import topica.edumall.edu.vn.data.entities.CourseDetailEntity
import topica.edumall.edu.vn.data.entities.ReactionRequestEntity
import topica.edumall.edu.vn.data.entities.baseEntities.Event
import topica.edumall.edu.vn.data.entities.baseEntities.ResourceState
import topica.edumall.edu.vn.userstory.coursedetails.interactors.ICourseDetailInteractor
import topica.type.ReactionType

class CourseDetailPresenter constructor(private val interactor: ICourseDetailInteractor) : ViewModel(), ICourseDetailPresenter {

    /**
     * These fields point to the interactor's own LiveData objects, so values the interactor posts
     * reach the view with no forwarding step.
     */
    override val courseDetailEntity: MutableLiveData<CourseDetailEntity> = interactor.courseDetailEntity
    override val authorDetailEntity: MutableLiveData<Author> = interactor.authorDetailEntity
    override val reactOnProductLiveData: MutableLiveData<Event<ResourceState<ActionResponseEntity>>> = interactor.reactOnProductLiveData
    /**
     * Has no value until something assigns it, and exists only on the presenter, not on the
     * interactor.
     */
    override val fromProgram: MutableLiveData<Boolean> = MutableLiveData()
    override val loading: MutableLiveData<Boolean> = interactor.getLoading()
    override val restart: MutableLiveData<Boolean> = MutableLiveData(false)
    override val favState: MutableLiveData<Boolean> = MutableLiveData(false)

    override fun checkoutCourse(productId: String) {
        viewModelScope.launch {
            interactor.checkoutCourse(viewModelScope, productId)
            // Runs only after checkoutCourse returns, because the launched block is sequential. If
            // the checkout throws, this line is not reached.
            restart.postValue(true)
        }
    }

    override fun reactOnProduct(productId: String, deleteReaction: Boolean) {
        viewModelScope.launch {
            // The reaction type is fixed to LIKE, and deleteReaction is passed through unchanged
            // as the request entity's second argument.
            interactor.reactOnProduct(productId, ReactionRequestEntity(ReactionType.LIKE, deleteReaction))
        }
    }

}
