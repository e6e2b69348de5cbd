/*
 * Runs the user-activities GraphQL query asynchronously on the wrapped Apollo client and reports
 * the outcome through the caller's DataCallback. Responses that carry GraphQL errors and transport
 * or parsing failures both end in callback.onFailure(), which gets no error detail. Only an
 * error-free response reaches onSuccess.
 */
package topica.edumall.edu.vn.data.network.queries.activity

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException

import topica.GetUserActivitiesQuery
import topica.edumall.edu.vn.data.common.DataCallback
import topica.edumall.edu.vn.data.network.ApolloClient

object MyActivityQueries {
    fun getMyActivityList(
        client: ApolloClient,
        callback: DataCallback<GetUserActivitiesQuery.Data>,
        pageNumber: Int
    ) {
        val getUserActivitiesQuery = GetUserActivitiesQuery.builder().build()
        client.client.query(getUserActivitiesQuery).enqueue(object : ApolloCall.Callback<GetUserActivitiesQuery.Data>() {
            override fun onResponse(response: Response<GetUserActivitiesQuery.Data>) {
                // Any GraphQL error counts as a failure, even when the response also holds partial
                // data.
                if (response.hasErrors()) {
                    callback.onFailure()
                } else {
                    val data: GetUserActivitiesQuery.Data? = response.data
                    callback.onSuccess(data!!)
                }
            }

            // Network and parsing failures land here; the stack trace is printed, then the caller
            // gets a plain failure.
            override fun onFailure(e: ApolloException) {
                e.printStackTrace()
                callback.onFailure()
            }
        })
    }
}
