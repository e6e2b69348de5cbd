package topica.edumall.edu.vn.base.widgets

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import topica.edumall.edu.vn.databinding.LayoutPageLoadingProgressBinding

/**
 * Full-screen loading overlay laid over an activity's content. While shown it takes every touch
 * and the focus, so the page under it cannot be used.
 */
class PageLoadingProgress(context: Context) : FrameLayout(context) {

    init {
        LayoutPageLoadingProgressBinding.inflate(LayoutInflater.from(context), this, true)
        isClickable = true
        isFocusable = true
        isFocusableInTouchMode = true
    }

    fun isVisible(activity: Activity): Boolean = parent === content(activity) && visibility == VISIBLE

    fun showFromActivity(activity: Activity) {
        if (parent == null) {
            content(activity).addView(this, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        }
        visibility = VISIBLE
    }

    /** Hides rather than removes: a pager page's view may go while the content frame lays out its children. */
    fun hideFromActivity(activity: Activity) {
        if (isVisible(activity)) visibility = GONE
    }

    private fun content(activity: Activity): ViewGroup = activity.findViewById(android.R.id.content)
}
