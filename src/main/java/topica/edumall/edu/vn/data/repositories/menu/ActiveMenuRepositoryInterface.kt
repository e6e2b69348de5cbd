/*
 * Contract for loading the active menu and the top teachers, each wrapped in a ResourceState. Both
 * methods suspend, so callers need a coroutine.
 */
package topica.edumall.edu.vn.data.repositories.menu

import topica.edumall.edu.vn.data.entities.TopTeacherEntity
import topica.edumall.edu.vn.data.entities.baseEntities.ResourceState
import topica.edumall.edu.vn.data.entities.menu.ActiveMenuEntity
import topica.edumall.edu.vn.data.entities.menu.BasicQuery

interface ActiveMenuRepositoryInterface {
    suspend fun getActiveMenu(): ResourceState<ActiveMenuEntity>

    /**
     * In the shown implementation a null BasicQuery fetches top teachers unfiltered.
     */
    suspend fun getTopTeacher(basicQuery: BasicQuery?): ResourceState<TopTeacherEntity>
}
