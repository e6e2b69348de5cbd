/*
 * Turns Retrofit calls into suspend functions that return a ResourceState instead of throwing.
 * toDeferredAsync bridges Retrofit's enqueue callback to a CompletableDeferred. mapToEntity and
 * s3CallToExtension await that deferred, rethrow cancellation, pass transport exceptions to
 * toResourceFailureState, and then sort the HTTP response into Success or Failure. For non-2xx
 * responses, mapToEntity reads the error body with parseError and builds a RequestException from
 * either the HTTP status or the code and message in the parsed JSON.
 */
package topica.edumall.edu.vn.data.extensions

import android.util.Log
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import topica.edumall.edu.vn.data.entities.baseEntities.ResourceState
import topica.edumall.edu.vn.data.entities.errorResponse.DefaultErrorResponse
import topica.edumall.edu.vn.data.entities.exception.RequestException

/**
 * Any exception from the call or from mapper comes back as a Failure state and is never thrown;
 * only the caller's cancellation goes on. Only a 2xx response with a non-null body reaches mapper.
 */
suspend fun <F, T> Call<F>.mapToEntity(isRestCall: Boolean = false, mapper: (F) -> T): ResourceState<T> {
    val result: Response<F>
    try {
        result = toDeferredAsync().await()
    } catch (error: CancellationException) {
        throw error
    } catch (error: Exception) {
        return error.toResourceFailureState()
    }

    try {
        if (result.isSuccessful) {
            // A 2xx response with an empty body gives a plain Exception and no status code.
            val bodyResult = result.body() ?: return ResourceState.Failure(
                Exception(
                    "Something went wrong"
                )
            )

            val response = mapper(bodyResult)

            return ResourceState.Success(response, result.code())
        }

        // parseError returns null when there is no error body or the JSON does not parse; both
        // cases fall through to the status-only failure below.
        parseError(
            result.errorBody()
        )?.let {
            val error = it.error
            // For REST calls a non-blank top-level errorMessage wins and is paired with the HTTP
            // status. Only when errorMessage is blank is the nested error's own code and message
            // used.
            if (isRestCall) {
                if (it.errorMessage.isBlank() && error != null) {
                    return ResourceState.Failure(
                        RequestException(
                            error.code.toString(),
                            error.message
                        )
                    )
                } else if (it.errorMessage.isNotBlank()) {
                    return ResourceState.Failure(
                        RequestException(
                            result.code().toString(),
                            it.errorMessage
                        )
                    )
                } else {
                    return ResourceState.Failure(
                        Exception(
                            "Something went wrong"
                        )
                    )
                }
            }

            // Non-REST calls ignore errorMessage. For example, a 404 with no nested error gives
            // RequestException("404", "something went wrong").
            val errorMessage = error?.message ?: "something went wrong"
            return ResourceState.Failure(
                RequestException(
                    result.code().toString(),
                    errorMessage
                )
            )
        }

        // The message is null here, so callers only get the HTTP status code as a string.
        return ResourceState.Failure(
            RequestException(
                result.code().toString(), null
            )
        )
    } catch (error: Exception) {
        return error.toResourceFailureState()
    }
}

/**
 * The response body is never read: mapper gets true on any 2xx, and a non-2xx gives a status-only
 * failure.
 */
suspend fun <F, T> Call<F>.s3CallToExtension(mapper: (Boolean) -> T): ResourceState<T> {
    val result: Response<F>
    try {
        result = toDeferredAsync().await()
    } catch (error: CancellationException) {
        throw error
    } catch (error: Exception) {
        return error.toResourceFailureState()
    }

    try {
        if (result.isSuccessful) {

            val response = mapper(true)

            return ResourceState.Success(response, result.code())
        }

        return ResourceState.Failure(
            RequestException(
                result.code().toString(), null
            )
        )
    } catch (error: Exception) {
        return error.toResourceFailureState()
    }
}

private fun parseError(errorBody: ResponseBody?): DefaultErrorResponse? {
    // Reading the source consumes the error body, so it cannot be read again after this.
    val errResponse = errorBody?.source()?.readUtf8()
    errResponse ?: return null
    Log.e("", errResponse)

    val moshi = Moshi.Builder()
        .add(KotlinJsonAdapterFactory())
        .build()

    return moshi.adapter(DefaultErrorResponse::class.java).let {
        try {
            // Malformed JSON gives null rather than an exception.
            it.fromJson(errResponse)
        } catch (error: Exception) {
            null
        }
    }
}

fun <T> Call<T>.toDeferredAsync(): Deferred<Response<T>> {
    val deferred = CompletableDeferred<Response<T>>()

    // Cancelling the deferred also cancels the underlying HTTP call
    deferred.invokeOnCompletion {
        // isCancelled is also true after completeExceptionally, so a failed call has cancel
        // invoked too; after a normal complete it is false.
        if (deferred.isCancelled) {
            cancel()
        }
    }

    enqueue(object : Callback<T> {
        override fun onFailure(call: Call<T>, t: Throwable) {
            // The isActive guard drops a late callback once the deferred is already cancelled or
            // completed.
            if (deferred.isActive) {
                deferred.completeExceptionally(t)
            }
        }

        override fun onResponse(call: Call<T>, response: Response<T>) {
            if (deferred.isActive) {
                deferred.complete(response)
            }
        }
    })

    return deferred
}
