/*
 * Turns app-side filter, sort and search entities into a SearchCoursesQuery, sends it through the
 * injected client, and maps the response with SearchCoursesMapper into a
 * ResourceState<ResponseSearchCourses>. Each public method builds its own query builder, so the
 * only shared state is the client and calls do not affect each other. getCourse and
 * getSearchCourse pass a page number. getHomeCourse sets no page and wraps its result in an Event.
 */
package topica.edumall.edu.vn.data.repositories.filter

import topica.SearchCoursesQuery
import topica.edumall.edu.vn.data.entities.MetaEntity
import topica.edumall.edu.vn.data.entities.baseEntities.Event
import topica.edumall.edu.vn.data.entities.baseEntities.ResourceState
import topica.edumall.edu.vn.data.entities.interest.courselist.ResponseSearchCourses
import topica.edumall.edu.vn.data.entities.menu.BasicQuery
import topica.edumall.edu.vn.data.entities.menu.Filters
import topica.edumall.edu.vn.data.entities.menu.Sort
import topica.edumall.edu.vn.data.extensions.mapToEntity
import topica.edumall.edu.vn.data.graphqlMapper.SearchCoursesMapper
import topica.edumall.edu.vn.data.network.ApolloClient
import topica.type.FilterOperator
import topica.type.FilterType
import topica.type.SortOperator
import topica.type.SortType

