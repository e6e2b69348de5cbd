/*
 * Draws section headers over RecyclerView items and reserves vertical space above positions the
 * callback marks as section headers. getItemOffsets adds that space. onDrawOver inflates one
 * header view once, sizes it to the list width, then fills its text for each visible child and
 * draws it just above that child. Because the same view is reused for every header, onHeaderDraw
 * is where callers adjust it per position.
 */
package topica.edumall.edu.vn.ui.itemdecorators

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Rect
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.max
import topica.edumall.edu.vn.ui.R

class SectionHeaderItemDecoration(
    private var verticalSpacing: Int,
    private val callback: SectionCallback
) : RecyclerView.ItemDecoration() {

    /**
     * Inflated once in onDrawOver and reused for every header drawn.
     */
    private var header: TextView? = null

    private var view: View? = null
    /**
     * 0 means no custom layout, so item_header is used.
     */
    private var resourceId: Int = 0

    interface SectionCallback {
        fun onHeaderDraw(view: View, position: Int)

        fun isSectionHeader(position: Int): Boolean

        fun getSectionHeader(position: Int): String?
    }

    interface SpacingCallback {
        fun getVerticalSpacing(position: Int): Int
    }

    var spacingCallback: SpacingCallback? = null

    var onlySectionHeaders = false

    var sticky = false

    /**
     * Read only at the first inflation in onDrawOver; a later call does not replace a view that is
     * already inflated.
     */
    fun setView(@LayoutRes id: Int) {
        resourceId = id
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)
        if (callback.isSectionHeader(position)) {
            // A spacingCallback value overwrites verticalSpacing and stays stored. dp2px then
            // converts it, e.g. 12 dp at density 2.0 gives 24 px.
            spacingCallback?.let { verticalSpacing = it.getVerticalSpacing(position) }
            outRect.top += dp2px(parent.resources, verticalSpacing).toInt()
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        if (view == null || header == null) {
            val inflater = LayoutInflater.from(parent.context)
            val resource = if (resourceId == 0) R.layout.item_header else resourceId
            view = inflater.inflate(resource, parent, false)
            header = view?.findViewById(R.id.text)
            fixLayoutSize(view!!, parent)
        }

        // calculate header bounds
        val childCount = parent.childCount
        if (childCount > 0) {
            var previousHeader = ""
            for (i in 0 until childCount) {
                val child = parent.getChildAt(i)
                val position = parent.getChildAdapterPosition(child)
                val title = callback.getSectionHeader(position)
                header?.text = title

                // Section header positions always draw. Other children draw only when their title
                // is non-null and differs from the last one drawn, and never when
                // onlySectionHeaders is set.
                if ((onlySectionHeaders || title == null || previousHeader == title) &&
                    !callback.isSectionHeader(position)
                ) continue
                previousHeader = title ?: ""
                c.save()

                // Places the header directly above the child, e.g. child.top 100, header height 40
                // and bottom margin 8 give top 52.
                var top = child.top - view!!.height
                val marginLayoutParams = view!!.layoutParams as ViewGroup.MarginLayoutParams
                top -= marginLayoutParams.bottomMargin

                if (sticky) {
                    // Sticky clamps to 0, so a header whose child has scrolled up stays pinned at
                    // the top, e.g. top -28 draws at 0.
                    c.translate(parent.paddingStart.toFloat(), max(0, top).toFloat())
                } else {
                    c.translate(parent.paddingStart.toFloat(), top.toFloat())
                }

                callback.onHeaderDraw(view!!, position)
                view!!.draw(c)
                c.restore()
            }
        }
    }

    private fun fixLayoutSize(view: View, parent: ViewGroup) {
        val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        // The width is exact and the height unspecified, so the header takes its own height; the
        // parent padding is subtracted by getChildMeasureSpec.
        val heightSpec = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)
        val childWidth = ViewGroup.getChildMeasureSpec(widthSpec, parent.paddingLeft + parent.paddingRight,
            view.layoutParams.width)
        val childHeight = ViewGroup.getChildMeasureSpec(heightSpec, parent.paddingTop + parent.paddingBottom,
            view.layoutParams.height)
        view.measure(childWidth, childHeight)
        // Laid out at the origin because the view is never attached; onDrawOver positions it by
        // translating the canvas.
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
    }

    private fun dp2px(resources: Resources, dp: Int): Float {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), resources.displayMetrics)
    }
}
