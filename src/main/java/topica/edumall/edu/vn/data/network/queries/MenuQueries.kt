/*
 * Fetches the active menu for the Android platform through the shared Apollo client and hands the
 * ActiveMenu object to a DataCallback, or signals failure.
 */
package topica.edumall.edu.vn.data.network.queries

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import kotlin.jvm.JvmStatic
import topica.GetMenuQuery
import topica.edumall.edu.vn.data.common.DataCallback
import topica.edumall.edu.vn.data.network.ApolloClient
import topica.type.Platform

object MenuQueries {

    @JvmStatic
    fun getActiveMenu(client: ApolloClient,
                      callback: DataCallback<GetMenuQuery.ActiveMenu>) {
        val query = GetMenuQuery.builder()
            .platform(Platform.ANDROID)
            .build()

        client.client.query(query).enqueue(object : ApolloCall.Callback<GetMenuQuery.Data>() {
            override fun onResponse(response: Response<GetMenuQuery.Data>) {
                // GraphQL errors, absent data and a null activeMenu() all end in onFailure; the
                // safe call on data folds the null-data case into the menu check.
                if (!response.hasErrors()) {
                    val menu = response.data?.activeMenu()
                    if (menu != null) {
                        callback.onSuccess(menu)
                    } else callback.onFailure()
                } else callback.onFailure()
            }

            override fun onFailure(e: ApolloException) {
                callback.onFailure()
            }
        })
    }
}
