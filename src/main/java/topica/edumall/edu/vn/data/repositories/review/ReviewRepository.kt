/*
 * Declares suspending operations for reading, adding and editing reviews, each returning its
 * outcome as an Event wrapping a ResourceState. The calls come in two groups: plain review calls
 * keyed by product and user with an optional type filter, and entity review calls that also take
 * an entity id. Reads are paged, defaulting to page 1 with 5 items.
 */
package topica.edumall.edu.vn.data.repositories.review

import topica.edumall.edu.vn.data.entities.ActionResponseEntity
import topica.edumall.edu.vn.data.entities.baseEntities.Event
import topica.edumall.edu.vn.data.entities.baseEntities.ResourceState
import topica.edumall.edu.vn.data.entities.review.ReviewEntity
import topica.edumall.edu.vn.data.entities.review.ReviewResponseEntity

interface ReviewRepository {
    suspend fun getReview(
        productId: String,
        userId: String,
        type: String = "",
        page: Int = 1,
        size: Int = 5
    ): Event<ResourceState<ReviewResponseEntity>>

    suspend fun addReview(
        review: ReviewEntity
    ): Event<ResourceState<ActionResponseEntity>>

    suspend fun editReview(
        review: ReviewEntity
    ): Event<ResourceState<ActionResponseEntity>>

    /**
     * Uses the same paging defaults as getReview, with entityId taking the place of the type
     * filter.
     */
    suspend fun getEntityReview(
        productId: String,
        userId: String,
        entityId: String,
        page: Int = 1,
        size: Int = 5
    ): Event<ResourceState<ReviewResponseEntity>>

    suspend fun addEntityReview(
        review: ReviewEntity
    ): Event<ResourceState<ActionResponseEntity>>

    suspend fun editEntityReview(
        review: ReviewEntity
    ): Event<ResourceState<ActionResponseEntity>>
}
