/*
 * Extends DefaultButton with presets chosen by the network attribute. DefaultButton's initializer
 * runs first and applies its own attributes. This initializer then overwrites the icon, the text
 * and, for two networks, the colors. Finally it reapplies the enabled state so the changed colors
 * take effect.
 */
package topica.edumall.edu.vn.ui.buttons

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import topica.edumall.edu.vn.ui.R

/**
 * Sign-in button whose icon, text and colors depend on the `network` attribute:
 * `0` for phone, `1` for email, `2` for Google and `3` for Facebook.
 */
class SignInButton(context: Context, attrs: AttributeSet?) : DefaultButton(context, attrs) {

    init {
        val a = context.theme.obtainStyledAttributes(
            attrs, R.styleable.SignInButton, 0, 0
        )
        try {
            // An absent attribute gives 0, the phone preset. Values outside 0 to 3 match no branch
            // and leave DefaultButton's icon and text unchanged.
            val network = a.getInteger(R.styleable.SignInButton_network, 0)

            when (network) {
                0 -> { // Phone
                    findViewById<ImageView>(R.id.icon).setImageResource(R.drawable.ic_phone_38dp)
                    // The icon is made visible because DefaultButton hides it when no icon
                    // attribute is set.
                    findViewById<ImageView>(R.id.icon).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.text).text = context.getString(R.string.sign_in_with_phone)
                }
                1 -> { // Email
                    findViewById<ImageView>(R.id.icon).setImageResource(R.drawable.ic_email_38dp)
                    findViewById<ImageView>(R.id.icon).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.text).text = context.getString(R.string.email)
                }
                2 -> { // Google
                    findViewById<ImageView>(R.id.icon).setImageResource(R.drawable.ic_google_16dp)
                    findViewById<ImageView>(R.id.icon).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.text).text = context.getString(R.string.continue_with_google)
                    // Using the same color for both states keeps the background unchanged when the
                    // button is disabled.
                    enabledBackgroundColor = ContextCompat.getColor(context, R.color.white)
                    disabledBackgroundColor = ContextCompat.getColor(context, R.color.white)
                }
                3 -> { // Facebook
                    findViewById<ImageView>(R.id.icon).setImageResource(R.drawable.ic_facebook_16dp)
                    findViewById<ImageView>(R.id.icon).visibility = View.VISIBLE
                    findViewById<TextView>(R.id.text).text = context.getString(R.string.continue_with_facebook)
                    // Only this preset changes the text color, setting it to white over the blue
                    // background.
                    findViewById<TextView>(R.id.text).setTextColor(ContextCompat.getColor(context, R.color.white))
                    enabledBackgroundColor = ContextCompat.getColor(context, R.color.facebook_blue)
                    disabledBackgroundColor = ContextCompat.getColor(context, R.color.facebook_blue)
                }
            }
            // Re-reads android:enabled through the DefaultButton styleable with no default style
            // resource, so only XML and theme values count here.
            val d = context.theme.obtainStyledAttributes(
                attrs, R.styleable.DefaultButton, 0, 0
            )
            val enabled = try {
                d.getBoolean(R.styleable.DefaultButton_android_enabled, true)
            } finally {
                d.recycle()
            }
            // Needed after the color changes, because DefaultButton already called setEnabled with
            // its own colors. This call repaints the background with the preset colors.
            this.isEnabled = enabled
        } finally {
            a.recycle()
        }
    }
}
