/*
 * Turns the result of a wishlist-deletion mutation into the first id in its returned wishlist id
 * list.
 */
package topica.edumall.edu.vn.data.repositories

import topica.DeleteWishlistItemsMutation

internal object DeleteWishListIdMapper : (DeleteWishlistItemsMutation.Data) -> String {
    override fun invoke(data: DeleteWishlistItemsMutation.Data): String {
        return data.deleteWishlists().wishlistIds()[0]
    }

}
