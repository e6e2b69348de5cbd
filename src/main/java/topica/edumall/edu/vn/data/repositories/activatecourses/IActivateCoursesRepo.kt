/*
 * Declares the suspending call that activates courses from a code and returns the activated
 * entries inside a ResourceState.
 */
package topica.edumall.edu.vn.data.repositories.activatecourses

import topica.edumall.edu.vn.data.entities.activatecourses.ActivateCourseEntity
import topica.edumall.edu.vn.data.entities.baseEntities.ResourceState

interface IActivateCoursesRepo {
    suspend fun activateCourse(code: String): ResourceState<List<ActivateCourseEntity>>
}
