/*
 * Reads and updates the signed-in user's profile, courses, wishlist, marketplace settings, mobile
 * number and logout state through GraphQL calls on the wrapped Apollo client. The callback-style
 * methods hand their work to ProfileQueries or CourseDetailQueries, wrapping the caller's callback
 * in an adapter. The suspend methods build a query or mutation and then either await it through
 * toDeferred and read fields from its data, or pass the call to mapToEntity with a mapper and wrap
 * the result in ResourceState or Event. Methods that take a CoroutineScope start their work with
 * async in that scope and await it at once. SortedMyCoursesLoader and UpdateUserMobileRequest are
 * handed this repository to do their work.
 */
package topica.edumall.edu.vn.data.repositories

import com.apollographql.apollo.coroutines.toDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import topica.ChangeMobileMutation
import topica.DeleteWishlistItemsMutation
import topica.GetMyCourseQuery
import topica.GetMyCourseSortedQuery
import topica.GetSuggestedCoursesQuery
import topica.GetUserProfilePicQuery
import topica.GetUserQuery
import topica.GetWishlistQuery
import topica.LogoutUserMutation
import topica.UpdateMarketPlaceMutation
import topica.UpdateUserDataMutation
import topica.edumall.edu.vn.data.common.DataCallback
import topica.edumall.edu.vn.data.common.toGenderEnum
import topica.edumall.edu.vn.data.entities.Featured
import topica.edumall.edu.vn.data.entities.MetaEntity
import topica.edumall.edu.vn.data.entities.MyCourseEntity
import topica.edumall.edu.vn.data.entities.PricingEntity
import topica.edumall.edu.vn.data.entities.ProfileEntity
import topica.edumall.edu.vn.data.entities.ResponseMyCourseEntity
import topica.edumall.edu.vn.data.entities.SuggestedCourseEntity
import topica.edumall.edu.vn.data.entities.baseEntities.Event
import topica.edumall.edu.vn.data.entities.baseEntities.ResourceState
import topica.edumall.edu.vn.data.entities.marketplace.MarketPlace
import topica.edumall.edu.vn.data.entities.userstory.profile.wishlist.WishlistEntity
import topica.edumall.edu.vn.data.extensions.mapToEntity
import topica.edumall.edu.vn.data.network.ApolloClient
import topica.edumall.edu.vn.data.network.queries.CourseDetailQueries
import topica.edumall.edu.vn.data.network.queries.ProfileQueries
import topica.type.DeleteWishlistInput
import topica.type.FilterType
import topica.type.SortOperator
import topica.type.SortType
import topica.type.UpdateUserInput
import topica.type.UserInput

/**
 * apolloClient is internal rather than private, so code elsewhere in the same module can reach the
 * client through this repository.
 */
class ProfileRepository(internal val apolloClient: ApolloClient) : ProfileRepositoryInterface {

    /**
     * The caller's callback is wrapped in ProfileCallback, so results reach the caller only
     * through that adapter.
     */
    override fun getProfile(callback: DataCallback<ProfileEntity>) {
        ProfileQueries.getProfile(apolloClient, ProfileCallback(callback))
    }

    /**
     * UpdateUserProfileCallback is also given userToUpdate, so the submitted profile is at hand
     * when the response arrives.
     */
    override fun updateUserProfile(userToUpdate: ProfileEntity, callback: DataCallback<ProfileEntity>){
        ProfileQueries.updateUserProfile(apolloClient, userToUpdate, UpdateUserProfileCallback(userToUpdate, callback))
    }

    override fun getMyCourses(callback: DataCallback<List<MyCourseEntity>>) {
        CourseDetailQueries.getMyCourse(apolloClient, MyCoursesCallback(callback))
    }

    /**
     * An unsorted page query is always built first. When sort is non-null, a sorted query replaces
     * it, with order fixed at 1. For example, pageno 2, size 10 and a sort on some column gives
     * page 2 of size 10 with that column, the parsed operator and order 1.
     */
    override suspend fun getWishList(pageno: Int, size: Int, sort: MetaEntity.Meta?): ResourceState<WishlistEntity> {
        var call = apolloClient.client.query(GetWishlistQuery.builder().page(pageno).size(size).build())
        if (sort != null) {
            val type = SortType.builder().column(sort.column).operator(SortOperator.safeValueOf(sort.operator)).order(1).build()
            call = apolloClient.client.query(GetWishlistQuery.builder().page(pageno).size(size).sort(type).build())
        }

        return call.mapToEntity { WishListDataMapping(it) }
    }

