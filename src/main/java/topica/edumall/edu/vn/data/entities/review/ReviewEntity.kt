/*
 * Holds one product review and maps its per-part ratings to builder-made input objects.
 */
package topica.edumall.edu.vn.data.entities.review

import topica.edumall.edu.vn.data.common.BaseModel
import topica.edumall.edu.vn.data.entities.UserEntity
import topica.type.ReviewEntityType
import topica.type.SubEntityReviewInput

/**
 * productId, title, text and rating must be passed; reviewId alone stays mutable.
 */
data class ReviewEntity(
    var reviewId: String = "",
    val productId: String,
    val title: String?,
    val text: String?,
    val rating: Int,
    val user: UserEntity? = null,
    val createdAt: String? = null,
    val entityId: String = "",
    val entityType: ReviewEntityType = ReviewEntityType.LIVECLASS,
    val subEntityReviews: List<SubEntityReview> = listOf()
) : BaseModel {
    fun mapToSubEntityReviewInput(): List<SubEntityReviewInput> {
        // One input per sub-review, order kept, copying type and rating; empty stays empty.
        return subEntityReviews.map { subReview ->
            SubEntityReviewInput.builder()
                .subEntityType(subReview.subEntityType)
                .rating(subReview.rating)
                .build()
        }
    }
}
