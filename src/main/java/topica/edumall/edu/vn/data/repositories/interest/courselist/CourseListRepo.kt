/*
 * Loads one page of courses through a GraphQL query sent by the Apollo client and maps the answer
 * into the app's course entities. getCourseList turns the caller's filter and sort columns into
 * the query's FilterType and SortType inputs and hands them to getCoursesAsync. It then converts
 * each returned node into a CourseEntity, filling defaults for missing fields, and wraps the list
 * with paging data. All the work runs in an async block on the caller's scope and is awaited
 * before returning, so the caller suspends until the mapped result is ready.
 */
package topica.edumall.edu.vn.data.repositories.interest.courselist

import com.apollographql.apollo.coroutines.toDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import topica.GetCourseWithFilterQuery
import topica.edumall.edu.vn.data.entities.PageInfo
import topica.edumall.edu.vn.data.entities.PricingEntity
import topica.edumall.edu.vn.data.entities.interest.courselist.CourseEntity
import topica.edumall.edu.vn.data.entities.interest.courselist.FilterColumn
import topica.edumall.edu.vn.data.entities.interest.courselist.ResponseCourseEntity
import topica.edumall.edu.vn.data.entities.interest.courselist.SortColumn
import topica.edumall.edu.vn.data.network.ApolloClient
import topica.type.FilterType
import topica.type.SortType

class CourseListRepo constructor(private val apolloClient: ApolloClient) : ICourseListRepo {
    override suspend fun getCourseList(
        coroutineScope: CoroutineScope,
        page: Int,
        size: Int,
        filter: List<FilterColumn>,
        sort: List<SortColumn>
    ): ResponseCourseEntity {
        // Because the block is started in the supplied scope and awaited at once, an exception
        // from the query is rethrown at this await.
        return coroutineScope.async<ResponseCourseEntity> {
            val ltSort = arrayListOf<SortType>()
            val ltFilter = arrayListOf<FilterType>()

            // Each filter column becomes one FilterType in the same order, and an empty list
            // yields empty filters.
            for (filterColumn in filter) {
                val filterType = FilterType.builder()
                    .column(filterColumn.name)
                    .operator(filterColumn.operator)
                    .values(filterColumn.values)
                    .build()
                ltFilter.add(filterType)
            }
            for (sortColumn in sort) {
                val sorType = SortType.builder()
                    .column(sortColumn.name)
                    .operator(sortColumn.operator)
                    .order(sortColumn.order)
                    .build()
                ltSort.add(sorType)
            }

            // The inner async is awaited on the next line, so the query runs in sequence with the
            // mapping and not alongside it.
            val deferredCourses = async {
                getCoursesAsync(page, size, ltFilter, ltSort)
            }
            val courseWithFilterQuery = deferredCourses.await()
           val ltCourses = arrayListOf<CourseEntity>()
            // A null search result or null node list leaves ltCourses empty instead of failing.
            courseWithFilterQuery?.nodes()?.forEach {
                // A missing title or thumbnail becomes an empty string, and a missing description
                // becomes an empty list. Missing purchase or free flags become false.
                ltCourses.add(
                    CourseEntity(
                        it.id(),
                        it.title() ?: "",
                        it.thumbnail()?.circle() ?: "",
                        it.description() ?: arrayListOf(),
                        PricingEntity(
                            it.currencySymbol(),
                            false,
                            null,
                            it.pricing().androidPrice(),
                            it.pricing().androidSellingPrice(),
                            it.pricing().androidDiscount(),
                            0.0
                        ),
                        it.myCourse()?.isPurchased() ?: false,
                        it.isFree() ?: false
                    )
                )
            }
            // The current page and next-page flag come from the response and stay null when there
            // is no result; the other fields are fixed.
            val pageInfo = PageInfo(0, 0, courseWithFilterQuery?.pageInfo()?.currentPage(), courseWithFilterQuery?.pageInfo()?.hasNextPage(), false)
            val response = ResponseCourseEntity(
                pageInfo = pageInfo,
                courseList = ltCourses
            )
            response
        }.await()
    }

    /**
     * Builds the query from page, size, filters and sort, then suspends until the response
     * arrives. Returns null when the response carries no data.
     */
    suspend fun getCoursesAsync(
        page: Int,
        size: Int,
        filter: List<FilterType>,
        sort: List<SortType>
    ): GetCourseWithFilterQuery.ProductSearch? {
        val query = GetCourseWithFilterQuery.builder()
            .page(page)
            .size(size)
            .filters(filter)
            .sort(sort)
            .build()
        val response = apolloClient.client.query(query).toDeferred().await()
        return ((response.data)?.productSearch())
    }
}