    /**
     * The loader runs inside async in the caller's scope and is awaited right away, so the caller
     * suspends until loading ends and any failure comes back through await.
     */
    override suspend fun getSortedMyCourses(coroutineScope: CoroutineScope, selectedSorting: MetaEntity.Meta?): List<MyCourseEntity> {
        return coroutineScope.async {
            SortedMyCoursesLoader(selectedSorting, this@ProfileRepository).load(this)
        }.await()
    }

    /**
     * Forwards to the overload taking sorting, page and size, run inside async in the given scope
     * and awaited right away.
     */
    override suspend fun getMyCoursesCoroutine(coroutineScope: CoroutineScope, page: Int, size: Int, selectedSorting: MetaEntity.Meta?): ResponseMyCourseEntity {
        return coroutineScope.async {
            getMyCoursesCoroutine(selectedSorting, page, size)
        }.await()
    }

    internal fun getFeaturedTags(featured: Any?): List<Featured> {
        return ArrayList<Featured>()
    }

    override suspend fun getSuggestedCourses(coroutineScope: CoroutineScope, filter: List<FilterType>, sort: List<SortType>): List<SuggestedCourseEntity> {
        return coroutineScope.async {
            val sortList = mutableListOf<SortType>()
            val filterList = mutableListOf<FilterType>()
            // The query runs in a nested async that is awaited at once, so the mapping below
            // starts only after the response arrives.
            val jobA = async { getSuggestedCourses(filter, sort) }
            jobA.await().let {
                val suggestedCourses = mutableListOf<SuggestedCourseEntity>()

                // When the response has no data or no nodes, nothing is added and an empty list is
                // returned.
                val nodes = it?.nodes()

                // Each node becomes one entity. A null title or intro image becomes "", a null
                // description becomes an empty list, and purchase and free flags default to false
                // when myCourse, isPurchased or isFree is null.
                nodes?.forEach { node ->
                    suggestedCourses.add(
                            SuggestedCourseEntity(
                                    node.id(),
                                    node.title() ?: "",
                                    node.introImage() ?: "",
                                    node.description() ?: mutableListOf(),
                                    PricingEntity(
                                            node.pricing().currencyCode(),
                                            androidPrice = node.pricing().androidPrice(),
                                            androidSellingPrice = node.pricing().androidSellingPrice(),
                                            androidDiscount = node.pricing().androidDiscount()
                                    ),
                                    node.myCourse()?.isPurchased() ?: false,
                                    node.isFree() ?: false
                            )
                    )
                }
                suggestedCourses
            }

        }.await()
    }

    /**
     * Always asks for page 1 with size 30. It returns null when the response carries no data.
     */
    suspend fun getSuggestedCourses(filter: List<FilterType>, sort: List<SortType>): GetSuggestedCoursesQuery.ProductSearch? {
        val query = GetSuggestedCoursesQuery.builder()
                .filters(filter)
                .sort(sort)
                .page(1)
                .size(30)
                .build()

        val deferred = apolloClient.client.query(query).toDeferred()
        val response = deferred.await()
        return response.data?.productSearch()
    }

    /**
     * Returns null when the response has no data.
     */
    suspend fun getSortedCoursesAsync(sort: SortType): GetMyCourseSortedQuery.Courses? {
        var call = apolloClient.client.query(GetMyCourseSortedQuery.builder().sort(sort).build())
        val deferred = call.toDeferred()
        val response = deferred.await()
        return response.data?.courses()
    }

    suspend fun getMyCoursesAsync(page: Int, size: Int, sort: List<SortType>): GetMyCourseQuery.Courses? {
        var query = GetMyCourseQuery.builder().page(page).size(size).build()
        // Only the first entry of sort is used. An empty list leaves the query unsorted, so a list
        // [A, B] sorts by A alone.
        if (sort.size > 0) {
            query = GetMyCourseQuery.builder().page(page).size(size).sort(sort[0]).build()
        }

        val deferred = apolloClient.client.query(query).toDeferred()
        val response = deferred.await()
        return response.data?.courses()
    }

