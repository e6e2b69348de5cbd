package topica.edumall.edu.vn.data.extensions

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.coroutines.toDeferred
import java.util.concurrent.CancellationException
import topica.edumall.edu.vn.data.entities.baseEntities.ResourceState

/**
 * Runs the call and maps its data; a failed request (an error status carries the server's
 * errors in its body) or a response without data comes back as a Failure, never thrown.
 */
suspend fun <D, T> ApolloCall<D>.mapToEntity(mapper: (D) -> T): ResourceState<T> {
    return try {
        val data = toDeferred().await().data ?: return ResourceState.Failure(Exception("Something went wrong"))
        ResourceState.Success(mapper(data))
    } catch (error: CancellationException) {
        throw error
    } catch (error: Exception) {
        error.toResourceFailureState()
    }
}
