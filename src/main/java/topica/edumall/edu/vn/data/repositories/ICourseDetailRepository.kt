/*
 * Contract for loading one course's details by product ID, delivered as a CourseDetailEntity
 * through a DataCallback.
 */
package topica.edumall.edu.vn.data.repositories

import topica.edumall.edu.vn.data.common.DataCallback
import topica.edumall.edu.vn.data.entities.CourseDetailEntity

interface ICourseDetailRepository {

    fun getCourseDetail(productId: String, callback: DataCallback<CourseDetailEntity>)
}
