/*
 * Lists what a course-detail view can observe and trigger: LiveData for loading, restart,
 * favourite state, course, author, program origin and reaction result, plus two non-suspending
 * commands that the implementation runs in its own scope.
 */
package topica.edumall.edu.vn.userstory.coursedetails.presenters

import androidx.lifecycle.MutableLiveData
import topica.edumall.edu.vn.data.entities.ActionResponseEntity
import topica.edumall.edu.vn.data.entities.Author
import topica.edumall.edu.vn.data.entities.CourseDetailEntity
import topica.edumall.edu.vn.data.entities.baseEntities.Event
import topica.edumall.edu.vn.data.entities.baseEntities.ResourceState

interface ICourseDetailPresenter {

    val loading: MutableLiveData<Boolean>

    /**
     * The presenter posts true here after a checkout call completes.
     */
    val restart: MutableLiveData<Boolean>

    val favState: MutableLiveData<Boolean>

    val courseDetailEntity: MutableLiveData<CourseDetailEntity>

    val authorDetailEntity: MutableLiveData<Author>

    val fromProgram: MutableLiveData<Boolean>

    fun checkoutCourse(productId: String)

    val reactOnProductLiveData: MutableLiveData<Event<ResourceState<ActionResponseEntity>>>

    /**
     * Only the product id and the delete flag are passed, because the implementation chooses the
     * reaction type itself.
     */
    fun reactOnProduct(productId: String, deleteReaction: Boolean)
}
