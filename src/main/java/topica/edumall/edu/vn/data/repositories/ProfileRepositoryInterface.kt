/*
 * Declares the data contract for the user's profile, course lists, market place and wishlist. It
 * uses three calling styles side by side: callbacks through DataCallback, suspend functions that
 * take a CoroutineScope and return plain values, and suspend functions that return ResourceState,
 * often wrapped in Event.
 */
package topica.edumall.edu.vn.data.repositories

import kotlinx.coroutines.CoroutineScope
import topica.edumall.edu.vn.data.common.DataCallback
import topica.edumall.edu.vn.data.entities.MetaEntity
import topica.edumall.edu.vn.data.entities.MyCourseEntity
import topica.edumall.edu.vn.data.entities.ProfileEntity
import topica.edumall.edu.vn.data.entities.ResponseMyCourseEntity
import topica.edumall.edu.vn.data.entities.SuggestedCourseEntity
import topica.edumall.edu.vn.data.entities.baseEntities.Event
import topica.edumall.edu.vn.data.entities.baseEntities.ResourceState
import topica.edumall.edu.vn.data.entities.marketplace.MarketPlace
import topica.edumall.edu.vn.data.entities.userstory.profile.wishlist.WishlistEntity
import topica.type.FilterType
import topica.type.SortType

interface ProfileRepositoryInterface {
    /**
     * The callback form returns the whole course list, while getMyCoursesCoroutine below pages by
     * page and size; a null selectedSorting means no sort was chosen.
     */
    fun getMyCourses(callback: DataCallback<List<MyCourseEntity>>)
    fun getProfile(callback: DataCallback<ProfileEntity>)
    fun updateUserProfile(userToUpdate: ProfileEntity, callback: DataCallback<ProfileEntity>)

    /**
     * logout and updateUserMobile each have two overloads: one takes a scope and returns a bare
     * Boolean, the other wraps the Boolean in Event and ResourceState, and implementations must
     * supply both.
     */
    suspend fun logout(coroutineScope: CoroutineScope): Boolean

    suspend fun updateMarketPlace(marketPlace: MarketPlace): MarketPlace
    suspend fun getMyCoursesCoroutine(coroutineScope: CoroutineScope, page: Int, size: Int, selectedSorting: MetaEntity.Meta?): ResponseMyCourseEntity
    suspend fun getSortedMyCourses(coroutineScope: CoroutineScope, selectedSorting: MetaEntity.Meta?): List<MyCourseEntity>
    suspend fun getSuggestedCourses(coroutineScope: CoroutineScope, filter: List<FilterType>, sort: List<SortType>): List<SuggestedCourseEntity>
    suspend fun updateUserMobile(coroutineScope: CoroutineScope, idToken: String): Boolean

    suspend fun updateUserProfile(userToUpdate: ProfileEntity): Event<ResourceState<ProfileEntity>>
    suspend fun getUserProfilePic(): Event<ResourceState<String>>
    suspend fun getUserProfile(): Event<ResourceState<ProfileEntity>>
    suspend fun updateUserMobile(idToken: String): Event<ResourceState<Boolean>>
    suspend fun logout(): Event<ResourceState<Boolean>>
    /**
     * The wishlist calls return ResourceState without an Event wrapper, unlike the profile calls
     * above; sort may be null.
     */
    suspend fun getWishList(pageno: Int, size: Int, sort: MetaEntity.Meta?): ResourceState<WishlistEntity>
    suspend fun deleteWishList(id: String): ResourceState<String>
}
