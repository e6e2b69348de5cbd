/*
 * Loads course pages from CourseListRepo for the paging library, ten courses per request, using
 * the filter and sort fixed at construction. Keys are 1-based page numbers.
 */
package topica.edumall.edu.vn.userstory.courselist

import androidx.paging.PagingSource
import androidx.paging.PagingState
import kotlinx.coroutines.CoroutineScope
import topica.edumall.edu.vn.data.entities.interest.courselist.CourseEntity
import topica.edumall.edu.vn.data.entities.interest.courselist.FilterColumn
import topica.edumall.edu.vn.data.entities.interest.courselist.SortColumn
import topica.edumall.edu.vn.data.repositories.interest.courselist.CourseListRepo

class CourseListPagingSource(val repo: CourseListRepo, val coroutineScope: CoroutineScope, val filter: List<FilterColumn>, val sort: List<SortColumn>): PagingSource<Int, CourseEntity>() {

    /**
     * There is no refresh key, so a refresh loads with a null key and starts again from page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, CourseEntity>): Int? = null
    val DEFAULT_PAGE_SIZE = 10
    var CURRENT_PAGE = 1


    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, CourseEntity> {
        return try {
            val position = params.key ?: 1
            val response = repo.getCourseList(coroutineScope, position, DEFAULT_PAGE_SIZE, filter, sort)
            var nextPage: Int? = null
            //Tính tiếp Page kế tiếp
            try {
                // If pageInfo or either field is null, the !! throws and the catch swallows it, so
                // nextKey stays null and the list ends. For example, currentPage 3 with hasNexPage
                // true gives nextKey 4.
                if (response.pageInfo?.hasNexPage!!) {
                    nextPage = response.pageInfo?.currentPage!! + 1
                }
            }
            catch (e: Exception){}

            LoadResult.Page(
                data = response.courseList,
                prevKey = if (position == 1) null else position -1,
                nextKey = nextPage
            )

        }
        catch (e: Exception) {
            // Any repo failure becomes an error result for Paging instead of a thrown exception.
            LoadResult.Error(e)
        }

    }


}
