/*
 * Builds a card button with an optional icon and text from the button_default layout, configured
 * from XML attributes with ButtonStyle as the fallback. The constructor inflates the layout into
 * itself and reads size, padding, colors, radius, text, text size and icon. The setEnabled
 * override then keeps the card background in step with the enabled state. setText and setTextColor
 * reach the same inner text view, so they can be called at any time after construction.
 */
package topica.edumall.edu.vn.ui.buttons

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView

import topica.edumall.edu.vn.ui.R
import topica.edumall.edu.vn.ui.common.Utils

open class DefaultButton(context: Context, attrs: AttributeSet?) :
    CardView(context, attrs) {
    var enabledBackgroundColor: Int = 0
    var disabledBackgroundColor: Int = 0

    init {
        inflate(context, R.layout.button_default, rootView as ViewGroup)

        val a = context.theme.obtainStyledAttributes(
            attrs, R.styleable.DefaultButton, 0, R.style.ButtonStyle
        )
        try {

            // Width, Height
            val params: ViewGroup.LayoutParams? = layoutParams
            // Runs only when layout params already exist; when they are null, the size attributes
            // are not applied here. Absent size attributes default to WRAP_CONTENT.
            params?.run {
                width = a.getDimensionPixelSize(
                    R.styleable.DefaultButton_android_layout_width,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                height = a.getDimensionPixelSize(
                    R.styleable.DefaultButton_android_layout_height,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }

            // Padding
            val layout = findViewById<LinearLayout>(R.id.button_layout)
            val padding = a.getDimensionPixelSize(R.styleable.DefaultButton_android_padding, 0)
            layout.setPadding(padding, padding, padding, padding)

            enabledBackgroundColor = a.getColor(R.styleable.DefaultButton_cardBackgroundColor, 0)
            disabledBackgroundColor =
                a.getColor(R.styleable.DefaultButton_disabledCardBackgroundColor, 0)

            val enabled = a.getBoolean(R.styleable.DefaultButton_android_enabled, true)
            // Set only after both colors are read, because the setEnabled override applies one of
            // them right away.
            this.isEnabled = enabled

            // Corner radius
            val radius = a.getDimension(R.styleable.DefaultButton_cardCornerRadius, 0.0f)
            this.radius = radius

            // Text
            val textView = findViewById<TextView>(R.id.text)
            textView.text = a.getString(R.styleable.DefaultButton_android_text)
            textView.isAllCaps = a.getBoolean(R.styleable.DefaultButton_textAllCaps, false)

            // Text size
            val textSize =
                Utils.px2dp(a.resources, a.getDimension(R.styleable.DefaultButton_android_textSize, 0.0f))

            // A zero result means no text size was given, so the layout's own size is kept.
            if (textSize != 0.0f)
                textView.textSize = textSize

            // Icon
            val iconResId = a.getResourceId(R.styleable.DefaultButton_icon, 0)

            // A resource id of 0 means no icon attribute was given. The icon is then set to GONE
            // so it takes no space.
            if (iconResId != 0) {
                val iconImageView = findViewById<ImageView>(R.id.icon)
                iconImageView.setImageResource(iconResId)
                iconImageView.visibility = View.VISIBLE
            } else {
                findViewById<ImageView>(R.id.icon).visibility = View.GONE
            }

        } finally {
            a.recycle()
        }
    }

    fun setText(resId: Int) {
        val textView = findViewById<TextView>(R.id.text)
        textView.setText(resId)
    }

    fun setTextColor(color: Int) {
        val textView = findViewById<TextView>(R.id.text)
        textView.setTextColor(color)
    }

    /**
     * Calls the superclass first, then swaps the background color. Both colors are 0 when not set.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        if (enabled) {
            setCardBackgroundColor(enabledBackgroundColor)
        } else {
            setCardBackgroundColor(disabledBackgroundColor)
        }
    }
}
