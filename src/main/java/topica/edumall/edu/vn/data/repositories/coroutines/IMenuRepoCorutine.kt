/*
 * Declares suspend operations that load the active menu and the products listed under its ribbons.
 * getActiveMenu3 takes the user's login state on top of the interest string that getActiveMenu2
 * uses, and both return ResourceState<MenuEntity>.
 */
package topica.edumall.edu.vn.data.repositories.coroutines

import topica.edumall.edu.vn.data.entities.MenuEntity
import topica.edumall.edu.vn.data.entities.ResponseCourseForMenuEntity
import topica.edumall.edu.vn.data.entities.ResponseLiveCourseForMenuEntity
import topica.edumall.edu.vn.data.entities.Ribbon
import topica.edumall.edu.vn.data.entities.baseEntities.ResourceState
import topica.type.FilterType

interface IMenuRepoCorutine {
    suspend fun getActiveMenu3(
        userInterest: String,
        isUserLoggedIn: Boolean
    ): ResourceState<MenuEntity>

    suspend fun getActiveMenu2(
        userInterest: String
    ): ResourceState<MenuEntity>

    /**
     * Ribbon product loads are paged by page and size and narrowed by FilterType lists. Live and
     * regular products come back as separate response entities.
     */
    suspend fun getLiveProductsForRibbon(
        page: Int,
        size: Int,
        filters: List<FilterType>,
        ribbon: Ribbon
    ): ResponseLiveCourseForMenuEntity

    suspend fun getProductsForRibbon(
        page: Int,
        size: Int,
        filters: List<FilterType>,
        ribbon: Ribbon
    ): ResponseCourseForMenuEntity
}
