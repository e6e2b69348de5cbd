/*
 * Reserves space after chosen list items and paints a drawable into that space. getItemOffsets and
 * onDraw both ask hasDivider, so the gap that is reserved and the line that is painted always
 * follow the same items. For VERTICAL the gap sits below the item; any other orientation value
 * puts it to the right. The drawable starts as the theme's listDivider and can be swapped with
 * setDrawable.
 */
package topica.edumall.edu.vn.ui.itemdecorators

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws a divider after each item, horizontal (0) or vertical (1) as the list runs. The divider
 * callback, when set, picks the adapter positions that get one.
 */
class DividerItemDecoration(context: Context, private val orientation: Int) : RecyclerView.ItemDecoration() {

    /**
     * Read once from the theme's listDivider attribute, and the typed array is recycled before the
     * drawable is returned. A theme without one leaves this null, so no item gets an offset or a
     * line.
     */
    private var divider: Drawable? = context.obtainStyledAttributes(intArrayOf(android.R.attr.listDivider)).run {
        val drawable = getDrawable(0)
        recycle()
        drawable
    }

    private var dividerCallback: ((Int) -> Boolean)? = null

    fun setDrawable(drawable: Drawable) {
        divider = drawable
    }

    fun setDividerCallback(callback: (position: Int) -> Boolean) {
        dividerCallback = callback
    }

    private fun hasDivider(parent: RecyclerView, view: View): Boolean {
        val position = parent.getChildAdapterPosition(view)
        // A child with no adapter position, such as an item being removed, gets no divider. With
        // no callback set, every positioned item gets one; with a callback that returns false for
        // position 3, that item is skipped.
        return position != RecyclerView.NO_POSITION && dividerCallback?.invoke(position) ?: true
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val drawable = divider ?: return
        val bounds = Rect()
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (!hasDivider(parent, child)) continue
            // The bounds include the item's decorations and margins, so the line lands at the far
            // edge of the space that getItemOffsets added.
            parent.getDecoratedBoundsWithMargins(child, bounds)
            if (orientation == VERTICAL) {
                // Translation is added so the line moves with an item while it animates.
                val bottom = bounds.bottom + Math.round(child.translationY)
                drawable.setBounds(parent.paddingLeft, bottom - drawable.intrinsicHeight, parent.width - parent.paddingRight, bottom)
            } else {
                val right = bounds.right + Math.round(child.translationX)
                drawable.setBounds(right - drawable.intrinsicWidth, parent.paddingTop, right, parent.height - parent.paddingBottom)
            }
            drawable.draw(c)
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val drawable = divider
        if (drawable == null || !hasDivider(parent, view)) {
            outRect.set(0, 0, 0, 0)
        } else if (orientation == VERTICAL) {
            outRect.set(0, 0, 0, drawable.intrinsicHeight)
        } else {
            outRect.set(0, 0, drawable.intrinsicWidth, 0)
        }
    }

    companion object {
        const val HORIZONTAL = 0
        const val VERTICAL = 1
    }
}
