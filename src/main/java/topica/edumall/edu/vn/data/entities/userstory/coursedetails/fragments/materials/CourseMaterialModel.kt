/*
 * Groups course materials into three non-null lists, named for videos, documents and images.
 */
package topica.edumall.edu.vn.data.entities.userstory.coursedetails.fragments.materials

data class CourseMaterialModel constructor(
    val videoList: List<CourseMaterial>,
    val documentList: List<CourseMaterial>,
    val imageList: List<CourseMaterial>){

}
