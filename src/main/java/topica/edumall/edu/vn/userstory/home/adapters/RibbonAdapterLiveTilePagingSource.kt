/*
 * Loads one ribbon's live courses from the menu repository page by page for Paging, three per
 * page, with 1-based page numbers as keys. Each load requests the page in params.key, or page 1
 * when it is null. It passes the filters, or an empty list, and builds prevKey and nextKey from
 * the page number and the returned page info. Any exception from the repository becomes
 * LoadResult.Error.
 */
package topica.edumall.edu.vn.userstory.home.adapters

import androidx.paging.PagingSource
import androidx.paging.PagingState

import kotlinx.coroutines.CoroutineScope

import topica.edumall.edu.vn.data.entities.LiveCourseForMenuEntity
import topica.edumall.edu.vn.data.repositories.coroutines.IMenuRepoCorutine
import topica.edumall.edu.vn.data.entities.Ribbon
import topica.type.FilterType

class RibbonAdapterLiveTilePagingSource(
    val repo: IMenuRepoCorutine,
    val coroutineScope: CoroutineScope,
    val filters: List<FilterType>?,
    val ribbon: Ribbon
) :
    PagingSource<Int, LiveCourseForMenuEntity>() {

    /**
     * A null refresh key makes every refresh start again from page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, LiveCourseForMenuEntity>): Int? = null

    val DEFAULT_PAGE_SIZE = 3

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, LiveCourseForMenuEntity> {
        val nextPage = params.key ?: 1
        return try {
            val liveCourseForMenuList = repo.getLiveProductsForRibbon(
                nextPage,
                DEFAULT_PAGE_SIZE,
                filters ?: emptyList(),
                ribbon
            )

            LoadResult.Page(
                data = liveCourseForMenuList.courseList,
                prevKey = if (nextPage == 1) null else nextPage - 1,
                nextKey = try {
                    // The next key is the server's currentPage plus one. If pageInfo or either
                    // field is null, the !! throws, the catch makes nextKey null, and paging stops
                    // after this page.
                    if (liveCourseForMenuList.pageInfo?.hasNexPage!!) liveCourseForMenuList.pageInfo?.currentPage!!.plus(1) else null
                } catch (e: Exception) {
                    null
                }
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
