/*
 * A ViewModel that implements the empty ICourseDetailAboutInteractor and holds a repository that
 * it never uses.
 */
package topica.edumall.edu.vn.userstory.coursedetails.fragments.about.interactors

import androidx.lifecycle.ViewModel
import topica.edumall.edu.vn.data.repositories.coroutines.ICourseDetailRepository

class CourseDetailAboutInteractor(private val repository: ICourseDetailRepository) : ViewModel(),
	ICourseDetailAboutInteractor
