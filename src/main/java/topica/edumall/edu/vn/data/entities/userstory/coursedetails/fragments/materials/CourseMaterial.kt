/*
 * Holds one course material entry; only id is required, and every other field may be null.
 */
package topica.edumall.edu.vn.data.entities.userstory.coursedetails.fragments.materials

data class CourseMaterial constructor(
    val id: String,
    val title: String?,
    val url: String?,
    val thumbnail: String?,
    val duration: Int?,
    val status: String?) {
}
