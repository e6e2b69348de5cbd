/*
 * Contract between the course list screen and its presenter: a LiveData of courses, and a method
 * that returns the paged course stream for the chosen filters and sort order.
 */
package topica.edumall.edu.vn.userstory.courselist

import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import topica.edumall.edu.vn.data.entities.interest.courselist.CourseEntity
import topica.edumall.edu.vn.data.entities.interest.courselist.FilterColumn
import topica.edumall.edu.vn.data.entities.interest.courselist.SortColumn

interface ICourseListPresenter {
    val courseList : MutableLiveData<List<CourseEntity>>
    fun getCourseList(filter:  List<FilterColumn>, sort:  List<SortColumn>) : Flow<PagingData<CourseEntity>>
}
