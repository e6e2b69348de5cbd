/*
 * Holds three optional numeric values, each defaulting to null when absent.
 */
package topica.edumall.edu.vn.data.entities.menu

data class Columns(
    val sm: Double? = null,
    val lg: Double? = null,
    val md: Double? = null
)
