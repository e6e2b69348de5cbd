/*
 * Asks for the next page of data when a RecyclerView is scrolled near its end, or near its start
 * in TOP mode. Each scroll callback reads the item count and visible positions from the layout
 * manager, then runs three steps that share currentPage, previousTotalItemCount and loading. First
 * it resets when the count shrinks, then it clears loading once the count grows past the recorded
 * total, and finally it calls onLoadMore when the threshold is crossed. After a request, loading
 * stays true, so no further request is made until more items arrive.
 */
package topica.edumall.edu.vn.base.abstracts

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/*********************************
 * RecyclerView scroll listener for pagination
 *
 * @see RecyclerView.OnScrollListener
 */
abstract class EndlessScrollListener(private val mLayoutManager: LinearLayoutManager?, private val mDirection: LoadOnScrollDirection) : RecyclerView.OnScrollListener() {
    // The current offset index of data you have loaded
    private var currentPage = 0

    // The total number of items in the dataset after the last load
    private var previousTotalItemCount = 0

    // The minimum amount of items to have below your current scroll position
    // before loading more.
    private var visibleThreshold = 2

    // True if we are still waiting for the last set of data to load.
    private var loading = true

    override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
        // With a null layout manager the count and both positions stay 0, so nothing is ever
        // requested.
        val totalItemCount = if (mLayoutManager == null) 0 else mLayoutManager.itemCount
        var lastVisibleItemPosition = 0
        var firstVisibleItemPosition = 0

        if (mLayoutManager is StaggeredGridLayoutManager) {
            val lastVisibleItemPositions = mLayoutManager.findLastVisibleItemPositions(null)
            val firstVisibleItemPositions = mLayoutManager.findFirstVisibleItemPositions(null)
            lastVisibleItemPosition = getLastVisibleItem(lastVisibleItemPositions)
            firstVisibleItemPosition = getFirstVisibleItem(firstVisibleItemPositions)
        } else if (mLayoutManager != null) {
            lastVisibleItemPosition = mLayoutManager.findLastVisibleItemPosition()
            firstVisibleItemPosition = mLayoutManager.findFirstVisibleItemPosition()
        }

        when (mDirection) {
            LoadOnScrollDirection.BOTTOM -> {
                // A smaller count means the data was replaced or cleared, so the page goes back to
                // startingPageIndex and the recorded total drops. Loading is set true only when
                // the list is empty, so the next arrival of items is just recorded rather than
                // triggering a load.
                if (totalItemCount < previousTotalItemCount) {
                    currentPage = startingPageIndex
                    previousTotalItemCount = totalItemCount
                    if (totalItemCount == 0) {
                        loading = true
                    }
                }

                // Example: with previous 20 and loading true, an adapter now holding 40 items
                // makes loading false and records 40.
                if (loading && totalItemCount > previousTotalItemCount) {
                    loading = false
                    previousTotalItemCount = totalItemCount
                }

                // Example with 40 items and a threshold of 2: last visible position 38 gives 40 >
                // 40, so nothing loads. Position 39 gives 41 > 40, so the page goes from 0 to 1 on
                // the first request and onLoadMore(1, 40) is called.
                if (!loading && lastVisibleItemPosition + visibleThreshold > totalItemCount) {
                    currentPage++
                    onLoadMore(currentPage, totalItemCount)
                    loading = true
                }
            }
            LoadOnScrollDirection.TOP -> {
                if (totalItemCount < previousTotalItemCount) {
                    currentPage = startingPageIndex
                    previousTotalItemCount = totalItemCount
                    if (totalItemCount == 0) {
                        loading = true
                    }
                }

                if (loading && totalItemCount > previousTotalItemCount) {
                    loading = false
                    previousTotalItemCount = totalItemCount
                }

                // With the threshold of 2, this fires when the first visible position is 0 or 1.
                // The page number still increases, as it does for BOTTOM.
                if (!loading && firstVisibleItemPosition < visibleThreshold) {
                    currentPage++
                    onLoadMore(currentPage, totalItemCount)
                    loading = true
                }
            }
        }
    }

    /**
     * Returns the largest of the per-span positions, or 0 for an empty array.
     */
    private fun getLastVisibleItem(lastVisibleItemPositions: IntArray): Int {
        var maxSize = 0

        for (i in lastVisibleItemPositions.indices) {
            if (i == 0) {
                maxSize = lastVisibleItemPositions[i]
            } else if (lastVisibleItemPositions[i] > maxSize) {
                maxSize = lastVisibleItemPositions[i]
            }
        }
        return maxSize
    }

    private fun getFirstVisibleItem(firstVisibleItemPositions: IntArray): Int {
        var maxSize = 0

        for (i in firstVisibleItemPositions.indices) {
            if (i == 0) {
                maxSize = firstVisibleItemPositions[i]
            } else if (firstVisibleItemPositions[i] > maxSize) {
                maxSize = firstVisibleItemPositions[i]
            }
        }
        return maxSize
    }

    /*********************************
     * Defines the process for actually loading more data based on page
     *
     * @param page        number of pages
     * @param totalItemsCount Number of total current items
     */
    abstract fun onLoadMore(page: Int, totalItemsCount: Int)

    /**
     * BOTTOM watches the last visible position and TOP watches the first.
     */
    enum class LoadOnScrollDirection {
        TOP, BOTTOM
    }

    companion object {
        // Sets the starting page index
        private const val startingPageIndex = 0
    }
}
