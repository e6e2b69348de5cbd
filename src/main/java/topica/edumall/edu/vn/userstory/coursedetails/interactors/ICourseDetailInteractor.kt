/*
 * Declares what the presenter needs from the interactor: shared LiveData for the course, the
 * author, the reaction result and the loading state, plus two suspend calls that drive them.
 */
package topica.edumall.edu.vn.userstory.coursedetails.interactors

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import topica.edumall.edu.vn.data.entities.ActionResponseEntity
import topica.edumall.edu.vn.data.entities.Author
import topica.edumall.edu.vn.data.entities.CourseDetailEntity
import topica.edumall.edu.vn.data.entities.ReactionRequestEntity
import topica.edumall.edu.vn.data.entities.baseEntities.Event
import topica.edumall.edu.vn.data.entities.baseEntities.ResourceState

interface ICourseDetailInteractor {

    val courseDetailEntity: MutableLiveData<CourseDetailEntity>

    val authorDetailEntity: MutableLiveData<Author>

    /**
     * The caller passes in its own coroutine scope, which the implementation forwards to the
     * repository for the checkout work.
     */
    suspend fun checkoutCourse(coroutineScope: CoroutineScope, productId: String)

    fun getLoading(): MutableLiveData<Boolean>

    /**
     * Each reaction result comes wrapped in an Event around a ResourceState.
     */
    val reactOnProductLiveData: MutableLiveData<Event<ResourceState<ActionResponseEntity>>>

    suspend fun reactOnProduct(productId: String, reaction: ReactionRequestEntity)
}
