/*
 * Converts an exception into a ResourceState.Failure and attaches a status code where the
 * exception type allows it. Apollo network errors and common java.net and timeout exceptions get
 * the NO_INTERNET_CONNECTION code. An ApolloHttpException body is parsed and its first error is
 * used. Anything else passes through unchanged with only the request tag.
 */
package topica.edumall.edu.vn.data.extensions

import com.apollographql.apollo.exception.ApolloHttpException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeoutException
import topica.edumall.edu.vn.data.common.AppErrorCodes
import topica.edumall.edu.vn.data.entities.baseEntities.ResourceState
import topica.edumall.edu.vn.data.entities.errorResponse.ApolloError
import topica.edumall.edu.vn.data.entities.errorResponse.ApolloErrors
import topica.edumall.edu.vn.data.entities.exception.RequestException

fun <T> Exception.toResourceFailureState(requestTag: String = ""): ResourceState.Failure<T> {
    return when (this) {
        is ApolloNetworkException -> ResourceState.Failure(
            this,
            AppErrorCodes.NO_INTERNET_CONNECTION.statusCode, requestTag
        )
        is ApolloHttpException -> {
            // This is null when there is no raw response or no body, and reading it consumes the
            // body.
            val errorResponseString = this.rawResponse()?.body?.string()

            if (errorResponseString != null) {
                val moshi = Moshi.Builder()
                    .add(KotlinJsonAdapterFactory())
                    .build()

                val jsonAdapter = moshi.adapter(ApolloErrors::class.java)
                val title: ApolloError? =
                    try {
                        val errors = jsonAdapter.fromJson(errorResponseString)
                        // Only the first entry is used; an empty or missing list leaves title
                        // null.
                        errors?.errorList?.getOrNull(0)
                    } catch (e: Exception) {
                        null
                    }

                // When parsing fails or fields are missing, this falls back to the FAILURE code
                // and a generic message.
                ResourceState.Failure(
                    RequestException(
                        title?.statusCode ?: AppErrorCodes.FAILURE.statusCode,
                        title?.message ?: "Something went wrong"
                    ), requestTag = requestTag
                )
            } else {
                // With no body to read, the original Apollo exception is kept.
                ResourceState.Failure(this, requestTag = requestTag)
            }
        }
        else -> {
            when (this) {
                is UnknownHostException, is SocketException, is SocketTimeoutException, is TimeoutException, is ConnectException -> {
                    ResourceState.Failure(
                        this,
                        AppErrorCodes.NO_INTERNET_CONNECTION.statusCode, requestTag
                    )
                }
                else -> ResourceState.Failure(this, requestTag = requestTag)
            }
        }
    }
}
