/*
 * Carries review reads and writes over a GraphQL client. Each method builds an Apollo-generated
 * mutation or query from its arguments, sends it through apolloClient.client, and passes the
 * response to mapToEntity with a lambda that builds the domain object. The result is then wrapped
 * in an Event. The four mutations reduce the reply to a success flag and a message. The two list
 * queries rebuild ReviewEntity objects from the returned nodes and copy the paging data. Apart
 * from the injected client, no state is kept between calls.
 */
package topica.edumall.edu.vn.data.repositories.review

import topica.AddEntityReviewMutation
import topica.AddReviewMutation
import topica.EditEntityReviewMutation
import topica.EditReviewMutation
import topica.EntityReviewsQuery
import topica.ReviewsQuery
import topica.edumall.edu.vn.data.entities.ActionResponseEntity
import topica.edumall.edu.vn.data.entities.Avatar
import topica.edumall.edu.vn.data.entities.PageInfo
import topica.edumall.edu.vn.data.entities.UserEntity
import topica.edumall.edu.vn.data.entities.baseEntities.Event
import topica.edumall.edu.vn.data.entities.baseEntities.ResourceState
import topica.edumall.edu.vn.data.entities.review.ReviewEntity
import topica.edumall.edu.vn.data.entities.review.ReviewResponseEntity
import topica.edumall.edu.vn.data.entities.review.SubEntityReview
import topica.edumall.edu.vn.data.extensions.mapToEntity
import topica.edumall.edu.vn.data.network.ApolloClient
import topica.type.EditEntityReviewInput
import topica.type.EditReviewInput
import topica.type.EntityReviewInput
import topica.type.FilterOperator
import topica.type.FilterType
import topica.type.ReviewEntityType
import topica.type.ReviewInput

/**
 * Depends only on the injected ApolloClient, whose client property performs every network call
 * here.
 */
class ReviewRepositoryImpl(private val apolloClient: ApolloClient) : ReviewRepository {
    /**
     * Creates a review from productId, title, text and rating; reviewId and the entity fields of
     * the ReviewEntity are not sent.
     */
    override suspend fun addReview(review: ReviewEntity): Event<ResourceState<ActionResponseEntity>> {
        val result = apolloClient.client.mutate(
            AddReviewMutation.builder()
                .review(
                    ReviewInput.builder()
                        .productId(review.productId).title(review.title).text(review.text)
                        .rating(review.rating)
                        .build()
                )
                .build()
        ).mapToEntity { ActionResponseEntity(it.addReview()?.success(), it.addReview()?.message()) }
        return Event(result)
    }

    /**
     * Identifies the review to change by reviewId only; productId is not sent, so only title, text
     * and rating can change.
     */
    override suspend fun editReview(review: ReviewEntity): Event<ResourceState<ActionResponseEntity>> {
        val result = apolloClient.client.mutate(
            EditReviewMutation.builder()
                .review(
                    EditReviewInput.builder()
                        .reviewId(review.reviewId).title(review.title).text(review.text)
                        .rating(review.rating).build()
                )
                .build()
        ).mapToEntity { ActionResponseEntity(it.editReview()?.success(), it.editReview()?.message()) }
        return Event(result)
    }

    /**
     * Returns one page of reviews for productId; type is forwarded unchanged to the query.
     */
    override suspend fun getReview(
        productId: String,
        userId: String,
        type: String,
        page: Int,
        size: Int
    ): Event<ResourceState<ReviewResponseEntity>> {
        val result = apolloClient.client.query(
            ReviewsQuery.builder()
                .productId(productId)
                .apply {
                    // An empty userId leaves filters unset, so all users' reviews come back; for
                    // example userId "u1" adds the single filter userId EQ ["u1"].
                    if (userId.isNotEmpty())
                        filters(
                            listOf(
                                FilterType.builder().column("userId").operator(FilterOperator.EQ)
                                    .values(listOf(userId))
                                    .build()
                            )
                        )
                }
                .type(type)
                .page(page).size(size).build()
        ).mapToEntity {
            // If reviews() or its nodes are null, listReview stays empty, and the PageInfo fields
            // become null when pageInfo is missing too.
            val review = it.reviews()
            val listReview = ArrayList<ReviewEntity>()
            review?.nodes()?.let { list ->
                list.mapTo(listReview) {
                    // productId comes from the argument rather than the response, and the user's
                    // id is set to an empty string because only designation, name and avatar URL
                    // are read from the node.
                    ReviewEntity(
                        it.id(), productId, it.title(), it.text(), it.rating(),
                        UserEntity(
                            "",
                            designation = it.userId()?.designation(),
                            name = it.userId()?.name(),
                            avatar = Avatar(url = it.userId()?.avatar()?.url())
                        )
                    )
                }
            }
            // The response's hasNextPage is stored in the field named hasNexPage; the list and
            // paging info are returned together so callers can request page + 1.
            ReviewResponseEntity(
                listReview,
                PageInfo(
                    currentPage = review?.pageInfo()?.currentPage(),
                    hasNexPage = review?.pageInfo()?.hasNextPage()
                )
            )
        }
        return Event(result)
    }

