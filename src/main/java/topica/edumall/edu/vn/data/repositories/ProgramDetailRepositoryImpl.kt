/*
 * Serves program details and student stories by running GraphQL queries through the client held by
 * the injected ApolloClient. Both methods follow one path: build a query from the product id, send
 * it, then turn the response into entities with mapToEntity and a mapper.
 */
package topica.edumall.edu.vn.data.repositories

import topica.GetStudentStoriesQuery
import topica.ProductDetailsQuery
import topica.edumall.edu.vn.data.entities.Comment
import topica.edumall.edu.vn.data.entities.baseEntities.ResourceState
import topica.edumall.edu.vn.data.entities.program.ProgramDetailEntity
import topica.edumall.edu.vn.data.extensions.mapToEntity
import topica.edumall.edu.vn.data.graphqlMapper.ProgramDetailMapper
import topica.edumall.edu.vn.data.graphqlMapper.StudentStoriesMapper
import topica.edumall.edu.vn.data.network.ApolloClient
import topica.type.CommentType

class ProgramDetailRepositoryImpl(private val apolloClient: ApolloClient) : ProgramDetailRepository {
    override suspend fun getStudentStories(productId: String): ResourceState<List<Comment>> {
        // Only comments of type CommentType.STORY are requested, so other comment types for the
        // product are never fetched here.
        return apolloClient.client.query(
            GetStudentStoriesQuery.builder()
                .productId(productId)
                .type(CommentType.STORY)
                .build())
            .mapToEntity { StudentStoriesMapper().map(it) }
    }

    override suspend fun getProgramDetail(productId: String): ResourceState<ProgramDetailEntity> {
        // The lambda builds a new ProgramDetailMapper each time it runs.
        return apolloClient.client.query(ProductDetailsQuery.builder().productId(productId).build())
            .mapToEntity { ProgramDetailMapper().map(it) }
    }
}
