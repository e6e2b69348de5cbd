/*
 * Paging values; only currentPage and hasNexPage may be null, and the defaults are zero or false.
 */
package topica.edumall.edu.vn.data.entities

data class PageInfo(
        val size: Int = 0,
        val totalItems: Int = 0,
        val currentPage: Int? = 0,
        val hasNexPage: Boolean? = false,
        val hasPreviousPage: Boolean = false
)
