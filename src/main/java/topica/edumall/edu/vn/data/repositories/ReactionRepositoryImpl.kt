/*
 * Sends reaction mutations over GraphQL through the injected ApolloClient, with one method for
 * each kind of target. Each method copies reactionType and deleteReaction into a ReactionInput,
 * sets the target id, runs the mutation, maps the response with the matching mapper through
 * mapToEntity, and wraps the ResourceState in an Event. The three methods differ only in mutation
 * class, id setter and mapper, so any change to the ReactionInput fields must be made in all
 * three.
 */
package topica.edumall.edu.vn.data.repositories

import topica.ReactOnProductMutation
import topica.ReactOnUserMutation
import topica.edumall.edu.vn.data.entities.ActionResponseEntity
import topica.edumall.edu.vn.data.entities.ReactionRequestEntity
import topica.edumall.edu.vn.data.entities.baseEntities.Event
import topica.edumall.edu.vn.data.entities.baseEntities.ResourceState
import topica.edumall.edu.vn.data.extensions.mapToEntity
import topica.edumall.edu.vn.data.graphqlMapper.ReactOnCommentMapper
import topica.edumall.edu.vn.data.graphqlMapper.ReactOnProductMapper
import topica.edumall.edu.vn.data.graphqlMapper.ReactOnUserMapper
import topica.edumall.edu.vn.data.network.ApolloClient
import topica.type.ReactionInput
import topica.userstory.coursedetails.discussion.ReactOnCommentMutation

/**
 * Apart from the client this class holds no state, so each call stands on its own.
 */
class ReactionRepositoryImpl(private val apolloClient: ApolloClient) : ReactionRepository {
    override suspend fun reactOnProduct(productId: String, reaction: ReactionRequestEntity): Event<ResourceState<ActionResponseEntity>> {
        // mutate is used instead of query because a reaction changes state on the server.
        return Event(apolloClient.client
            .mutate(
                ReactOnProductMutation.builder()
                    .productId(productId)
                    .reaction(
                        ReactionInput.builder()
                            .reactionType(reaction.reactionType)
                            .deleteReaction(reaction.deleteReaction)
                            .build()
                    )
                    .build()
            )
            .mapToEntity { ReactOnProductMapper().map(it) })
    }

    /**
     * Same flow as reactOnProduct, using userId and ReactOnUserMapper.
     */
    override suspend fun reactOnUser(userId: String, reaction: ReactionRequestEntity): Event<ResourceState<ActionResponseEntity>> {
        // Both request fields are copied as given, with no defaulting, so the mutation carries
        // exactly what the caller set.
        return Event(apolloClient.client
            .mutate(
                ReactOnUserMutation.builder()
                    .userId(userId)
                    .reaction(
                        ReactionInput.builder()
                            .reactionType(reaction.reactionType)
                            .deleteReaction(reaction.deleteReaction)
                            .build()
                    )
                    .build()
            )
            .mapToEntity { ReactOnUserMapper().map(it) })
    }

    /**
     * ReactOnCommentMutation comes from the discussion package, unlike the product and user
     * mutations, but it takes the same ReactionInput shape.
     */
    override suspend fun reactOnComment(commentId: String, reaction: ReactionRequestEntity): Event<ResourceState<ActionResponseEntity>> {
        return Event(apolloClient.client
            .mutate(
                ReactOnCommentMutation.builder()
                    .commentId(commentId)
                    .reaction(
                        ReactionInput.builder()
                            .reactionType(reaction.reactionType)
                            .deleteReaction(reaction.deleteReaction)
                            .build()
                    )
                    .build()
            )
            .mapToEntity { ReactOnCommentMapper().map(it) })
    }
}
