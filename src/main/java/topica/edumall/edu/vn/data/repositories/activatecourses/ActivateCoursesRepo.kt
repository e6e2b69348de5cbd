/*
 * Sends a course activation code to the GraphQL backend through the Apollo client and turns the
 * reply into a list of activated course entities. activateCourseAsync runs the mutation and wraps
 * the response with mapToEntity. activateCourse then unpacks the mutation data, building one
 * entity per activation entry from its id and product, and passes any failure on unchanged.
 */
package topica.edumall.edu.vn.data.repositories.activatecourses

import topica.ActivateCourseMutation
import topica.edumall.edu.vn.data.entities.activatecourses.ActivateCourseEntity
import topica.edumall.edu.vn.data.entities.activatecourses.Product
import topica.edumall.edu.vn.data.entities.baseEntities.ResourceState
import topica.edumall.edu.vn.data.extensions.mapToEntity
import topica.edumall.edu.vn.data.network.ApolloClient

class ActivateCoursesRepo internal constructor(private val apolloClient: ApolloClient) :
    IActivateCoursesRepo {
    override suspend fun activateCourse(code: String): ResourceState<List<ActivateCourseEntity>> {
        val result = activateCourseAsync(code)
        return when (result) {
            is ResourceState.Success -> {
                val entities = mutableListOf<ActivateCourseEntity>()
                val data = result.body?.activationCode()
                // A null activationCode list still gives a Success holding an empty list, and null
                // entries inside the list are skipped.
                data?.forEach {
                    it?.let {
                        entities.add(ActivateCourseEntity().apply {
                            id = it.id()
                            // The product is set only when the entry has one. A missing title,
                            // thumbnail or author becomes an empty string, and only the first
                            // author's name is kept.
                            it.product()?.let { course ->
                                product = Product(
                                    course.id(),
                                    course.title() ?: "",
                                    course.thumbnail()?.square() ?: "",
                                    course.authors()?.firstOrNull()?.name() ?: ""
                                )
                            }
                        })
                    }
                }

                // Any state other than Success or Failure falls to the else branch and becomes a
                // generic Failure with no status code.
                ResourceState.Success(entities)

            }
            is ResourceState.Failure -> ResourceState.Failure(result.exception, result.statusCode)
            else -> ResourceState.Failure(Exception("Something went wrong"))
        }
    }

    suspend fun activateCourseAsync(code: String): ResourceState<ActivateCourseMutation.Data> {
        val response = apolloClient.client.mutate(
            ActivateCourseMutation.builder()
                .input(code)
                .build()
        )
        // The identity lambda keeps the raw mutation data as the mapped value.
        return response.mapToEntity {
            it
        }
    }
}
