/*
 * Paging 3 source that loads the user's courses from the repository one page at a time. Pages are
 * numbered from 1, hold 5 items each and may use an optional sort. The first page also posts
 * whether the list is empty to a shared LiveData. Any failure is returned as LoadResult.Error.
 */
package topica.edumall.edu.vn.userstory.home.adapters

import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import kotlinx.coroutines.CoroutineScope
import topica.edumall.edu.vn.data.entities.MetaEntity
import topica.edumall.edu.vn.data.entities.MyCourseEntity
import topica.edumall.edu.vn.data.repositories.ProfileRepositoryInterface

class MyCoursePagingSource(
    val repo: ProfileRepositoryInterface,
    val coroutineScope: CoroutineScope,
    val isMyCourseEmpty: MutableLiveData<Boolean>,
    val selectedSorting: MetaEntity.Meta? = null
) :
    PagingSource<Int, MyCourseEntity>() {

    /**
     * A null refresh key reaches load as a null params.key, so every refresh restarts at page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, MyCourseEntity>): Int? = null

    /**
     * The page size is fixed and does not follow params.loadSize.
     */
    val DEFAULT_PAGE_SIZE = 5
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, MyCourseEntity> {
        try {
            val currentPage = params.key ?: 1

            val response =
                repo.getMyCoursesCoroutine(
                    coroutineScope,
                    currentPage,
                    DEFAULT_PAGE_SIZE,
                    selectedSorting
                )

            // Only page 1 reports emptiness. postValue lets this run from a background thread.
            if (currentPage == 1) {
                isMyCourseEmpty.postValue(response.courseList.isEmpty())
            }

            // The next key is the server's currentPage plus 1. If pageInfo or one of its fields is
            // null, the !! throws, the inner catch returns null, and paging stops.
            val nextPage = try {
                if (response.pageInfo?.hasNexPage!!) {
                    response.pageInfo?.currentPage!! + 1
                } else {
                    null
                }
            } catch (e: Exception) {
                null
            }

            // Example: loading page 3 gives prevKey 2. Page 1 gives null, so nothing is loaded
            // before it.
            return LoadResult.Page(
                data = response.courseList,
                prevKey = if (currentPage == 1) null else currentPage - 1,
                nextKey = nextPage
            )
        } catch (e: Exception) {
            // Any exception from the repository, or from building the page, becomes an error
            // result instead of propagating.
            return LoadResult.Error(e)
        }
    }
}
