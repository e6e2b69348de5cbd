/*
 * Loads course lists over GraphQL through the Apollo client and maps the responses into entity
 * lists. Each public method starts an async block in the caller's scope. That block starts an
 * inner async for a query helper and awaits it straight away, so the steps run one after another.
 * It then walks the response nodes and swaps missing fields for defaults. The query helpers turn
 * an Apollo call into a Deferred, await it, and return null when the response has no data; the
 * mappers then return an empty list.
 */
package topica.edumall.edu.vn.data.repositories.coroutines

import android.util.Log
import com.apollographql.apollo.coroutines.toDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import topica.GetMyCourseSortedQuery
import topica.GetSuggestedCoursesQuery
import topica.edumall.edu.vn.data.entities.MyCourseEntity
import topica.edumall.edu.vn.data.entities.PricingEntity
import topica.edumall.edu.vn.data.entities.SuggestedCourseEntity
import topica.edumall.edu.vn.data.network.ApolloClient
import topica.type.FilterType
import topica.type.SortOperator
import topica.type.SortType

class MyCourseSortedRepoCoroutine(private val apolloClient: ApolloClient) : IMyCourseSortedRepoCoroutine {
    override suspend fun getSortedMyCourses(coroutineScope: CoroutineScope): List<MyCourseEntity> {
        return coroutineScope.async {
            val sort = SortType.builder().operator(SortOperator.ASC).build()
            val myCoursesDeferred = async {
                getSortedCoursesAsync(sort)
            }

            // A null response skips the loop below, so the method returns an empty list.
            val myCoursesResponse = myCoursesDeferred.await()
            val myCourses = mutableListOf<MyCourseEntity>()
            myCoursesResponse?.nodes()?.forEach {
                val courseId = it.product()?.id() ?: ""
                val courseName = it.product()?.title() ?: ""
                val courseUrl = it.product()?.avatar()?.let { avatar -> "https://${avatar.replace("//", "")}" } ?: ""
                // Only the first author is used, and the name stays null when there are no
                // authors.
                val instructorName = it.product()?.authors()?.firstOrNull()?.name()

                // The fourth constructor argument is always null here.
                val myCourseEntity = MyCourseEntity(courseId, courseName, courseUrl, null, instructorName)

                myCourses += myCourseEntity
            }

            myCourses
        }.await()
    }

    override suspend fun getSuggestedCourses(coroutineScope: CoroutineScope, filter: List<FilterType>, sort: List<SortType>): List<SuggestedCourseEntity> {
        return coroutineScope.async {

            val suggestionsDeferred = async {
                getSuggestedCourses(filter, sort)
            }

            val suggestedCoursesResponse = suggestionsDeferred.await()

            val suggestions = mutableListOf<SuggestedCourseEntity>()
            suggestedCoursesResponse?.nodes()?.forEach {

                it.myCourse()
                Log.e("devlog-suggested courses", it?.title() ?: "title null")

                val courseId = it.id()
                val courseName = it.title() ?: ""
                val courseUrl = it.introImage() ?: ""
                // A missing description becomes an empty ArrayList and fills the instructorName
                // position.
                val instructorName = it.description() ?: arrayListOf()

                // The second argument is fixed at false and the third and seventh at 0.0; only the
                // currency and Android price fields come from the response.
                val pricingEntity = PricingEntity(it.pricing().currencyCode(),false,
                    0.0, it.pricing().androidPrice(),it.pricing().androidSellingPrice(),
                    it.pricing().androidDiscount(), 0.0)

                // With no myCourse the course counts as not purchased, and a null free flag counts
                // as not free.
                val suggestedCourseEntity = SuggestedCourseEntity(courseId, courseName, courseUrl, instructorName, pricingEntity, it.myCourse()?.isPurchased()?:false, it.isFree()?:false);

                suggestions += suggestedCourseEntity
            }

            suggestions
        }.await()
    }

    private suspend fun getSortedCoursesAsync(sort: SortType): GetMyCourseSortedQuery.Courses? {
        val myCourseSortedQuery = GetMyCourseSortedQuery.builder().build()

        val call = apolloClient.client.query(myCourseSortedQuery)
        val deferred = call.toDeferred()
        val response = deferred.await()
        // The nullable cast lets a response without data fall through to a null result.
        val data = response.data as GetMyCourseSortedQuery.Data?
        return if (data != null) data.courses() else null
    }

    suspend fun getSuggestedCourses(filter: List<FilterType>, sort: List<SortType>): GetSuggestedCoursesQuery.ProductSearch? {
        // Requests page 0 with size 30, so at most 30 suggestions come back.
        val suggestedQuery = GetSuggestedCoursesQuery.builder().filters(filter).sort(sort).page(0).size(30).build()

        val call = apolloClient.client.query(suggestedQuery)
        val deferred = call.toDeferred()
        val response = deferred.await()
        val data = response.data as GetSuggestedCoursesQuery.Data?
        return if (data != null) data.productSearch() else null
    }
}
