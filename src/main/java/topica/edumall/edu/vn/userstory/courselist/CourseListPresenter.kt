/*
 * ViewModel that builds the paged course stream for a given filter and sort by wiring a Pager to
 * CourseListPagingSource.
 */
package topica.edumall.edu.vn.userstory.courselist

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import kotlinx.coroutines.flow.Flow
import topica.edumall.edu.vn.data.entities.interest.courselist.CourseEntity
import topica.edumall.edu.vn.data.entities.interest.courselist.FilterColumn
import topica.edumall.edu.vn.data.entities.interest.courselist.SortColumn
import topica.edumall.edu.vn.data.repositories.interest.courselist.CourseListRepo

class CourseListPresenter(private val repo: CourseListRepo) : ViewModel(),  ICourseListPresenter {


    private val TAG = "CourseListPresenter"

    override val courseList = MutableLiveData<List<CourseEntity>>()

    override fun getCourseList(
        filter: List<FilterColumn>,
        sort: List<SortColumn>
    ): Flow<PagingData<CourseEntity>> {
        // Each call makes a new Pager, so a new filter or sort needs a new call. The factory
        // builds a fresh source on each invalidation. cachedIn lets collectors of the returned
        // flow share loaded pages, which are kept until viewModelScope is cleared.
        return Pager(config = PagingConfig(pageSize = 10), pagingSourceFactory = { CourseListPagingSource(repo, viewModelScope, filter, sort)}).flow.cachedIn(viewModelScope)
    }
}
