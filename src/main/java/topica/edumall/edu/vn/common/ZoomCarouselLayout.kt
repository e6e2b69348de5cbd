/*
 * Lays out RecyclerView items in a line and shrinks each visible child by its distance from a
 * reference point whenever the list scrolls. Each scroll override lets LinearLayoutManager move
 * the items first, then rescales every attached child from its decorated bounds. Scaling happens
 * only inside these scroll calls, and each override returns 0 when the orientation does not match.
 */
package topica.edumall.edu.vn.common

import android.content.Context
import android.content.res.Resources

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import kotlin.math.abs

class ZoomCarouselLayout : LinearLayoutManager {
    private val mShrinkDistance = 8.0f
    private val mShrinkAmount = 2.0f

    constructor(context: Context) : super(context)

    constructor(context: Context, orientation: Int, reverseLayout: Boolean) : super(context, orientation, reverseLayout)

    private var currentVisibleItemPosition = 0

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        if (orientation == RecyclerView.VERTICAL) {
            val scrolled = super.scrollVerticallyBy(dy, recycler, state)
            val midpoint = height / 2.0f
            val d1 = mShrinkDistance * midpoint
            val s1 = 1.0f - mShrinkAmount
            var i = 0
            val count = childCount
            if (count > 0) {
                while (true) {
                    val child = getChildAt(i)
                    val childMidpoint = (getDecoratedTop(child!!) + getDecoratedBottom(child)) / 2.0f
                    val d = abs(midpoint - childMidpoint)
                    // Scale each child by its distance from the center
                    val scale = (s1 - 1.0f) * (d1.coerceAtMost(d) - 0.0f) / (d1 - 0.0f) + 1.0f
                    // scale is 1 - 2*min(d, d1)/d1, so a centered child stays at 1; with height
                    // 1000, d1 is 4000, a child 400 px away gets 0.8, and one 2000 px away reaches
                    // 0.
                    child.scaleX = scale
                    child.scaleY = scale
                    i++
                    if (i >= count) {
                        break
                    }
                }
            }
            return scrolled
        }
        // Returning 0 reports that a horizontal layout consumed no vertical movement.
        return 0
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {

        if (orientation == RecyclerView.HORIZONTAL) {
            if (currentVisibleItemPosition != findLastVisibleItemPosition()) {
                currentVisibleItemPosition = findLastVisibleItemPosition()

            }
            // Asks for 1.5 times the distance using integer division, so dx 10 becomes 15 and dx
            // -5 becomes -7; the result is what the parent actually moved.
            val scrolled = super.scrollHorizontallyBy(dx + dx / 2, recycler, state)
            topica.edumall.edu.vn.ui.common.Utils.dp2px(Resources.getSystem(), 150.0f)
            // The reference point sits 100 px right of center, so width 1000 gives 600 and d1
            // 4800.
            val midpoint = width * 0.5f + 100.0f
            val d1 = mShrinkDistance * midpoint
            val s1 = 1.0f - mShrinkAmount
            var i = 0
            val count = childCount
            if (count > 0) {
                while (true) {
                    val child = getChildAt(i)
                    val childMidpoint = (getDecoratedLeft(child!!) + getDecoratedRight(child)) / 2.0f
                    val d = abs(midpoint - childMidpoint - 0)
                    // Scale each child by its distance from the center
                    val scale = (s1 - 1.0f) * (d1.coerceAtMost(d) - 0.0f) / (d1 - 0.0f) + 1.0f

                    child.scaleX = scale
                    child.scaleY = scale
                    i++
                    if (i >= count) {
                        break
                    }
                }
            }
            return scrolled
        }
        return 0
    }
}
