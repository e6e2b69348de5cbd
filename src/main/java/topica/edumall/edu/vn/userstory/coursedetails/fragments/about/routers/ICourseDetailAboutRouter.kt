/*
 * Declares the one navigation action, opening an author's teacher profile.
 */
package topica.edumall.edu.vn.userstory.coursedetails.fragments.about.routers

import topica.edumall.edu.vn.data.entities.Author

interface ICourseDetailAboutRouter {
    fun navigateToTeacherProfile(author: Author)
}
