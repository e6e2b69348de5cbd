/*
 * Runs three course-search GraphQL requests through the client held by ApolloClient and reports
 * each result to a DataCallback. Each method builds its query from its arguments and enqueues it
 * asynchronously. The response handler then makes one callback call per outcome. A transport
 * exception, a response carrying GraphQL errors or a missing payload all become onFailure with no
 * detail. Only a non-null payload reaches onSuccess. The object holds no state, and only
 * searchCourses hands the running ApolloCall back to its caller.
 */
package topica.edumall.edu.vn.data.network.queries

import android.util.Log
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import topica.SearchCoursesForMenuQuery
import topica.SearchCoursesQuery
import topica.SearchKeyWordQuery
import topica.edumall.edu.vn.data.common.DataCallback
import topica.edumall.edu.vn.data.network.ApolloClient
import topica.type.FilterType
import topica.type.SortType

object SearchQueries {

    /**
     * Passes size and days unchanged into the query variables and delivers just the keyword nodes,
     * not the surrounding Data object.
     */
    fun searchKeywords(
        client: ApolloClient,
        size: Int,
        days: Int,
        callback: DataCallback<List<SearchKeyWordQuery.Node>>
    ) {
        val searchKeyWordQuery = SearchKeyWordQuery.builder().size(size).days(days).build()
        client.client
            .query(searchKeyWordQuery)
            .enqueue(object : ApolloCall.Callback<SearchKeyWordQuery.Data>() {
                override fun onFailure(e: ApolloException) {
                    callback.onFailure()
                    e.printStackTrace()
                }

                override fun onResponse(response: Response<SearchKeyWordQuery.Data>) {
                    if (!response.hasErrors()) {
                        // The safe-call chain yields null if data, keywordSearch or nodes is
                        // absent, and that case is reported as failure. An empty list is non-null
                        // and still goes to onSuccess.
                        val nodes = response.data?.keywordSearch()?.nodes()

                        if (nodes != null) {
                            callback.onSuccess(nodes)

                        } else {
                            callback.onFailure()
                        }

                    } else {

                        callback.onFailure()

                    }
                }
            })

    }


    /**
     * Nullable searchText, filters and size are handed to the builder as they are, while sort must
     * be supplied. The returned call is already enqueued, so the caller gets a handle to the
     * running request, not one it still has to start.
     */
    fun searchCourses(
        client: ApolloClient,
        searchText: String?,
        filters: List<FilterType>?,
        sort: List<SortType>,
        pageNumber: Int,
        size: Int?,
        callback: DataCallback<SearchCoursesQuery.ProductSearch>
    ): ApolloCall<SearchCoursesQuery.Data> {
        val searchCoursesQuery = SearchCoursesQuery.builder().searchText(searchText)
            .filters(filters).sort(sort).page(pageNumber)
            .size(size).build()
        // also enqueues the call and then returns that same call object, so the result is
        // delivered through the callback, not the return value.
        return client.client.query(searchCoursesQuery).also {
            it.enqueue(object : ApolloCall.Callback<SearchCoursesQuery.Data>() {
                override fun onFailure(e: ApolloException) {
                    callback.onFailure()
                    e.printStackTrace()
                }

                override fun onResponse(response: Response<SearchCoursesQuery.Data>) {
                    if (!response.hasErrors()) {
                        val searchCoursesResult = response.data?.productSearch()

                        if (searchCoursesResult != null) {
                            callback.onSuccess(searchCoursesResult)

                        } else {
                            callback.onFailure()
                        }

                    } else {

                        // Prints only the first error's message; if errors is null the safe calls
                        // give null, which prints as the text null.
                        println(response.errors?.get(0)?.message.toString())
                        callback.onFailure()
                    }
                }
            })
        }
    }

    /**
     * Takes only filters as a variable and delivers the productSearch node of the menu query.
     */
    fun searchCoursesForMenu(
        client: ApolloClient,
        filters: List<FilterType>?,
        callback: DataCallback<SearchCoursesForMenuQuery.ProductSearch>
    ) {
        val searchCoursesForMenuQuery = SearchCoursesForMenuQuery.builder().filters(filters).build()
        client.client.query(searchCoursesForMenuQuery)
            .enqueue(object : ApolloCall.Callback<SearchCoursesForMenuQuery.Data>() {
                override fun onResponse(response: Response<SearchCoursesForMenuQuery.Data>) {
                    if (!response.hasErrors()) {
                        val productSearchForMenu = response.data?.productSearch()
                        if (productSearchForMenu != null) {
                            Log.e("dev134", "here")
                            callback.onSuccess(productSearchForMenu)

                        } else {
                            callback.onFailure()
                        }

                    } else {

                        callback.onFailure()

                    }
                }

                // The exception is dropped here, so callers see the same bare onFailure as for an
                // error response or missing data.
                override fun onFailure(e: ApolloException) {
                    callback.onFailure()
                }
            })
    }


}
