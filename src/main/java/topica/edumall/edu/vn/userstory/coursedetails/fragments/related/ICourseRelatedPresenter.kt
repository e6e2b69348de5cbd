/*
 * Contract between the fragment and its presenter: the fragment calls getRelatedCourses with
 * filter and sort lists and receives the result only through relatedCoursesListLive, since the
 * call returns nothing.
 */
package topica.edumall.edu.vn.userstory.coursedetails.fragments.related

import androidx.lifecycle.MutableLiveData
import topica.edumall.edu.vn.data.entities.RelatedCourseEntity
import topica.edumall.edu.vn.data.entities.interest.courselist.FilterColumn
import topica.edumall.edu.vn.data.entities.interest.courselist.SortColumn

interface ICourseRelatedPresenter {
    val relatedCoursesListLive: MutableLiveData<List<RelatedCourseEntity>>

    fun getRelatedCourses(filter: List<FilterColumn>, sort: List<SortColumn>)
}
