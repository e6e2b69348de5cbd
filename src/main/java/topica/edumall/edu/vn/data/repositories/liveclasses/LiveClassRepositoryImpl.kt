/*
 * Implements the live-class repository on an Apollo GraphQL client: each public method builds one
 * generated query or mutation, sends it through apolloClient.client, and passes the response to
 * mapToEntity with a mapper that turns the generated data into an entity. The course listing and
 * the date-range search share LiveClassSearchQuery and LiveClassSearchMapper and differ only in
 * how filters, sort and paging are set. Two private helpers turn the app's Filters and Sort models
 * into GraphQL input types. No state is kept beyond the injected client.
 */
package topica.edumall.edu.vn.data.repositories.liveclasses

import topica.GetLiveClassDetailsQuery
import topica.GetLiveClassSessionQuery
import topica.LiveClassSearchQuery
import topica.LogLiveClassExitMutation
import topica.edumall.edu.vn.data.entities.baseEntities.ResourceState
import topica.edumall.edu.vn.data.entities.liveclasses.LiveClassDetailEntity
import topica.edumall.edu.vn.data.entities.liveclasses.LiveClassQueryRequest
import topica.edumall.edu.vn.data.entities.liveclasses.LiveClassQueryResponse
import topica.edumall.edu.vn.data.entities.liveclasses.LiveClassSessionEntity
import topica.edumall.edu.vn.data.entities.liveclasses.LiveClassSessionRequest
import topica.edumall.edu.vn.data.entities.menu.BasicQuery
import topica.edumall.edu.vn.data.entities.menu.Filters
import topica.edumall.edu.vn.data.entities.menu.Sort
import topica.edumall.edu.vn.data.extensions.mapToEntity
import topica.edumall.edu.vn.data.graphqlMapper.liveclasses.GetLiveClassDetailMapper
import topica.edumall.edu.vn.data.graphqlMapper.liveclasses.GetLiveClassSessionMapper
import topica.edumall.edu.vn.data.graphqlMapper.liveclasses.LiveClassSearchMapper
import topica.edumall.edu.vn.data.network.ApolloClient
import topica.type.FilterOperator
import topica.type.FilterType
import topica.type.SortOperator
import topica.type.SortType

class LiveClassRepositoryImpl(private val apolloClient: ApolloClient) : LiveClassRepository {
    /**
     * Searches one date window: a single filter on liveClassDateRange carries the values
     * [startDate, endDate], results sort ascending by scheduled start time, and page and size come
     * straight from the request.
     */
    override suspend fun getLiveClasses(request: LiveClassQueryRequest): ResourceState<LiveClassQueryResponse> =
        apolloClient.client
            .query(
                LiveClassSearchQuery.builder()
                    .filters(listOf(
                        FilterType.builder()
                            .column("liveClassDateRange")
                            .operator(FilterOperator.ENUM_)
                            .values(listOf(request.startDate, request.endDate)).build()
                    ))
                    .sort(
                        listOf(
                            SortType.builder()
                                .column("liveClassSession.scheduledStartTs")
                                .operator(SortOperator.ASC)
                                .order(1).build()
                        )
                    )
                    .page(request.currentPage)
                    .size(request.perPage)
                    .build()
            )
            .mapToEntity { LiveClassSearchMapper().map(it) }

    /**
     * Fetches the session of one live class for one user; both ids go into the query unchanged.
     */
    override suspend fun getLiveClassSession(request: LiveClassSessionRequest): ResourceState<LiveClassSessionEntity> =
        apolloClient.client
            .query(
                GetLiveClassSessionQuery
                    .builder()
                    .liveClassId(request.liveClassId)
                    .userId(request.userId)
                    .build()
            ).mapToEntity { GetLiveClassSessionMapper().map(it) }

    override suspend fun getLiveClassDetails(learningUnitId: String): ResourceState<LiveClassDetailEntity> =
        apolloClient.client
            .query(
                GetLiveClassDetailsQuery.builder().learningUnitId(learningUnitId).build()
            ).mapToEntity { GetLiveClassDetailMapper().map(it) }

    /**
     * Records that the user left the class, passing the signature along; a missing payload or a
     * null success flag both yield false inside the ResourceState.
     */
    override suspend fun logLiveClassExit(
        liveClassId: String,
        signature: String
    ): ResourceState<Boolean> = apolloClient.client.mutate(
        LogLiveClassExitMutation
            .builder()
            .liveClassId(liveClassId)
            .signature(signature)
            .build()
    ).mapToEntity { it.logLiveClassExit()?.success() ?: false }

    /**
     * Builds the search from the caller's query; when basicQuery or its query is null the builder
     * is sent untouched, so no size, page, filters or sort are set.
     */
    override suspend fun getLiveClassCourse(basicQuery: BasicQuery?): ResourceState<LiveClassQueryResponse> {
        val request = LiveClassSearchQuery.builder()
        basicQuery?.query?.let { query ->
            // Fall back to a page size of 16 when none is given
            if (query.size > 0) {
                request.size(query.size)
            } else {
                request.size(16)
            }
            // Filters and sort are set only when at least one entry survives conversion, so an
            // empty list is never sent in their place.
            val filters = appliedFilter(query.filters)
            if (filters.isNotEmpty()) {
                request.filters(filters)
            }
            val sorters = appliedSorting(query.sort)
            if (sorters.isNotEmpty()) {
                request.sort(sorters)
            }
            // The page number is passed as given, with no range check.
            request.page(query.page)
        }
        return apolloClient.client.query(request.build()).mapToEntity { LiveClassSearchMapper().map(it) }
    }

    /**
     * Turns each Filters entry into one FilterType, keeping input order; null or empty input gives
     * an empty list. Unlike sorting, entries are not checked for a blank column, and the operator
     * string is resolved through safeValueOf rather than valueOf.
     */
    private fun appliedFilter(filterList: List<Filters>?): List<FilterType> {
        val builders: MutableList<FilterType> = mutableListOf()
        if (filterList != null && filterList.isNotEmpty()) {
            filterList.onEach {
                builders.add(
                    FilterType.builder()
                        .column(it.column)
                        .values(it.values)
                        .operator(FilterOperator.safeValueOf(it.operator))
                        .build()
                )
            }
        }
        return builders
    }

    /**
     * Turns Sort entries into SortType in input order, carrying each entry's order value through;
     * for example, entries with columns "price" and "" give a one-element list.
     */
    private fun appliedSorting(sortList: List<Sort>?): List<SortType> {
        val builders: MutableList<SortType> = mutableListOf()
        if (sortList != null && sortList.isNotEmpty()) {
            sortList.onEach {
                // Sort entries without a column are skipped
                if (it.column.isNotBlank()) {
                    builders.add(
                        SortType.builder()
                            .column(it.column)
                            .operator(SortOperator.safeValueOf(it.operator))
                            .order(it.order)
                            .build()
                    )
                }
            }
        }
        return builders
    }
}
