/*
 * Loads one teacher by id with GetTeacherQuery and passes the whole Data object to the callback,
 * so callers unwrap the teacher fields themselves. Transport exceptions, GraphQL errors and null
 * data each lead to onFailure.
 */
package topica.edumall.edu.vn.data.network.queries

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import topica.GetTeacherQuery
import topica.edumall.edu.vn.data.common.DataCallback
import topica.edumall.edu.vn.data.network.ApolloClient

object TeacherProfileQueries {

    fun getTeacherProfile(
        client: ApolloClient,
        teacherId: String,
        callback: DataCallback<GetTeacherQuery.Data>
    ) {
        val getTeacherQuery = GetTeacherQuery.builder().teacherId(teacherId).build()
        client.client
            .query(getTeacherQuery)
            .enqueue(object : ApolloCall.Callback<GetTeacherQuery.Data>() {
                override fun onFailure(e: ApolloException) {
                    callback.onFailure()
                }

                override fun onResponse(response: Response<GetTeacherQuery.Data>) {
                    if (!response.hasErrors()) {
                        // Only the top-level data is null-checked; nested teacher fields may still
                        // be null when onSuccess is called.
                        val teacher = response.data
                        if (teacher != null) {
                            callback.onSuccess(teacher)

                        }else{
                            callback.onFailure()
                        }

                    } else {
                        callback.onFailure()

                    }
                }
            })
    }
}
