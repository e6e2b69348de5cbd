/*
 * Holds the related-course list for the fragment as a ViewModel. Each getRelatedCourses call
 * launches its own coroutine in viewModelScope, so requests are cancelled when the ViewModel is
 * cleared. Overlapping calls post their results in the order they finish, and the last post wins.
 */
package topica.edumall.edu.vn.userstory.coursedetails.fragments.related

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import topica.edumall.edu.vn.data.entities.RelatedCourseEntity
import topica.edumall.edu.vn.data.entities.interest.courselist.FilterColumn
import topica.edumall.edu.vn.data.entities.interest.courselist.SortColumn

class CourseRelatedPresenter(private val interactor: ICourseRelatedInteractor) :
    ViewModel(), ICourseRelatedPresenter {

    override val relatedCoursesListLive: MutableLiveData<List<RelatedCourseEntity>> = MutableLiveData()

    override fun getRelatedCourses(filter: List<FilterColumn>, sort: List<SortColumn>) {
        viewModelScope.launch {
            relatedCoursesListLive.postValue(interactor.getRelatedCourses(viewModelScope, filter, sort))
        }
    }

}
