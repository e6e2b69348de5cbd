/*
 * Layout record; only direction and columns are optional, defaulting to null.
 */
package topica.edumall.edu.vn.data.entities.menu

data class Layout(
    val name: String,
    val type: String,
    val shape: String,
    val direction: String? = null,
    val columns: Columns? = null,
    val rows: Int
)
