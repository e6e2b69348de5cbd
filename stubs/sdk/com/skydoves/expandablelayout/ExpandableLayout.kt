// Stand-in for skydoves' ExpandableLayout (not served): a vertical layout whose first child is the
// always-shown parent layout and whose other children form the second layout, shown only while
// expanded. Starts collapsed; layout attributes are ignored.
package com.skydoves.expandablelayout

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

class ExpandableLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    var isExpanded = false
        private set

    init {
        orientation = VERTICAL
    }

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        if (indexOfChild(child) > 0) child.visibility = if (isExpanded) View.VISIBLE else View.GONE
    }

    fun expand() = setExpanded(true)

    fun collapse() = setExpanded(false)

    private fun setExpanded(expanded: Boolean) {
        isExpanded = expanded
        for (i in 1 until childCount) getChildAt(i).visibility = if (expanded) View.VISIBLE else View.GONE
    }
}
