/*
 * Styles a text view used as a flat button, taking text size and color from XML attributes with
 * FlatButtonTextStyle as the fallback.
 */
package topica.edumall.edu.vn.ui.buttons

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue

import androidx.appcompat.widget.AppCompatTextView

import topica.edumall.edu.vn.ui.R

class FlatButton(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    init {

        val a = context.theme.obtainStyledAttributes(
            attrs, R.styleable.FlatButton, 0, R.style.FlatButtonTextStyle
        )
        try {

            // Text size
            val textSize =
                a.getDimension(R.styleable.FlatButton_android_textSize, 15.0f)
            // getDimension already returns pixels, so the size is set in PX units. The 15.0f
            // fallback is also in pixels.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)

            // Text color
            val textColor = a.getColor(R.styleable.FlatButton_android_textColor, 0)
            setTextColor(textColor)

        } finally {
            a.recycle()
        }
    }
}
