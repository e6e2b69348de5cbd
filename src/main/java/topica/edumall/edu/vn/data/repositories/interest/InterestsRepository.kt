/*
 * Declares suspending reads of interests, the programs under one interest, and interest
 * categories. Each returns a list inside ResourceState inside Event, so callers must call them
 * from a coroutine.
 */
package topica.edumall.edu.vn.data.repositories.interest

import topica.edumall.edu.vn.data.entities.baseEntities.Event
import topica.edumall.edu.vn.data.entities.baseEntities.ResourceState
import topica.edumall.edu.vn.data.entities.interest.InterestEntity
import topica.edumall.edu.vn.data.entities.interest.category.Category
import topica.edumall.edu.vn.data.entities.interest.program.Program

interface InterestsRepository {
    suspend fun getInterests(): Event<ResourceState<List<InterestEntity>>>
    suspend fun getPrograms(interest: String): Event<ResourceState<List<Program>>>
    suspend fun getInterestCategories(): Event<ResourceState<List<Category>>>
}
