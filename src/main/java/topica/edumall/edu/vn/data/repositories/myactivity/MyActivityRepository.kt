/*
 * Runs the user-activities GraphQL query with no arguments through the shared ApolloClient.
 * mapToEntity then hands the response to GetUserActivityMapper, which yields a ResourceState
 * holding a list of MyActivity items.
 */
package topica.edumall.edu.vn.data.repositories.myactivity

import topica.GetUserActivitiesQuery
import topica.edumall.edu.vn.data.entities.MyActivity
import topica.edumall.edu.vn.data.entities.baseEntities.ResourceState
import topica.edumall.edu.vn.data.extensions.mapToEntity
import topica.edumall.edu.vn.data.graphqlMapper.GetUserActivityMapper
import topica.edumall.edu.vn.data.network.ApolloClient

class MyActivityRepository(private val apolloClient: ApolloClient) : MyActivityRepositoryInterface {

    private val TAG = "MyActivityRepository"

    override suspend fun getUserActivityList(): ResourceState<List<MyActivity>> {
        return apolloClient.client.query(GetUserActivitiesQuery.builder().build()).mapToEntity {
            GetUserActivityMapper().map(it)
        }
    }
}
