/*
 * Sends the two sign-in requests, a contact-number validation query and a login mutation, and
 * translates each outcome into a DataCallback call. Both enqueue asynchronously and treat
 * transport exceptions, GraphQL errors and missing data alike as onFailure. signIn lets the caller
 * choose a login method by filling any mix of idToken, password, contactNo and email. A reply
 * counts as success only if it contains a token, which is then wrapped with the user id in an
 * AuthPayloadEntity.
 */
package topica.edumall.edu.vn.data.network.queries

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import topica.SignInUserMutation
import topica.ValidateContactNumberQuery
import topica.edumall.edu.vn.data.common.DataCallback
import topica.edumall.edu.vn.data.entities.AuthPayloadEntity
import topica.edumall.edu.vn.data.network.ApolloClient

object SignInQueries {

    /**
     * Sends contactNo as the only variable and delivers the validateContactNo node as returned,
     * leaving its interpretation to the caller.
     */
    fun validateContactNumber(
        client: ApolloClient,
        contactNo: String,
        callback: DataCallback<ValidateContactNumberQuery.ValidateContactNo>
    ) {
        val validateContactNumberQuery =
            ValidateContactNumberQuery.builder().contactNo(contactNo).build()
        client.client
            .query(validateContactNumberQuery)
            .enqueue(object : ApolloCall.Callback<ValidateContactNumberQuery.Data>() {
                override fun onFailure(e: ApolloException) {
                    callback.onFailure()
                    e.printStackTrace()
                }

                override fun onResponse(response: Response<ValidateContactNumberQuery.Data>) {
                    if (!response.hasErrors()) {
                        val validateContactResult = response.data?.validateContactNo()

                        if (validateContactResult != null) {
                            callback.onSuccess(validateContactResult)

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
     * All credential fields default to null and are sent as they are. Because callback follows the
     * defaulted parameters, callers that skip any of them must pass callback by name.
     */
    fun signIn(
        client: ApolloClient,
        idToken: String? = null,
        password: String? = null,
        contactNo: String? = null,
        email: String? = null,
        callback: DataCallback<AuthPayloadEntity>
    ) {
        val signInUserMutation =
            SignInUserMutation.builder().idToken(idToken)
                .password(password)
                .contactNo(contactNo)
                .email(email)
                .build()
        // Uses mutate rather than query because login is declared as a mutation.
        client.client
            .mutate(signInUserMutation)
            .enqueue(object : ApolloCall.Callback<SignInUserMutation.Data>() {
                override fun onFailure(e: ApolloException) {
                    callback.onFailure()
                    e.printStackTrace()
                }

                override fun onResponse(response: Response<SignInUserMutation.Data>) {
                    if (!response.hasErrors()) {
                        // Only the token decides success; id is read from the same login node but
                        // is optional.
                        val token = response.data?.login()?.token()
                        val id = response.data?.login()?.id()
                        if (token != null) {
                            callback.onSuccess(
                                AuthPayloadEntity(
                                    userId = id ?: "",
                                    token = token
                                )
                            )

                        } else {
                            callback.onFailure()
                        }

                    } else {
                        // Prints only the first error message before reporting failure.
                        println(response.errors?.get(0)?.message)
                        callback.onFailure()

                    }
                }
            })

    }
}
