/*
 * Fetches a teacher profile over GraphQL through the Apollo client.
 */
package topica.edumall.edu.vn.data.repositories.teacher

import topica.GetTeacherQuery
import topica.edumall.edu.vn.data.entities.TeacherProfileEntity
import topica.edumall.edu.vn.data.entities.baseEntities.ResourceState
import topica.edumall.edu.vn.data.extensions.mapToEntity
import topica.edumall.edu.vn.data.graphqlMapper.GetTeacherProfileMapper
import topica.edumall.edu.vn.data.network.ApolloClient

class TeacherRepositoryImpl(
    private val apolloClient: ApolloClient
) : TeacherRepository {
    override suspend fun getProfile(teacherId: String): ResourceState<TeacherProfileEntity> {
        // Builds GetTeacherQuery with the given id. mapToEntity then converts the query data into
        // the ResourceState result through a GetTeacherProfileMapper, which is created anew for
        // each call.
        return apolloClient.client
            .query(GetTeacherQuery.builder().apply { teacherId(teacherId) }.build())
            .mapToEntity { data: GetTeacherQuery.Data ->
                GetTeacherProfileMapper().map(data)
            }
    }
}
