/*
 * Holds the course-detail LiveData and runs two repository calls: a checkout, which is wrapped in
 * a loading flag, and a product reaction, whose result is posted straight to LiveData. The
 * presenter reuses these same LiveData instances and calls the suspend methods from its own scope,
 * so whatever this class posts reaches the presenter's observers.
 */
package topica.edumall.edu.vn.userstory.coursedetails.interactors

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope
import topica.edumall.edu.vn.data.entities.ActionResponseEntity
import topica.edumall.edu.vn.data.entities.Author
import topica.edumall.edu.vn.data.entities.CourseDetailEntity
import topica.edumall.edu.vn.data.entities.ReactionRequestEntity
import topica.edumall.edu.vn.data.entities.baseEntities.Event
import topica.edumall.edu.vn.data.entities.baseEntities.ResourceState
import topica.edumall.edu.vn.data.repositories.ReactionRepository
import topica.edumall.edu.vn.data.repositories.coroutines.ICourseDetailRepository

class CourseDetailInteractor(private val repository: ICourseDetailRepository,
                             private val reactionRepository: ReactionRepository) : ViewModel(), ICourseDetailInteractor {
    /**
     * Exposes the private loading flag as a function and returns the same instance on every call,
     * so observers attached through the presenter see every post.
     */
    override fun getLoading(): MutableLiveData<Boolean> {
        return loading
    }

    override val courseDetailEntity: MutableLiveData<CourseDetailEntity> = MutableLiveData()
    override val reactOnProductLiveData: MutableLiveData<Event<ResourceState<ActionResponseEntity>>> =
            MutableLiveData()
    /**
     * Starts at false, so an observer sees a not-loading value before any checkout begins.
     */
    private val loading = MutableLiveData<Boolean>(false)
    override val authorDetailEntity: MutableLiveData<Author> = MutableLiveData()

    override suspend fun checkoutCourse(coroutineScope: CoroutineScope, productId: String) {
        // Uses postValue rather than setValue because these suspend calls may resume off the main
        // thread, and postValue delivers the value later on the main thread.
        loading.postValue(true)
        val result = repository.checkoutCourse2(coroutineScope, productId)
        loading.postValue(false)
    }

    override suspend fun reactOnProduct(productId: String, reaction: ReactionRequestEntity) {
        // The repository result is already wrapped in Event and ResourceState and is posted as it
        // is, without touching the loading flag.
        reactOnProductLiveData.postValue(
                reactionRepository.reactOnProduct(productId, reaction)
        )
    }
}
