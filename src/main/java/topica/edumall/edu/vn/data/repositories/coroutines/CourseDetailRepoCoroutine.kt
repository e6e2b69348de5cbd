/*
 * Wraps the GraphQL course-detail endpoints behind ICourseDetailRepository, covering course and
 * author details, related-course search, checkout and video-progress updates. Each method builds
 * an Apollo query or mutation, sends it through the shared apolloClient.client and turns the reply
 * into app entities. Course, author and second-checkout calls hand the raw call to mapToEntity,
 * which produces a ResourceState. Related courses and progress updates instead await the call
 * through toDeferred and read response data directly, using fallback values when it is null. The
 * only state the methods share is the injected client.
 */
package topica.edumall.edu.vn.data.repositories.coroutines

import android.util.Log

import com.apollographql.apollo.coroutines.toDeferred

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

import topica.CheckoutCourse2Mutation
import topica.CheckoutCourseMutation
import topica.GetCourseDetailQuery
import topica.GetRelatedCoursesQuery
import topica.GetTeacherDetailForCourseDetailsQuery
import topica.UpdateProgressMutation
import topica.edumall.edu.vn.data.entities.Author
import topica.edumall.edu.vn.data.entities.CourseDetailEntity
import topica.edumall.edu.vn.data.entities.PricingEntity
import topica.edumall.edu.vn.data.entities.RelatedCourseEntity
import topica.edumall.edu.vn.data.entities.baseEntities.ResourceState
import topica.edumall.edu.vn.data.entities.interest.courselist.FilterColumn
import topica.edumall.edu.vn.data.entities.interest.courselist.SortColumn
import topica.edumall.edu.vn.data.extensions.mapToEntity
import topica.edumall.edu.vn.data.graphqlMapper.GetCourseDetailMapper
import topica.edumall.edu.vn.data.graphqlMapper.GetTeacherDetailForCourseMapper
import topica.edumall.edu.vn.data.network.ApolloClient
import topica.type.CheckoutInput
import topica.type.FilterType
import topica.type.OrderInput
import topica.type.OrderItemInput
import topica.type.Platforms
import topica.type.SortType

class CourseDetailRepoCoroutine(private val apolloClient: ApolloClient) : ICourseDetailRepository {
    override suspend fun getCourseDetail(
        productId: String,
        programId: String?
    ): ResourceState<CourseDetailEntity> {
        // programId is nullable and is passed to the builder unchanged, so a null programId
        // reaches the query as given.
        val coursesListQuery = GetCourseDetailQuery.builder().productId(productId)
            .programId(programId).build()
        val response = apolloClient.client.query(
            coursesListQuery
        )
        // A new GetCourseDetailMapper is created on each call. mapToEntity runs the mapper on the
        // response to fill the ResourceState.
        return response.mapToEntity(mapper = {
            val coursesListMapper = GetCourseDetailMapper()
            val entity = coursesListMapper.map(it)
            entity
        })
    }

    override suspend fun getAuthorDetail(authorId: String): ResourceState<Author> {
        // Here the author id is sent as the query's teacherId argument.
        val query = GetTeacherDetailForCourseDetailsQuery.builder()
            .teacherId(authorId).build()
        val response = apolloClient.client.query(query)
        return response.mapToEntity(mapper = {
            val mapper = GetTeacherDetailForCourseMapper()
            mapper.map(it)
        })
    }

