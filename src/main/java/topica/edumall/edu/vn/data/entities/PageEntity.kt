/*
 * Paging fields, all nullable; only currentPage has no default, so callers must pass it.
 */
package topica.edumall.edu.vn.data.entities

class PageEntity (
    val totalItems: Int? = 0,
    val currentPage: Int?,
    val size: Int? = 0,
    val hasNextPage: Boolean? = false,
    val previousPage: Boolean? = false

)