class SearchCourseRepoImpl(private val apolloClient: ApolloClient) :
    SearchCourseRepositoryInterface {
    override suspend fun getCourse(
        pageNumber: Int, selectedFilters: List<MetaEntity.Meta>?
    ): ResourceState<ResponseSearchCourses> {
        val filterType = ArrayList<FilterType>()
        val sortList = ArrayList<SortType>()
        selectedFilters?.let {
            for (item in it) {

                // Each selected Meta becomes exactly one FilterType, in input order. A null
                // selectedFilters list gives an empty filter list.
                val filter = FilterType.builder().column(item.column)
                    .operator(FilterOperator.safeValueOf(item.operator))
                    .values(item.stringValues).build()
                filterType.add(filter)
            }
        }
        // The page size is fixed at 16 here. sortList is never filled, so the query always carries
        // an empty sort list.
        return apolloClient.client.query(
            SearchCoursesQuery.builder().filters(filterType).sort(sortList)
                .page(pageNumber).size(16).build()
        ).mapToEntity {
            SearchCoursesMapper().map(it)
        }
    }

    override suspend fun getSearchCourse(
        basicQuery: BasicQuery?, filterApplied: List<Filters>?, pageNumber: Int
    ): ResourceState<ResponseSearchCourses> {
        // Builder fields that are never set stay absent from the query. page is the only field set
        // on every path.
        val searchCoursesBuilder = SearchCoursesQuery.builder()
        basicQuery?.let { searchQuery ->

            searchQuery.searchText?.let { searchText ->
                if (searchText.isNotBlank()) {
                    searchCoursesBuilder.searchText(searchText)
                }
            }

            searchQuery.query?.let { query ->

                if (query.size > 0) {
                    searchCoursesBuilder.size(query.size)
                } else {
                    searchCoursesBuilder.size(16)
                }

                // Filters from the server query and filters chosen by the user are sent together
                // in one list. An empty result is not passed to the builder.
                val filterList = appliedFilter(query.filters, filterApplied)
                if (filterList.isNotEmpty()) {
                    searchCoursesBuilder.filters(filterList)
                }

                val sortList = appliedSorting(query.sort)
                if (sortList.isNotEmpty()) {
                    searchCoursesBuilder.sort(sortList)
                }

            }
        }
        // The page is set outside the null checks, so it reaches the request even when basicQuery
        // is null.
        searchCoursesBuilder.page(pageNumber)

        return apolloClient.client.query(
            searchCoursesBuilder.build()
        ).mapToEntity {
            SearchCoursesMapper().map(it)
        }
    }

    /**
     * @param filterList: Filterable Item which is received from server.
     * @param selectedFilters: Filtered attributes applied by user.
     */
    private fun appliedFilter(
        filterList: List<Filters>?, selectedFilters: List<Filters>?
    ): MutableList<FilterType> {
        // Server filters come first and user-selected filters follow, with duplicates kept. For
        // example, two server items and one user item give three FilterTypes, with the user's one
        // last. Null inputs add nothing.
        val list = ArrayList<FilterType>()
        filterList?.let {
            if (it.isNotEmpty()) {
                for (filterItem in it) {
                    val filter = FilterType.builder().column(filterItem.column)
                        .values(filterItem.values)
                        .operator(FilterOperator.safeValueOf(filterItem.operator)).build()
                    list.add(filter)
                }
            }
        }
        selectedFilters?.let {
            for (filterItem in it) {
                val filter = FilterType.builder().column(filterItem.column)
                    .values(filterItem.values)
                    .operator(FilterOperator.safeValueOf(filterItem.operator)).build()
                list.add(filter)
            }
        }
        return list
    }

    /**
     * @param sortList: Sort items received from server; items with a blank column are skipped.
     */
    private fun appliedSorting(sortList: List<Sort>?): MutableList<SortType> {
        // Entries whose column is blank are dropped before conversion. For example, columns
        // "price", "" and "name" give two SortTypes.
        val list = ArrayList<SortType>()
        sortList?.let {
            if (it.isNotEmpty()) {
                for (sortItem in it) {
                    if (sortItem.column.isNotBlank()) {
                        val sort = SortType.builder().column(sortItem.column)
                            .operator(SortOperator.safeValueOf(sortItem.operator))
                            .order(sortItem.order).build()
                        list.add(sort)
                    }
                }
            }
        }
        return list
    }

    override suspend fun getHomeCourse(basicQuery: BasicQuery?): Event<ResourceState<ResponseSearchCourses>> {

        val filterList: MutableList<FilterType> = mutableListOf<FilterType>()
        val sortList: MutableList<SortType> = mutableListOf<SortType>()
        val searchCourseBuilder = SearchCoursesQuery.builder()

        // Unlike getSearchCourse, this path sets neither a page nor a fallback size, and it
        // ignores search text. Sort entries are copied even when their column is blank.
        basicQuery?.let { searchQuery ->
            searchQuery.query?.let { query ->
                query.filters?.let { filters ->

                    if (filters.isNotEmpty()) {
                        for (filterItem in filters) {
                            val filter: FilterType =
                                FilterType.builder().column(filterItem.column)
                                    .values(filterItem.values)
                                    .operator(FilterOperator.safeValueOf(filterItem.operator))
                                    .build()
                            filterList.add(filter)
                        }
                        // filterList grows by one entry per filter, so the list is non-empty
                        // whenever filters is non-empty. Filters are therefore set only for a
                        // non-empty input.
                        if (filterList.isNotEmpty()) {
                            searchCourseBuilder.filters(filterList)
                        }
                    }
                }

                // A size of 0 or less leaves size unset rather than defaulting to 16.
                if (query.size > 0) {
                    searchCourseBuilder.size(query.size)
                }

                query.sort?.let { sort ->

                    if (sort.isNotEmpty()) {
                        for (sortItem in sort) {
                            val mSort: SortType = SortType.builder()
                                .column(sortItem.column)
                                .operator(SortOperator.safeValueOf(sortItem.operator))
                                .order(sortItem.order)
                                .build()

                            sortList.add(mSort)
                        }
                        if (sortList.isNotEmpty()) {
                            searchCourseBuilder.sort(sortList)
                        }
                    }
                }
            }
        }
        val data = apolloClient.client.query(
            searchCourseBuilder.build()
        ).mapToEntity {
            SearchCoursesMapper().map(it)
        }
        // The mapped result is wrapped in an Event; getCourse and getSearchCourse return the bare
        // ResourceState.
        return Event(data)
    }

}
