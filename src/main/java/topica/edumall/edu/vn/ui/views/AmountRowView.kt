/*
 * Builds a two-column row in code. The title takes the spare width; the description wraps its text
 * and is aligned to the end. The title is read from the layout attribute at inflation, and both
 * texts can be changed later through the setters.
 */
package topica.edumall.edu.vn.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import topica.edumall.edu.vn.ui.R

/**
 * One line of a price summary: its title (the title attribute) on the left and the amount on the
 * right.
 */
class AmountRowView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private val title = TextView(context)
    private val description = TextView(context)

    init {
        orientation = HORIZONTAL
        val a = context.obtainStyledAttributes(attrs, R.styleable.AmountRowView)
        try {
            title.text = a.getString(R.styleable.AmountRowView_title)
        } finally {
            a.recycle()
        }
        description.gravity = Gravity.END
        // With zero width and weight 1, the title is measured last and fills whatever the
        // description leaves, so a long amount narrows the title.
        addView(title, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(description, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    fun setDescription(text: String?) {
        description.text = text
    }

    fun setTitle(text: String?) {
        title.text = text
    }
}