    /**
     * The result is built inside coroutineScope.async and awaited at once. The caller suspends
     * until the list is ready, and the work runs under the scope it passes in.
     */
    override suspend fun getRelatedCourses(
        coroutineScope: CoroutineScope,
        filter: List<FilterColumn>,
        sort: List<SortColumn>
    ): List<RelatedCourseEntity> {
        return coroutineScope.async {
            val sortList = ArrayList<SortType>()
            val filterList = ArrayList<FilterType>()
            // Each FilterColumn becomes a FilterType, copying its name, operator and values, and
            // the input order is kept. Sort columns are converted the same way below.
            filter.forEach {
                val filterData =
                    FilterType.builder().column(it.name).operator(it.operator)
                        .values(it.values).build()
                filterList.add(filterData)
            }

            sort.forEach {
                val sortData =
                    SortType.builder().column(it.name).operator(it.operator)
                        .order(it.order).build()
                sortList.add(sortData)
            }
            // The search runs in a nested async that is awaited at once. It finishes before
            // mapping starts.
            val response = async {
                getRelatedCoursesAsync(filterList, sortList)
            }.await()


            val relatedCoursesList = ArrayList<RelatedCourseEntity>()
            // If the search returns null, or has no nodes, no entries are added and an empty list
            // comes back.
            response?.nodes()?.forEach {
                it.myCourse()
                // Null title and thumbnail fall back to "", and a null description falls back to
                // an empty list. Null purchase and free flags become false. Pricing fields are
                // copied without fallbacks.
                relatedCoursesList.add(
                    RelatedCourseEntity(
                        id = it.id(),
                        title = it.title() ?: "",
                        thumbnail = it.introImage() ?: "",
                        description = it.description() ?: arrayListOf(),
                        pricingEntity = PricingEntity(
                            currencyCode = it.pricing().currencyCode(),
                            androidSellingPrice = it.pricing().androidSellingPrice(),
                            androidPrice = it.pricing().androidPrice(),
                            androidDiscount = it.pricing().androidDiscount()
                        ),
                        isPurchased = it.myCourse()?.isPurchased() ?: false,
                        isFree = it.isFree() ?: false
                    )
                )
            }

            relatedCoursesList
        }.await()
    }

    override suspend fun checkoutCourse(
        coroutineScope: CoroutineScope,
        productId: String
    ) {
        val query = CheckoutCourseMutation.builder().build()
        val response = apolloClient.client.mutate(query).toDeferred().await()
    }

    /**
     * Checks out a single product. The order holds one item with quantity 1 and prices of 0,
     * marked with the ANDROID platform.
     */
    override suspend fun checkoutCourse2(
        coroutineScope: CoroutineScope,
        productId: String
    ): ResourceState<String> {
        val orderItem = OrderItemInput.builder()
            .productId(productId)
            .actualPrice(0)
            .sellingPrice(0)
            .quantity(1)
            .build()
        val list: ArrayList<OrderItemInput> = ArrayList()
        list.add(orderItem)
        val orders = OrderInput.builder()
            .platform(Platforms.ANDROID)
            .items(list)
            .build()
        val input = CheckoutInput.builder()
            .order(orders)
            .build()
        val query = CheckoutCourse2Mutation.builder()
            .input(input)
            .build()
        val response = apolloClient.client.mutate(query)

        // The checkout field is turned into text with toString, so the ResourceState carries a
        // String.
        return response.mapToEntity(mapper = {
            it.checkout().toString()
        })
    }

    /**
     * Sends the converted filters and sorts, and asks for page 1 with a page size of 30. It
     * returns null when the response carries no data.
     */
    suspend fun getRelatedCoursesAsync(
        filter: List<FilterType>,
        sort: List<SortType>
    ): GetRelatedCoursesQuery.ProductSearch? {
        val commonCourseList =
            GetRelatedCoursesQuery.builder()
                .filters(filter)
                .sort(sort)
                .page(1)
                .size(30)
                .build()
        val response =
            apolloClient.client.query(commonCourseList).toDeferred().await()
        return response.data?.productSearch()
    }

    override suspend fun updateVideoProgress(
        coroutineScope: CoroutineScope,
        learningPlanId: String,
        learningUnitId: String,
        productId: String
    ): String {
        val query = UpdateProgressMutation.builder()
            .learningPlanId(learningPlanId)
            .learningUnitId(learningUnitId)
            .productId(productId)
            .build()
        val response = apolloClient.client.mutate(query).toDeferred().await()
        // Each GraphQL error is logged under the tag CourseDetailRepo. Errors do not stop the
        // method, and it still reads any data that came back.
        response.errors?.forEach {
            Log.e("CourseDetailRepo", it.message)
        }
        // Returns the id of the updated progress record, or "" when the data, the updateProgress
        // field or its id is null.
        return response.data?.updateProgress()?.id() ?: ""
    }
}
