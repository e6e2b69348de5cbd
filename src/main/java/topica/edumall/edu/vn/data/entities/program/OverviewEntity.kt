/*
 * Overview item of icon and text; order defaults to 0 but stays nullable.
 */
package topica.edumall.edu.vn.data.entities.program

data class OverviewEntity(
    val icon: String? = null,
    val text: String? = null,
    val order: Int? = 0
)
