/*
 * Builds GraphQL course-search queries from filter and sort selections, runs them through the
 * Apollo client and returns the mapped result as a ResourceState. Both public entry points funnel
 * into the private searchCourses, which stores the latest issued call in the call field so that
 * cancelCalls can cancel it. The suggested search is the same query with no text, no filters, no
 * sorting and a fixed page size of 10.
 */
package topica.edumall.edu.vn.data.repositories

import com.apollographql.apollo.ApolloCall
import topica.SearchCoursesQuery
import topica.edumall.edu.vn.data.entities.MetaEntity
import topica.edumall.edu.vn.data.entities.baseEntities.ResourceState
import topica.edumall.edu.vn.data.entities.interest.courselist.ResponseSearchCourses
import topica.edumall.edu.vn.data.extensions.mapToEntity
import topica.edumall.edu.vn.data.graphqlMapper.SearchCoursesMapper
import topica.edumall.edu.vn.data.network.ApolloClient
import topica.type.FilterOperator
import topica.type.FilterType
import topica.type.SortOperator
import topica.type.SortType

class SearchRepository(
    private val apolloClient: ApolloClient
) : SearchRepositoryInterface {
    /**
     * Holds only the most recent call, because each search overwrites it, so cancelCalls reaches
     * just that one.
     */
    private var call: ApolloCall<SearchCoursesQuery.Data>? = null

    override suspend fun searchSuggested(
        pageNumber: Int
    ): ResourceState<ResponseSearchCourses> {
        // A null query and empty lists mean no search text, filters or sorting, and 10 is passed
        // as the page size.
        return searchCourses(
            null,
            ArrayList(),
            ArrayList(),
            pageNumber,
            10
        )
    }

    override suspend fun searchCourses(
        query: String?,
        selectedFilters: List<MetaEntity.Meta>?,
        selectedSorting: MetaEntity.Meta?,
        pageNumber: Int
    ): ResourceState<ResponseSearchCourses> {
        val filters = ArrayList<FilterType>()
        val sorting = ArrayList<SortType>()
        if (selectedFilters != null) {
            for (filer in selectedFilters) {
                // Each selected Meta becomes one FilterType, with its operator string converted
                // through FilterOperator.safeValueOf and its string values used as the filter
                // values.
                val filter =
                    FilterType.builder().column(filer.column)
                        .operator(FilterOperator.safeValueOf(filer.operator))
                        .values(filer.stringValues).build()
                filters.add(filter)
            }
        }
        // A null selection, or one displayed as "Most Relevant", adds no entry, so the sort list
        // stays empty.
        if (selectedSorting?.displayName != "Most Relevant" &&
            selectedSorting != null
        ) {
            val sort = SortType.builder().column(selectedSorting?.column)
                .operator(SortOperator.safeValueOf(selectedSorting?.operator))
                .order(1).build()
            selectedSorting?.let {
                sorting.add(sort)
            }
        }
        return searchCourses(
            query,
            filters,
            sorting,
            pageNumber
        )
    }

    override fun cancelCalls() {
        call?.cancel()
    }

    /**
     * pageSize defaults to null; the public searchCourses omits it, and only searchSuggested sets
     * it.
     */
    private suspend fun searchCourses(
        query: String?,
        filters: List<FilterType>,
        sort: List<SortType>,
        pageNumber: Int,
        pageSize: Int? = null
    ): ResourceState<ResponseSearchCourses> {
        val call = apolloClient.client.query(
            SearchCoursesQuery.builder()
                .searchText(query)
                .filters(filters)
                .sort(sort)
                .page(pageNumber)
                .size(pageSize)
                .build()
        )
        // Stored before mapToEntity runs, so cancelCalls can cancel this request while it is in
        // flight.
        this.call = call
        return call.mapToEntity {
            SearchCoursesMapper().map(it)
        }
    }
}
