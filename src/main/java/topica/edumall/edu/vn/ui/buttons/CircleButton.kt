/*
 * Builds a round card button from the button_circle layout, configured from XML attributes with
 * CircleButtonStyle as the fallback. The constructor reads padding, radius, both background colors
 * and the icon, then sets isEnabled. The setEnabled override picks the background color from the
 * fields, so the colors must be read before that call.
 */
package topica.edumall.edu.vn.ui.buttons

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.cardview.widget.CardView

import topica.edumall.edu.vn.ui.R

open class CircleButton(context: Context, attrs: AttributeSet?) :
    CardView(context, attrs) {
    var enabledBackgroundColor: Int = 0
    var disabledBackgroundColor: Int = 0

    init {
        // With no parent yet, rootView is this card, so the layout is inflated into the button
        // itself.
        inflate(context, R.layout.button_circle, rootView as ViewGroup)

        val a = context.theme.obtainStyledAttributes(
            attrs, R.styleable.CircleButton, 0, R.style.CircleButtonStyle
        )
        try {

            val padding = a.getDimensionPixelSize(R.styleable.CircleButton_android_padding, 0)
            setPadding(padding)

            val radius = a.getDimension(R.styleable.CircleButton_cardCornerRadius, 0.0f)
            setRadius(radius)

            // A missing color attribute falls back to 0, which is fully transparent.
            enabledBackgroundColor = a.getColor(R.styleable.CircleButton_cardBackgroundColor, 0)
            disabledBackgroundColor =
                a.getColor(R.styleable.CircleButton_disabledCardBackgroundColor, 0)

            // Icon
            val iconResId =
                a.getResourceId(R.styleable.CircleButton_icon, R.drawable.ic_next_24dp)
            val iconImageView = findViewById<ImageView>(R.id.icon)
            // Without an icon attribute, the ic_next_24dp drawable is shown.
            iconImageView.setImageResource(iconResId)

            val enabled = a.getBoolean(R.styleable.CircleButton_android_enabled, true)
            this.isEnabled = enabled

        } finally {
            // A TypedArray must be recycled after use, and the finally block does this even if a
            // lookup throws.
            a.recycle()
        }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        if (enabled) {
            setCardBackgroundColor(enabledBackgroundColor)
        } else {
            setCardBackgroundColor(disabledBackgroundColor)
        }
    }

    /**
     * Pads the inner content layout equally on all four sides, not the card itself.
     */
    fun setPadding(padding: Int) {
        val content = findViewById<LinearLayout>(R.id.content)
        content.setPadding(padding, padding, padding, padding)
    }
}
