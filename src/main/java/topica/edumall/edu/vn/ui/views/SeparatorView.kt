/*
 * Paints its whole area with the divider colour from resources.
 */
package topica.edumall.edu.vn.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import topica.edumall.edu.vn.ui.R

/**
 * A thin divider line, one pixel high unless the layout gives it a height.
 */
class SeparatorView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    init {
        setBackgroundColor(ContextCompat.getColor(context, R.color.divider_bg))
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Any height mode other than EXACTLY, such as wrap_content, gives 1 pixel. A fixed layout
        // height such as 2dp arrives as EXACTLY and is kept. The width follows the usual default
        // rules.
        val height = if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY)
            MeasureSpec.getSize(heightMeasureSpec) else 1
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), height)
    }
}
