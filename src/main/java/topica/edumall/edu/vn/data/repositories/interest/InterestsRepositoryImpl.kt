/*
 * Serves the three interest reads by building one GraphQL query each and sending it through the
 * client held by the injected ApolloClient. Each call is passed to mapToEntity together with the
 * mapper for that query's data, and the result is wrapped in a new Event. The methods share only
 * apolloClient, so they can be called in any order.
 */
package topica.edumall.edu.vn.data.repositories.interest

import topica.GetInteresetQuery
import topica.GetInterestCategoriesQuery
import topica.GetProgramQuery
import topica.edumall.edu.vn.data.entities.baseEntities.Event
import topica.edumall.edu.vn.data.entities.baseEntities.ResourceState
import topica.edumall.edu.vn.data.entities.interest.InterestEntity
import topica.edumall.edu.vn.data.entities.interest.category.Category
import topica.edumall.edu.vn.data.entities.interest.program.Program
import topica.edumall.edu.vn.data.extensions.mapToEntity
import topica.edumall.edu.vn.data.graphqlMapper.interest.InterestCategoriesMapper
import topica.edumall.edu.vn.data.graphqlMapper.interest.InterestMapper
import topica.edumall.edu.vn.data.graphqlMapper.interest.InterestProgramMapper
import topica.edumall.edu.vn.data.network.ApolloClient

class InterestsRepositoryImpl(private val apolloClient: ApolloClient) : InterestsRepository {
    override suspend fun getInterests(): Event<ResourceState<List<InterestEntity>>> {
            val apolloCall = apolloClient.client.query(GetInteresetQuery.builder().build())
            return Event(apolloCall.mapToEntity { InterestMapper().map(it) })

    }

    override suspend fun getPrograms(interest: String): Event<ResourceState<List<Program>>> {
        // The single interest string is sent as a one-element list, because the query builder's
        // interest argument takes a list.
        val apolloCall = apolloClient.client.query(GetProgramQuery.builder().interest(listOf(interest)).build())
        return Event(apolloCall.mapToEntity { InterestProgramMapper().map(it) })
    }

    override suspend fun getInterestCategories(): Event<ResourceState<List<Category>>> {
        val apolloCall = apolloClient.client.query(GetInterestCategoriesQuery.builder().build())
        return Event(apolloCall.mapToEntity { InterestCategoriesMapper().map(it) })
    }


}
