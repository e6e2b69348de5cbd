/*
 * Loads one ribbon's products page by page for Paging. Each load asks the repository for
 * DEFAULT_PAGE_SIZE items with the given filters, then wraps the response in a Page whose keys
 * point to the neighbouring page numbers. Keys are 1-based, and getRefreshKey returns null, so a
 * refresh starts again from page 1.
 */
package topica.edumall.edu.vn.userstory.home.adapters

import androidx.paging.PagingSource
import androidx.paging.PagingState

import kotlinx.coroutines.CoroutineScope

import topica.edumall.edu.vn.data.entities.CourseForMenuEntity
import topica.edumall.edu.vn.data.entities.Ribbon
import topica.edumall.edu.vn.data.repositories.coroutines.IMenuRepoCorutine
import topica.type.FilterType

class RibbonAdapterTilePagingSource (val repo: IMenuRepoCorutine, val coroutineScope : CoroutineScope, val filters : List<FilterType>?, val ribbon : Ribbon) :
    PagingSource<Int, CourseForMenuEntity>() {

    override fun getRefreshKey(state: PagingState<Int, CourseForMenuEntity>): Int? = null
    val DEFAULT_PAGE_SIZE = 3


    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, CourseForMenuEntity> {
        return try {
            val currentPage = params.key ?: 1
            // A null filter list is sent as an empty list.
            val response = repo.getProductsForRibbon(currentPage, DEFAULT_PAGE_SIZE, filters ?: emptyList(), ribbon)

            // A response without pageInfo or a hasNexPage value ends paging. With hasNexPage true
            // and currentPage 2, the next key is 3.
            val nextKey = try {
                if(response.pageInfo?.hasNexPage!!) response.pageInfo?.currentPage!! + 1 else null
            }
            catch (ex: Exception){
                null
            }
            // Since 1 is the lowest page number, return null to signify no more pages should
            // be loaded before it.
            val prevKey = if (currentPage == 1) null else currentPage - 1

            return LoadResult.Page(
                response.courseList,
                prevKey,
                nextKey
            )
        } catch (e: Exception) {
            // Any failure is reported as LoadResult.Error.
            LoadResult.Error(e)
        }
    }
}
