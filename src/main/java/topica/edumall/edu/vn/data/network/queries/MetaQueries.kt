/*
 * Fetches several kinds of metadata over GraphQL and hands each result to a DataCallback. Each
 * function builds its query, enqueues it on the Apollo client held by the ApolloClient wrapper and
 * returns at once. The answer arrives later in an anonymous ApolloCall.Callback, which sorts every
 * outcome into one of two paths. A response with no GraphQL errors and a present meta field goes
 * to onSuccess. A response with errors, a missing field or a transport-level ApolloException goes
 * to onFailure with no argument. No state is kept between calls, so the functions can be called in
 * any order and more than once.
 */
package topica.edumall.edu.vn.data.network.queries

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import topica.GetDiscussionMetaQuery
import topica.GetMetaQuery
import topica.GetMyCourseMetaQuery
import topica.GetProgramSortMetaQuery
import topica.GetWishlistMetaQuery
import topica.edumall.edu.vn.data.common.DataCallback
import topica.edumall.edu.vn.data.network.ApolloClient

/**
 * Stateless singleton, so its functions can be called from anywhere without creating an instance.
 */
object MetaQueries {
    /**
     * Takes no variables, so every call sends the same query. Only the server's answer can differ
     * between calls.
     */
    fun getMeta(client: ApolloClient, callback: DataCallback<GetMetaQuery.GetMeta>) {
        val query = GetMetaQuery.builder().build()
        client.client.query(query).enqueue(object : ApolloCall.Callback<GetMetaQuery.Data>() {

            override fun onResponse(response: Response<GetMetaQuery.Data>) {
                // Any GraphQL error counts as failure, even when some data came back alongside it,
                // so partial results are dropped rather than passed on.
                if (!response.hasErrors()) {
                    // The safe call sends a null data payload down the same onFailure path as a
                    // present payload whose meta is null.
                    val meta = response.data?.meta
                    if (meta != null) {
                        callback.onSuccess(meta)
                    } else {
                        callback.onFailure()
                    }
                } else {
                    callback.onFailure()
                }
            }

            override fun onFailure(e: ApolloException) {
                // onFailure takes no argument, so the caller cannot tell a network error from an
                // error response. The cause shows up only in the printed stack trace.
                callback.onFailure()
                e.printStackTrace()
            }
        })
    }


    /**
     * Follows the same flow as getMeta, but the result is typed to this query's own generated
     * GetMeta class, which is separate from GetMetaQuery.GetMeta.
     */
    fun getMyCourseMeta(client : ApolloClient, callback: DataCallback<GetMyCourseMetaQuery.GetMeta>) {
        val query = GetMyCourseMetaQuery.builder().build()
        client.client.query(query).enqueue(object : ApolloCall.Callback<GetMyCourseMetaQuery.Data>(){

            override fun onResponse(response: Response<GetMyCourseMetaQuery.Data>) {
                if (!response.hasErrors()) {
                    val meta = response.data?.meta
                    if (meta != null) {
                        callback.onSuccess(meta)
                    } else {
                        callback.onFailure()
                    }
                } else {
                    callback.onFailure()
                }
            }

            override fun onFailure(e: ApolloException) {
                callback.onFailure()
                e.printStackTrace()
            }

        })
    }
    /**
     * Follows the same success and failure rules as getMeta, applied to the discussion metadata
     * query.
     */
    fun getDiscussionMeta(client: ApolloClient, callback: DataCallback<GetDiscussionMetaQuery.GetMeta>) {
        val query = GetDiscussionMetaQuery.builder().build()
        client.client.query(query).enqueue(object : ApolloCall.Callback<GetDiscussionMetaQuery.Data>() {

            override fun onResponse(response: Response<GetDiscussionMetaQuery.Data>) {
                if (!response.hasErrors()) {
                    val meta = response.data?.meta
                    if (meta != null) {
                        callback.onSuccess(meta)
                    } else {
                        callback.onFailure()
                    }
                } else {
                    callback.onFailure()
                }
            }

            override fun onFailure(e: ApolloException) {
                callback.onFailure()
                e.printStackTrace()
            }
        })
    }

    /**
     * Follows the same success and failure rules as getMeta, applied to the wishlist metadata
     * query.
     */
    fun getWishlistMeta(client: ApolloClient, callback: DataCallback<GetWishlistMetaQuery.GetMeta>, ) {
        val query = GetWishlistMetaQuery.builder().build()
        client.client.query(query).enqueue(object : ApolloCall.Callback<GetWishlistMetaQuery.Data>() {
            override fun onResponse(response: Response<GetWishlistMetaQuery.Data>) {
                if(!response.hasErrors()){
                    val meta = response.data?.meta
                    if (meta != null) {
                        callback.onSuccess(meta)
                    } else {
                        callback.onFailure()
                    }
                }else {
                    callback.onFailure()
                }
            }

            override fun onFailure(e: ApolloException) {
                callback.onFailure()
                e.printStackTrace()
            }
        })
    }
    /**
     * The only function here that takes a variable. programId is bound into the query, and the
     * result is read from programMeta rather than meta.
     */
    fun getProgramSortMeta(client: ApolloClient, callback: DataCallback<GetProgramSortMetaQuery.GetProgramMeta>, programId : String) {
        val query = GetProgramSortMetaQuery.builder().programId(programId).build()
        client.client.query(query).enqueue(object : ApolloCall.Callback<GetProgramSortMetaQuery.Data>() {
            override fun onResponse(response: Response<GetProgramSortMetaQuery.Data>) {
                if(!response.hasErrors()){
                    val meta = response.data?.programMeta
                    if (meta != null) {
                        callback.onSuccess(meta)
                    } else {
                        callback.onFailure()
                    }
                }else {
                    callback.onFailure()
                }
            }

            override fun onFailure(e: ApolloException) {
                callback.onFailure()
                e.printStackTrace()
            }
        })
    }
}
