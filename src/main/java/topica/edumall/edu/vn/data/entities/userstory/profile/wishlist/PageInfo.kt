/*
 * Holds paging state for one page of a list; every field is nullable and defaults to zero or
 * false.
 */
package topica.edumall.edu.vn.data.entities.userstory.profile.wishlist

data class PageInfo(
    val currentPage: Int? = 0,
    val size: Int? = 0,
    val totalItems: Int? = 0,
    val hasNextPage: Boolean? = false,
    val hasPreviousPage: Boolean? = false
)
