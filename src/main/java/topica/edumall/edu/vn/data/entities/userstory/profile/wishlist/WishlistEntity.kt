/*
 * Pairs one page of wishlisted courses with its paging state, as a BaseModel.
 */
package topica.edumall.edu.vn.data.entities.userstory.profile.wishlist

import topica.edumall.edu.vn.data.common.BaseModel

data class WishlistEntity(
    val pageInfo: PageInfo,
    val items: List<WishListCourseEntity>
) : BaseModel
