/*
 * Declares a suspending call that loads a list of interest entities, returned as a ResourceState
 * wrapped in an Event.
 */
package topica.edumall.edu.vn.data.repositories.batch

import topica.edumall.edu.vn.data.entities.baseEntities.Event
import topica.edumall.edu.vn.data.entities.baseEntities.ResourceState
import topica.edumall.edu.vn.data.entities.interest.InterestEntity

interface ToeicBatchRepository {
    suspend fun getInterests(): Event<ResourceState<List<InterestEntity>>>
}
