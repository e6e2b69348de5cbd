/*
 * Searches instructors over GraphQL by optional text and column filters. The text and each filter
 * of a BasicQuery are copied into a GetInstructorsQuery builder, which is then built, sent through
 * the Apollo client and mapped by InstructorsMapper into a ResourceState.
 */
package topica.edumall.edu.vn.data.repositories.filter

import topica.GetInstructorsQuery
import topica.edumall.edu.vn.data.entities.baseEntities.ResourceState
import topica.edumall.edu.vn.data.entities.filter.InstructorsEntity
import topica.edumall.edu.vn.data.entities.menu.BasicQuery
import topica.edumall.edu.vn.data.extensions.mapToEntity
import topica.edumall.edu.vn.data.graphqlMapper.filter.InstructorsMapper
import topica.edumall.edu.vn.data.network.ApolloClient
import topica.type.FilterOperator
import topica.type.FilterType

class GetInstructorsRepositoryImpl constructor(private val apolloClient: ApolloClient) :
    GetInstructorsRepositoryInterface {

    override suspend fun getInstructors(q: String, basicQuery: BasicQuery?): ResourceState<InstructorsEntity> {
        val getInstructorsQuery = GetInstructorsQuery.builder()
        val filterTypes = arrayListOf<FilterType>()

        // Blank text is left off, so "" or "  " sends no q argument at all.
        if (q.isNotBlank()) getInstructorsQuery.q(q)

        basicQuery?.let {
            it.query?.let { query ->
                query.filters.forEach { filters ->
                    val filterType = FilterType.builder()
                        .column(filters.column)
                        .operator(FilterOperator.safeValueOf(filters.operator))
                        .values(filters.values)
                        .build()

                    filterTypes.add(filterType)
                }

                // Filters are set only when at least one exists, so a null basicQuery, null query
                // or empty filter list omits the argument.
                if (filterTypes.isNotEmpty()) getInstructorsQuery.filters(filterTypes)
            }
        }

        val call = apolloClient.client.query(getInstructorsQuery.build())
        return call.mapToEntity { InstructorsMapper().map(it) }
    }
}