    /**
     * Unlike addReview, this also sends entityId, entityType and the sub-ratings, which
     * mapToSubEntityReviewInput converts from the ReviewEntity.
     */
    override suspend fun addEntityReview(review: ReviewEntity): Event<ResourceState<ActionResponseEntity>> {
        val result = apolloClient.client.mutate(
            AddEntityReviewMutation.builder()
                .review(
                    EntityReviewInput.builder()
                        .productId(review.productId).entityId(review.entityId)
                        .entityType(review.entityType)
                        .subEntityReviews(review.mapToSubEntityReviewInput())
                        .title(review.title)
                        .text(review.text)
                        .rating(review.rating)
                        .build()
                )
                .build()
        ).mapToEntity { ActionResponseEntity(it.addEntityReview()?.success(), it.addEntityReview()?.message()) }
        return Event(result)
    }

    /**
     * Like editReview, this locates the review by reviewId alone; the sub-ratings are sent again
     * with the other fields, and the entity id and type are not sent.
     */
    override suspend fun editEntityReview(review: ReviewEntity): Event<ResourceState<ActionResponseEntity>> {
        val result = apolloClient.client.mutate(
            EditEntityReviewMutation.builder()
                .review(
                    EditEntityReviewInput.builder()
                        .reviewId(review.reviewId).title(review.title)
                        .text(review.text).rating(review.rating)
                        .subEntityReviews(review.mapToSubEntityReviewInput())
                        .build()
                )
                .build()
        ).mapToEntity { ActionResponseEntity(it.editEntityReview()?.success(), it.editEntityReview()?.message()) }
        return Event(result)
    }

    /**
     * Lists the reviews for one entity of a product. The entity type filter below is fixed to
     * LIVECLASS, so no other entity type is ever returned.
     */
    override suspend fun getEntityReview(
        productId: String,
        userId: String,
        entityId: String,
        page: Int,
        size: Int
    ): Event<ResourceState<ReviewResponseEntity>> {
        val result = apolloClient.client.query(
            EntityReviewsQuery.builder()
                .productId(productId)
                .apply {
                    // The entity type and entityId filters are always sent; the userId filter only
                    // when userId is not empty.
                    filters(
                        listOfNotNull(
                            FilterType.builder().column("entityType")
                                .operator(FilterOperator.EQ)
                                .values(listOf(ReviewEntityType.LIVECLASS.rawValue()))
                                .build(),
                            FilterType.builder().column("entityId")
                                .operator(FilterOperator.EQ)
                                .values(listOf(entityId))
                                .build(),
                            if (userId.isNotEmpty()) FilterType.builder().column("userId")
                                .operator(FilterOperator.EQ)
                                .values(listOf(userId))
                                .build() else null
                        )
                    )
                }
                .page(page).size(size).build()
        ).mapToEntity {
            val review = it.entityReviews()
            val listReview = ArrayList<ReviewEntity>()
            review?.nodes()?.let { list ->
                list.mapTo(listReview) {
                    // Missing values get defaults: entityId becomes "", entityType becomes
                    // $UNKNOWN, and a null subEntityReviews list becomes empty. Unlike getReview,
                    // the user's designation is not copied.
                    ReviewEntity(
                        it.id(), productId, it.title(), it.text(), it.rating(),
                        UserEntity(
                            "",
                            name = it.userId()?.name(),
                            avatar = Avatar(url = it.userId()?.avatar()?.url())
                        ), it.createdAt().toString(), it.entityId().orEmpty(),
                        it.entityType() ?: ReviewEntityType.`$UNKNOWN`,
                        it.subEntityReviews()?.map { rv ->
                            SubEntityReview(rv.subEntityType(), rv.rating())
                        }.orEmpty()
                    )
                }
            }
            // The paging data is built the same way as in getReview, so both queries give callers
            // the same ReviewResponseEntity shape.
            ReviewResponseEntity(
                listReview,
                PageInfo(
                    currentPage = review?.pageInfo()?.currentPage(),
                    hasNexPage = review?.pageInfo()?.hasNextPage()
                )
            )
        }
        return Event(result)
    }

}
