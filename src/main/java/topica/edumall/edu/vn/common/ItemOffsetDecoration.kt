/*
 * Spaces RecyclerView grid items so that every column gets the same width and a gap of
 * mItemOffset. It does this by splitting each gap between the two neighbouring items' left and
 * right offsets. Rows after the first get a top offset when equal spacing is on. The middle-column
 * branches read mNeedLeftSpacing, which was set by the previous call, so results depend on items
 * being measured in position order.
 */
package topica.edumall.edu.vn.common

import android.content.Context
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class ItemOffsetDecoration(
    private val mItemOffset: Int,
    private val mGridSize: Int,
    private val mIsEqualSpacing: Boolean
) :
    RecyclerView.ItemDecoration() {
    private var mNeedLeftSpacing = false

    /**
     * Turns a dimension resource into pixels; defaults to 2 columns with equal spacing.
     */
    constructor(context: Context, itemOffsetId: Int, gridSize: Int = 2, isEqualSpacing: Boolean = true) : this(
        context.resources.getDimensionPixelSize(itemOffsetId), gridSize, isEqualSpacing
    )

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Example with width 1000, offset 30 and 3 columns: frameWidth = (1000 − 60) / 3 = 313 and
        // padding = 333 − 313 = 20.
        val frameWidth: Int = ((parent.width - mItemOffset * (mGridSize - 1)) / mGridSize.toFloat()).toInt()
        val padding: Int = parent.width / mGridSize - frameWidth
        val itemPosition: Int = (view.layoutParams as RecyclerView.LayoutParams).absoluteAdapterPosition
        // Positions below mGridSize get no top offset.
        if (mIsEqualSpacing && itemPosition >= mGridSize) outRect.top = mItemOffset else outRect.top = 0
        // First column: nothing on the outer left and padding (20) on the right. In the example
        // that leaves 333 − 20 = 313 px for the item.
        if (itemPosition % mGridSize == 0) {
            outRect.left = 0
            outRect.right = padding
            mNeedLeftSpacing = true
        } else if ((itemPosition + 1) % mGridSize == 0) {
            mNeedLeftSpacing = false
            outRect.right = 0
            outRect.left = padding
        } else if (mNeedLeftSpacing) {
            mNeedLeftSpacing = false
            // Middle column after a first-column item: left = 30 − 20 = 10, which with the
            // neighbour's 20 makes the 30-px gap.
            outRect.left = mItemOffset - padding
            if ((itemPosition + 2) % mGridSize == 0) {
                outRect.right = mItemOffset - padding
            } else {
                outRect.right = mItemOffset / 2
            }
        } else {
            // Middle column not preceded by a first-column item: half the offset on the left, and
            // on the right either half or offset − padding when the next item is the last column.
            if ((itemPosition + 2) % mGridSize == 0) {
                mNeedLeftSpacing = false
                outRect.left = mItemOffset / 2
                outRect.right = mItemOffset - padding
            } else {
                mNeedLeftSpacing = false
                outRect.left = mItemOffset / 2
                outRect.right = mItemOffset / 2
            }
        }
        outRect.bottom = 0;
    }
}
