/*
 * Fetches the current user's payment details as a list and hands it to a DataCallback. The query
 * is enqueued asynchronously. GraphQL errors, a missing list and transport exceptions all end in
 * onFailure without a cause.
 */
package topica.edumall.edu.vn.data.network.queries

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import topica.PaymentMethodsQuery
import topica.edumall.edu.vn.data.common.DataCallback
import topica.edumall.edu.vn.data.network.ApolloClient

object PaymentQueries{
    fun getPaymentMethods(client: ApolloClient, callback : DataCallback<List<PaymentMethodsQuery.GetUserPaymentDetail>>){
        val query = PaymentMethodsQuery.builder().build()
        client.client.query(query).enqueue(object : ApolloCall.Callback<PaymentMethodsQuery.Data>(){
            override fun onResponse(response: Response<PaymentMethodsQuery.Data>) {
                if(!response.hasErrors()){
                    val methods = response.data?.userPaymentDetails
                    // An empty list is still non-null, so it goes to onSuccess. Callers therefore
                    // see "no payment methods" as a success, not a failure.
                    if(methods != null) {
                        callback.onSuccess(methods)
                    }else {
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
