/*
 * Supplies course pages to a Paging 3 list from the repository, using the filter and sort lists
 * fixed at construction. Each load asks for ten items of the page number held in the key, and page
 * numbers start at 1. Any exception in a load becomes an error result instead of propagating.
 */
package topica.edumall.edu.vn.userstory.suggestions

import androidx.paging.PagingSource
import androidx.paging.PagingState
import kotlinx.coroutines.CoroutineScope
import topica.edumall.edu.vn.data.entities.interest.courselist.CourseEntity
import topica.edumall.edu.vn.data.entities.interest.courselist.FilterColumn
import topica.edumall.edu.vn.data.entities.interest.courselist.SortColumn
import topica.edumall.edu.vn.data.repositories.interest.courselist.CourseListRepo

class SuggestionPagingSource(val repo: CourseListRepo,
                             val coroutineScope: CoroutineScope,
                             val filter: List<FilterColumn>,
                             val sort: List<SortColumn>): PagingSource<Int, CourseEntity>() {

    /**
     * A null refresh key makes the reload arrive with a null key, which load maps to page 1, so a
     * refresh starts from the top.
     */
    override fun getRefreshKey(state: PagingState<Int, CourseEntity>): Int? = null
    val DEFAULT_PAGE_SIZE = 10
    var CURRENT_PAGE = 1

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, CourseEntity> {
        try {
            val key = params.key ?: 1
            val pagingEntity = repo.getCourseList(coroutineScope, key, DEFAULT_PAGE_SIZE, filter, sort)
            // The next key is the server's currentPage plus one only when hasNexPage is true. For
            // example, currentPage 3 gives 4. Missing page info, a false flag or a missing
            // currentPage yields null, which stops appending.
            val nextKey = try {
                pagingEntity.pageInfo?.hasNexPage?.let {
                    if (it){
                        pagingEntity.pageInfo?.currentPage?.plus(1)
                    }
                    else null
                }
            } catch (e: Exception){
                null
            }

            // The previous key is one less than the requested key, so key 3 gives 2, and page 1
            // gets null so prepending stops there.
            return LoadResult.Page(
                data = pagingEntity.courseList,
                prevKey = if (key != 1) key - 1 else null,
                nextKey = nextKey
            )
        } catch (e: Exception) {
            return LoadResult.Error(e)
        }
    }
}
