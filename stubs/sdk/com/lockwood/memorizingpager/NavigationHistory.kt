// Stand-in for memorizing-pager's NavigationHistory (a JitPack-only library): the order in which
// pages were selected, so Back can return to the page selected before the current one. Selecting
// a page again moves it to the top. Parcelable, to survive recreation.
package com.lockwood.memorizingpager

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class NavigationHistory(private val items: ArrayList<Int> = ArrayList()) : Parcelable {
    fun pushItem(item: Int) {
        items.remove(item)
        items.add(item)
    }

    /** True when no page was selected before the current one. */
    fun isEmpty() = items.size < 2

    /** Drops the current page and returns the one selected before it. */
    fun popLastSelected(): Int {
        items.removeAt(items.lastIndex)
        return items.last()
    }
}
