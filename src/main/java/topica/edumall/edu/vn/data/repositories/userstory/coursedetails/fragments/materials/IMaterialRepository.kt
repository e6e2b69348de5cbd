/*
 * Declares how course materials are fetched for a course ID, with the result or a failure
 * delivered through a DataCallback.
 */
package topica.edumall.edu.vn.data.repositories.userstory.coursedetails.fragments.materials

import topica.edumall.edu.vn.data.common.DataCallback
import topica.edumall.edu.vn.data.entities.userstory.coursedetails.fragments.materials.CourseMaterialModel

interface IMaterialRepository {
    fun getCourseMaterials(courseId: String, callback: DataCallback<CourseMaterialModel>)
}
