/*
 * Contract for loading the user activity list as a ResourceState of MyActivity entities.
 */
package topica.edumall.edu.vn.data.repositories.myactivity

import topica.edumall.edu.vn.data.entities.MyActivity
import topica.edumall.edu.vn.data.entities.baseEntities.ResourceState

interface MyActivityRepositoryInterface {
    suspend fun getUserActivityList(): ResourceState<List<MyActivity>>
}
