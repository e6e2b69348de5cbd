/*
 * Holds a named activity record with its lines, untyped time and type.
 */
package topica.edumall.edu.vn.data.entities

data class MyActivity(
    val name: String?,
    val activity: List<String>,
    val time: Any?,
    val activityType: String?
)