    /**
     * Returns false when data, logout or hasLoggedOut is null, so a missing answer counts as not
     * logged out.
     */
    override suspend fun logout(coroutineScope: CoroutineScope): Boolean {
        val mutation = LogoutUserMutation.builder().build()
        return apolloClient.client.mutate(mutation).toDeferred().await().data?.logout()?.hasLoggedOut() ?: false
    }

    override suspend fun logout(): Event<ResourceState<Boolean>> {
        val mutation = LogoutUserMutation.builder().build()
        val call = apolloClient.client.mutate(mutation)

        // The mapped result is wrapped in an Event before it is returned.
        return Event(call.mapToEntity { LogoutResult(it) })
    }

    override suspend fun updateMarketPlace(marketPlace: MarketPlace): MarketPlace {
        // The marketplace country is sent as the user's locale.
        val mutat = UserInput.builder()
                .lang(marketPlace.lang)
                .locale(marketPlace.country)
                .build()
        val inp = UpdateUserInput.builder().user(mutat).build()
        val params = UpdateMarketPlaceMutation.builder().input(inp).build()
        val deferred = apolloClient.client.mutate(params).toDeferred()
        val response = deferred.await()
        val user = response.data?.updateUser()?.user();
        // The result is built from the server's reply, not from the input. Missing lang or locale
        // becomes "", so the returned value can differ from what was sent.
        return MarketPlace(user?.lang() ?: "", user?.locale() ?: "")
    }

    override suspend fun updateUserMobile(idToken: String): Event<ResourceState<Boolean>> {
        val mutation = ChangeMobileMutation.builder().idtoken(idToken).build()
        val call = apolloClient.client.mutate(mutation)
        return Event(call.mapToEntity { UpdateUserMobileResult(it) })
    }

    override suspend fun getUserProfilePic(): Event<ResourceState<String>> {
        val idToken = GetUserProfilePicQuery.builder().build()
        val call = apolloClient.client.query(idToken)
        // If UserProfilePicUrl yields null, the !! throws NullPointerException inside the mapping
        // lambda.
        return Event(call.mapToEntity { UserProfilePicUrl(it)!! })
    }

    override suspend fun deleteWishList(id: String): ResourceState<String> {
        // The single id is wrapped in a one-element list, because the input takes a list of
        // wishlist ids.
        val delete = DeleteWishlistInput.builder().wishlistIds(listOf(id)).build()
        val params = DeleteWishlistItemsMutation.builder().input(delete).build()
        return apolloClient.client.mutate(params).mapToEntity { DeleteWishListIdMapper(it) }
    }

    override suspend fun updateUserMobile(coroutineScope: CoroutineScope, idToken: String): Boolean {
        return coroutineScope.async {
            // The request object gets this repository and runs inside async in the caller's scope.
            // Its Boolean result is awaited and returned.
            UpdateUserMobileRequest(idToken, this@ProfileRepository).run()
        }.await()
    }

    override suspend fun getUserProfile(): Event<ResourceState<ProfileEntity>> {
        val idToken = GetUserQuery.builder().build()
        val call = apolloClient.client.query(idToken)
        return Event(call.mapToEntity { UserProfileDataMapping(it) })
    }

    override suspend fun updateUserProfile(userToUpdate: ProfileEntity): Event<ResourceState<ProfileEntity>> {
        val user = userToUpdate.let {
            // Throws NullPointerException when userId is null, before any input is built. The id
            // itself is not put into the mutation input.
            it.userId!!
            val mutat = UserInput.builder()
                    .firstName(it.firstName)
                    .lastName(it.lastName)
                    .gender(toGenderEnum(it.gender))
                    .dob(it.dob)
                    .avatar(it.avatar?.url)
                    .build()
            UpdateUserInput.builder().user(mutat).build()
        }
        val params = UpdateUserDataMutation.builder().input(user).build()
        val idToken = apolloClient.client.mutate(params)
        // UpdateUserProfileMapping is built with the submitted profile and then applied to the
        // response, so the mapping can use both.
        return Event(idToken.mapToEntity { UpdateUserProfileMapping(userToUpdate)(it) })
    }
}
