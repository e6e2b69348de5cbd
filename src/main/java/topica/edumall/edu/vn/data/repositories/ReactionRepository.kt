/*
 * Contract for sending a reaction to a product, a user or a comment. Each method takes the target
 * id and a ReactionRequestEntity and returns an ActionResponseEntity in ResourceState, wrapped in
 * Event.
 */
package topica.edumall.edu.vn.data.repositories

import topica.edumall.edu.vn.data.entities.ActionResponseEntity
import topica.edumall.edu.vn.data.entities.ReactionRequestEntity
import topica.edumall.edu.vn.data.entities.baseEntities.Event
import topica.edumall.edu.vn.data.entities.baseEntities.ResourceState

interface ReactionRepository {
    suspend fun reactOnProduct(
        productId: String,
        reaction: ReactionRequestEntity
    ): Event<ResourceState<ActionResponseEntity>>

    suspend fun reactOnUser(
        userId: String,
        reaction: ReactionRequestEntity
    ): Event<ResourceState<ActionResponseEntity>>

    suspend fun reactOnComment(
        commentId: String,
        reaction: ReactionRequestEntity
    ): Event<ResourceState<ActionResponseEntity>>
}
