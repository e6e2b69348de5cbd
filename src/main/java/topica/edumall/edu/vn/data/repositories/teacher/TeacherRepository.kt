/*
 * Declares a suspending lookup of a teacher profile by id, with the result wrapped in
 * ResourceState.
 */
package topica.edumall.edu.vn.data.repositories.teacher

import topica.edumall.edu.vn.data.entities.TeacherProfileEntity
import topica.edumall.edu.vn.data.entities.baseEntities.ResourceState

interface TeacherRepository {

    suspend fun getProfile(teacherId: String): ResourceState<TeacherProfileEntity>

}
