/*
 * Maps wishlist query data to a WishlistEntity through a new WishListMapper per call, asserting
 * that the mapper's result is non-null.
 */
package topica.edumall.edu.vn.data.repositories

import topica.GetWishlistQuery
import topica.edumall.edu.vn.data.entities.userstory.profile.wishlist.WishlistEntity
import topica.edumall.edu.vn.data.graphqlMapper.WishListMapper

object WishListDataMapping : (GetWishlistQuery.Data) -> WishlistEntity {
    override fun invoke(data: GetWishlistQuery.Data): WishlistEntity {
        return WishListMapper().map(data)!!
    }
}
