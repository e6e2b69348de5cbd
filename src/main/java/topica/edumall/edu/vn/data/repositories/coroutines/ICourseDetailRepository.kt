/*
 * Declares suspend operations that supply course detail data: author and course lookups wrapped in
 * ResourceState, related courses chosen by filter and sort column lists, checkout, and video
 * progress updates. Several methods also take the caller's CoroutineScope alongside their own
 * arguments.
 */
package topica.edumall.edu.vn.data.repositories.coroutines

import kotlinx.coroutines.CoroutineScope
import topica.edumall.edu.vn.data.entities.Author
import topica.edumall.edu.vn.data.entities.CourseDetailEntity
import topica.edumall.edu.vn.data.entities.RelatedCourseEntity
import topica.edumall.edu.vn.data.entities.baseEntities.ResourceState
import topica.edumall.edu.vn.data.entities.interest.courselist.FilterColumn
import topica.edumall.edu.vn.data.entities.interest.courselist.SortColumn

interface ICourseDetailRepository {

    suspend fun getAuthorDetail(authorId:String): ResourceState<Author>

    suspend fun checkoutCourse2(coroutineScope:CoroutineScope,productId:String):ResourceState<String>

    /**
     * Unlike checkoutCourse2, this returns Unit, so callers get no checkout result from its return
     * value.
     */
    suspend fun checkoutCourse(coroutineScope:CoroutineScope,productId:String)
    suspend fun getRelatedCourses(coroutineScope:CoroutineScope,filter:List<FilterColumn>, sort:List<SortColumn>) :List<RelatedCourseEntity>
    /**
     * programId is nullable, so course detail can be requested without a program.
     */
    suspend fun getCourseDetail(productId:String, programId:String?) : ResourceState<CourseDetailEntity>
    suspend fun updateVideoProgress(coroutineScope:CoroutineScope,learningPlanId: String, learningUnitId: String, productId: String): String
}
