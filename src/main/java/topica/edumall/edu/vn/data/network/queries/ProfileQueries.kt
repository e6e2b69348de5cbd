/*
 * Reads the user profile through a query that takes no arguments, and writes profile changes back
 * through a mutation. updateUserProfile copies the fields of a ProfileEntity into a UserInput,
 * wraps that with the user id in an UpdateUserInput, and sends it. Both calls are asynchronous.
 * Every error path ends in onFailure, and the ApolloException is not passed on.
 */
package topica.edumall.edu.vn.data.network.queries

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import topica.GetUserQuery
import topica.UpdateUserDataMutation
import topica.edumall.edu.vn.data.common.DataCallback
import topica.edumall.edu.vn.data.common.toGenderEnum
import topica.edumall.edu.vn.data.entities.ProfileEntity
import topica.edumall.edu.vn.data.network.ApolloClient
import topica.type.UpdateUserInput
import topica.type.UserInput

object ProfileQueries {
    @JvmStatic
    fun getProfile(client: ApolloClient, callback : DataCallback<GetUserQuery.User>){
        val query = GetUserQuery.builder().build()
        client.client.query(query).enqueue(object : ApolloCall.Callback<GetUserQuery.Data>(){
            override fun onResponse(response: Response<GetUserQuery.Data>) {
                if(!response.hasErrors()){
                    // data and user are checked separately, and a null in either one ends in
                    // onFailure.
                    if(response.data != null) {
                        val user = response.data!!.user()
                        if (user != null) {
                            callback.onSuccess(user)
                        } else {
                            callback.onFailure()
                        }
                    }else {
                        callback.onFailure()
                    }
                }else {
                    callback.onFailure()
                }
            }

            override fun onFailure(e: ApolloException) {
                // The exception is neither printed nor forwarded, so callers learn only that the
                // call failed.
                callback.onFailure()
            }
        })
    }
    @JvmStatic
    fun updateUserProfile(client: ApolloClient, userToUpdate: ProfileEntity, callback : DataCallback<UpdateUserDataMutation.User>) {
        // userId must be set. If it is null, the !! throws NullPointerException synchronously in
        // the caller, before any request is built or sent.
        val userId = userToUpdate.userId!!
        val firstName = userToUpdate.firstName
        val lastName = userToUpdate.lastName
        // Gender is converted to the schema's enum by toGenderEnum, while dob passes through
        // unchanged. A null avatar gives a null avatarUrl through the safe call.
        val gender = toGenderEnum(userToUpdate.gender)
        val dob = userToUpdate.dob
        val avatarUrl = userToUpdate.avatar?.url

        // All five profile fields are set on the input on every update, whether or not the caller
        // changed them.
        val userInput = UserInput.builder()
            .firstName(firstName)
            .lastName(lastName)
            .gender(gender)
            .dob(dob)
            .avatar(avatarUrl)
            .build()

        val input = UpdateUserInput.builder()
            .userId(userId)
            .user(userInput)
            .build()


        client.client.mutate(UpdateUserDataMutation.builder().input(input).build()).enqueue(object : ApolloCall.Callback<UpdateUserDataMutation.Data>(){
            override fun onResponse(response: Response<UpdateUserDataMutation.Data>) {
                if(!response.hasErrors()){
                    if(response.data != null) {
                        // The caller receives the user nested under updateUser in the server's
                        // reply, not the ProfileEntity it passed in.
                        callback.onSuccess(response.data!!.updateUser().user())
                    }else {
                        callback.onFailure()
                    }
                }
                else {
                    callback.onFailure()
                }
            }

            override fun onFailure(e: ApolloException) {
                callback.onFailure()
            }
        })

    }
}
