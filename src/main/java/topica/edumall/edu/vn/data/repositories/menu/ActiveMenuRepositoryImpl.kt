/*
 * Fetches the active menu and the top teachers over GraphQL through the shared ApolloClient, and
 * mapToEntity turns each response into a ResourceState of a data entity using a mapper. For top
 * teachers, the filters in the optional BasicQuery become FilterTypeTeacher inputs. They are
 * attached to the query only when at least one exists.
 */
package topica.edumall.edu.vn.data.repositories.menu

import topica.GetActiveMenuQuery
import topica.TopTeachersQuery
import topica.edumall.edu.vn.data.entities.TopTeacherEntity
import topica.edumall.edu.vn.data.entities.baseEntities.ResourceState
import topica.edumall.edu.vn.data.entities.menu.ActiveMenuEntity
import topica.edumall.edu.vn.data.entities.menu.BasicQuery
import topica.edumall.edu.vn.data.entities.menu.Filters
import topica.edumall.edu.vn.data.extensions.mapToEntity
import topica.edumall.edu.vn.data.graphqlMapper.TopTeacherMapper
import topica.edumall.edu.vn.data.graphqlMapper.menu.ActiveMenuMapper
import topica.edumall.edu.vn.data.network.ApolloClient
import topica.type.FilterOperatorTeacher
import topica.type.FilterTypeTeacher
import topica.type.Platform

class ActiveMenuRepositoryImpl(private val apolloClient: ApolloClient) : ActiveMenuRepositoryInterface {
    override suspend fun getActiveMenu(): ResourceState<ActiveMenuEntity> {
        // The platform argument is always ANDROID, so the menu requested is the Android one.
        return apolloClient.client.query(GetActiveMenuQuery.builder().platform(Platform.ANDROID).build()).mapToEntity {
            ActiveMenuMapper().map(it)
        }
    }

    override suspend fun getTopTeacher(basicQuery: BasicQuery?): ResourceState<TopTeacherEntity> {
        val queryBuilder = TopTeachersQuery.builder()
        // If basicQuery, its query or its filter list is null or empty, the query is sent with no
        // filters.
        basicQuery?.also {
            if (it.query != null) {
                val listFilters = appliedFilter(it.query.filters)
                if (listFilters.isNotEmpty()) {
                    queryBuilder.filters(listFilters)
                }
            }
        }
        return apolloClient.client.query(queryBuilder.build()).mapToEntity {
            TopTeacherMapper().map(it)
        }
    }

    /**
     * Builds one filter input per item, in input order, copying column and values and converting
     * the operator string with the generated enum's safeValueOf; null or empty input gives an
     * empty list.
     */
    private fun appliedFilter(filterList: List<Filters>?): MutableList<FilterTypeTeacher> {
        val apolloFilter: MutableList<FilterTypeTeacher> = mutableListOf()
        if (!filterList.isNullOrEmpty()) {
            filterList.forEach { item ->
                val typesBuilder = FilterTypeTeacher.builder()
                typesBuilder.column(item.column)
                typesBuilder.values(item.values)
                typesBuilder.operator(FilterOperatorTeacher.safeValueOf(item.operator))
                apolloFilter.add(typesBuilder.build())
            }
        }

        return apolloFilter
    }
}
