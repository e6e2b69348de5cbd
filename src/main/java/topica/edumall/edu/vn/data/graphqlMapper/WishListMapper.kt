/*
 * Converts a wishlist query result into a WishlistEntity with paging info and one
 * WishListCourseEntity for each non-null node. map returns null when the query has no wishlist.
 * Otherwise getWishListCourses walks the nodes and normalises the thumbnail and intro links. It
 * also flattens the pricing, the first author, the first category and the featured tags, then
 * attaches the page info. getFeaturedTags turns a null tag list into an empty one.
 */
package topica.edumall.edu.vn.data.graphqlMapper

import topica.GetWishlistQuery
import topica.edumall.edu.vn.data.entities.AuthorEntity
import topica.edumall.edu.vn.data.entities.Featured
import topica.edumall.edu.vn.data.entities.PricingEntity
import topica.edumall.edu.vn.data.entities.interest.program.Thumbnail
import topica.edumall.edu.vn.data.entities.userstory.profile.wishlist.PageInfo
import topica.edumall.edu.vn.data.entities.userstory.profile.wishlist.WishListCourseEntity
import topica.edumall.edu.vn.data.entities.userstory.profile.wishlist.WishlistEntity

class WishListMapper :ResponseMapper<GetWishlistQuery.Data, WishlistEntity?> {
    override fun map(input: GetWishlistQuery.Data): WishlistEntity? {
        return input.wishlist()?.let {
            getWishListCourses(it)
        }
    }


    private fun getWishListCourses(value: GetWishlistQuery.Wishlist): WishlistEntity {
        val listCourses = arrayListOf<WishListCourseEntity>()

        // Null nodes are skipped, so the output list can be shorter than the node list.
        value.nodes()?.forEach { nodes ->
            if (nodes == null) {
                return@forEach
            }

            // Links that are not https get an "http:" prefix
            val thumbnail = nodes.product().thumbnail()
            var thumbCircle = thumbnail?.circle()
            if (thumbCircle != null && !thumbCircle.startsWith("https")) {
                thumbCircle = "http:$thumbCircle"
            }
            var thumbLandscape: String? = thumbnail?.landscape()
            if (thumbLandscape != null && !thumbLandscape.startsWith("https")) {
                thumbLandscape = "http:$thumbLandscape"
            }
            val productThumbnail = Thumbnail(circle = thumbCircle, landscape = thumbLandscape)
            var introLink = nodes.product().introLink()

            // The intro link follows the same prefix rule as the thumbnails.
            if (introLink != null && !introLink.startsWith("https")) {
                introLink = "http:$introLink"
            }

            // The arguments are positional, so their order must match the WishListCourseEntity
            // constructor. A null rating becomes 0.0.
            listCourses.add(
                WishListCourseEntity(
                    nodes.product().id(),
                    nodes.id(),
                    nodes.product().webHost() ?: "",
                    nodes.product().urlFriendlyTitle(),
                    nodes.product().title(),
                    productThumbnail,
                    PricingEntity(
                        currencyCode = nodes.product().pricing().currencyCode(),
                        androidPrice = nodes.product().pricing().androidPrice(),
                        androidSellingPrice = nodes.product().pricing().androidSellingPrice(),
                        androidDiscount = nodes.product().pricing().androidDiscount()
                    ),
                    nodes.product().productType(),
                    introLink,
                    nodes.product().url(),
                    nodes.product().rating() ?: 0.0,
                    nodes.product().authors()?.firstOrNull()?.let {
                        // Only the first author is kept. A null or empty author list gives a null
                        // author.
                        AuthorEntity(
                            id = it.id(),
                            name = it.name()
                        )
                    },
                    nodes.product().categories()?.takeIf { it.isNotEmpty() }?.let {
                            // Only the first category's name is used. A null list, an empty list
                            // or a null first category gives an empty string.
                            it[0]?.name()
                        } ?: "",
                    nodes.product()?.myCourse()?.isPurchased() ?: false,
                    getFeaturedTags(nodes.product().featured()),
                    nodes.product().miniBanner() ?: ""
                )
            )

        }

        // pageInfo is read without any null handling, unlike nodes, which may be null.
        return WishlistEntity(
            PageInfo(
                currentPage = value.pageInfo().currentPage(),
                size = value.pageInfo().size(),
                totalItems = value.pageInfo().totalItems(),
                hasNextPage = value.pageInfo().hasNextPage(),
                hasPreviousPage = value.pageInfo().hasPreviousPage()
            ),
            listCourses
        )
    }


    /**
     * Missing tag fields become empty strings, and a null tag list gives an empty list.
     */
    private fun getFeaturedTags(featured: List<GetWishlistQuery.Featured>?): List<Featured> {
        return featured?.map {
            Featured(
                color = it.color() ?: "",
                textColor = it.textColor() ?: "",
                icon = it.icon() ?: "",
                value = it.value() ?: ""
            )
        } ?: emptyList()
    }
}
