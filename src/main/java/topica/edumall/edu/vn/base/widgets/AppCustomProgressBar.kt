/*
 * Set to indeterminate when built, so it shows no progress amount.
 */
package topica.edumall.edu.vn.base.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/**
 * The app's spinning page-loading indicator.
 */
class AppCustomProgressBar(context: Context, attrs: AttributeSet?) : ProgressBar(context, attrs) {
    init {
        isIndeterminate = true
    }
}
