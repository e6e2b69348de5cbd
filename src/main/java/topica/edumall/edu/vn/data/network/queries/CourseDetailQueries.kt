/*
 * Runs course-related GraphQL queries and one comment mutation asynchronously through the
 * wrapper's client, reporting back through a DataCallback. Transport exceptions are reduced to
 * onFailure with no detail. Course detail and my-courses reject any response with GraphQL errors
 * and unwrap a nested field. The comment, add-comment and materials calls hand over the whole Data
 * whenever it is non-null, even when errors accompany it.
 */
package topica.edumall.edu.vn.data.network.queries

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import kotlin.jvm.JvmStatic
import topica.GetCourseDetailQuery
import topica.GetMyCourseQuery
import topica.edumall.edu.vn.data.common.DataCallback
import topica.edumall.edu.vn.data.network.ApolloClient
import topica.type.CommentInput
import topica.type.SortType
import topica.userstory.coursedetails.discussion.AddCommentMutation
import topica.userstory.coursedetails.discussion.CommentsQuery
import topica.userstory.coursedetails.discussion.GetCourseCommentsQuery
import topica.userstory.coursedetails.materials.GetCourseMaterialsQuery

object CourseDetailQueries {

    /**
     * Delivers productDetails() for productId; GraphQL errors, missing data or a null
     * productDetails() all end in onFailure.
     */
    @JvmStatic
    fun getCourseDetail(client: ApolloClient,
                        productId: String,
                        callback: DataCallback<GetCourseDetailQuery.ProductDetails>) {
        val query = GetCourseDetailQuery.builder()
                .productId(productId)
                .build()

        client.client.query(query).enqueue(object : ApolloCall.Callback<GetCourseDetailQuery.Data>() {
            override fun onResponse(response: Response<GetCourseDetailQuery.Data>) {
                if (!response.hasErrors()) {
                    if (response.data != null) {
                        response.data!!.productDetails()?.let { callback.onSuccess(it) } ?: callback.onFailure()
                    } else callback.onFailure()
                } else callback.onFailure()
            }

            override fun onFailure(e: ApolloException) {
                callback.onFailure()
            }
        })
    }

    /**
     * Always requests the first page of eight courses; callers cannot page further through this
     * method.
     */
    @JvmStatic
    fun getMyCourse(client: ApolloClient,
                    callback: DataCallback<GetMyCourseQuery.Courses>) {
        val query = GetMyCourseQuery.builder()
                .page(1)
                .size(8)
                .build()

        client.client.query(query).enqueue(object : ApolloCall.Callback<GetMyCourseQuery.Data>() {
            override fun onResponse(response: Response<GetMyCourseQuery.Data>) {
                if (!response.hasErrors()) {
                    if (response.data != null) {
                        response.data!!.courses()?.let { callback.onSuccess(it) } ?: callback.onFailure()
                    } else callback.onFailure()
                } else callback.onFailure()
            }

            override fun onFailure(e: ApolloException) {
                callback.onFailure()
            }
        })
    }

    /**
     * Pages the comments of productId with caller-chosen page and size and passes back the raw
     * Data.
     */
    @JvmStatic
    fun getCourseComments(apolloClient: ApolloClient, productId: String, page: Int, size: Int, callback: DataCallback<GetCourseCommentsQuery.Data>) {
        val query = GetCourseCommentsQuery.builder().page(page).productId(productId).size(size).build()

        apolloClient.client.query(query).enqueue(object : ApolloCall.Callback<GetCourseCommentsQuery.Data>() {
            override fun onFailure(e: ApolloException) {
                callback.onFailure()
            }

            override fun onResponse(response: Response<GetCourseCommentsQuery.Data>) {
                // A response carrying GraphQL errors alongside non-null data still reaches
                // onSuccess here, so callers must inspect the Data fields themselves.
                if (response.data != null) {
                    callback.onSuccess(response.data!!)
                } else callback.onFailure()
            }
        })
    }

    /**
     * Fetches comments for productId under parentId in the given sort order; parentId may be null
     * and is passed to the builder unchanged.
     */
    @JvmStatic
    fun getCourseComments2(apolloClient: ApolloClient, productId: String, parentId: String?, sort: List<SortType>, callback: DataCallback<CommentsQuery.Data>) {
        val query = CommentsQuery.builder().productId(productId).parentId(parentId).sort(sort).build()

        apolloClient.client.query(query).enqueue(object : ApolloCall.Callback<CommentsQuery.Data>() {
            override fun onFailure(e: ApolloException) {
                callback.onFailure()
            }

            override fun onResponse(response: Response<CommentsQuery.Data>) {
                if (response.data != null) {
                    callback.onSuccess(response.data!!)
                } else callback.onFailure()
            }
        })
    }

    @JvmStatic
    fun addComment(apolloClient: ApolloClient, input: CommentInput, callback: DataCallback<AddCommentMutation.Data>) {
        val mutation = AddCommentMutation.builder().comment(input).build()

        // Submits input as a mutation and, like the comment queries, passes back any non-null Data
        // even when errors came with it.
        apolloClient.client.mutate(mutation).enqueue(object : ApolloCall.Callback<AddCommentMutation.Data>() {
            override fun onFailure(e: ApolloException) {
                callback.onFailure()
            }

            override fun onResponse(response: Response<AddCommentMutation.Data>) {
                if (response.data != null) {
                    callback.onSuccess(response.data!!)
                } else callback.onFailure()
            }
        })
    }

    @JvmStatic
    fun getCourseMaterials(apolloClient: ApolloClient, courseId: String, callback: DataCallback<GetCourseMaterialsQuery.Data>) {
        // The course id is sent as the query's productId argument.
        val query = GetCourseMaterialsQuery.builder().productId(courseId).build()

        apolloClient.client.query(query).enqueue(object : ApolloCall.Callback<GetCourseMaterialsQuery.Data>() {
            override fun onFailure(e: ApolloException) {
                callback.onFailure()
            }

            override fun onResponse(response: Response<GetCourseMaterialsQuery.Data>) {
                if (response.data != null) {
                    callback.onSuccess(response.data!!)
                } else callback.onFailure()
            }
        })
    }
}
