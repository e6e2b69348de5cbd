/*
 * Small String helpers: lowercase with the device locale, wrap in an Editable, and turn HTML into
 * plain text.
 */
package topica.edumall.edu.vn.data.extensions

import android.os.Build
import android.text.Editable
import android.text.Html
import android.text.Spanned
import java.util.Locale

fun String.toLowerCase(): String = toLowerCase(Locale.getDefault())

fun String.toEditable(): Editable = Editable.Factory.getInstance().newEditable(this)

fun String.toHtml(): String {
    val result: Spanned =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(
            this, Html.FROM_HTML_MODE_COMPACT
        ) else Html.fromHtml(this)
    // Calling toString drops all spans, so only the rendered text is left and the markup is gone.
    return result.toString()
}
