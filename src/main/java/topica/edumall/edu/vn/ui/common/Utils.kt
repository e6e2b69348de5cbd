/*
 * Holds stateless helpers for unit conversion, soft-keyboard control, translation animation and
 * date or duration formatting. Each call uses only its arguments, so the calls can be made in any
 * order.
 */
package topica.edumall.edu.vn.ui.common

import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.annotation.StringRes
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * General utils.
 */
object Utils {
    const val DATE_FORMAT_YMD = "yyyy-MM-dd"
    const val DATE_FORMAT_YMDTHMS = "yyyy-MM-dd'T'HH:mm:ss"
    const val DATE_FORMAT_HM_A = "hh:mm a"

    /**
     * Scales by the display density, e.g. 16 dp at density 2.0 gives 32 px.
     */
    fun dp2px(resources: Resources, dp: Float): Float {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics)
    }

    /**
     * Divides by scaledDensity, which also carries the user's font scale; e.g. 30 px at
     * scaledDensity 3 gives 10.
     */
    fun px2dp(resources: Resources, px: Float): Float {
        return px / resources.displayMetrics.scaledDensity
    }

    fun showSoftKeyboard(focus: View) {
        (focus.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .showSoftInput(focus, InputMethodManager.SHOW_FORCED)
    }

    fun hideSoftKeyboard(focus: View) {
        (focus.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(focus.windowToken, 0)
    }

    /**
     * endPos is an absolute offset from the view's layout position, not a step from where the view
     * is now, so 0 moves it back home.
     */
    fun moveTo(view: View, endPos: Int, isVertical: Boolean, dur: Long) {
        val tr = if (isVertical) "translationY" else "translationX"
        val ani = ObjectAnimator.ofFloat(view, tr, endPos.toFloat())
        ani.duration = dur
        ani.start()
    }

    // Check incoming datetime and formatted to string.
    fun changeDateFormatter(inputDate: String, originalFormat: String, outputFormat: String): String {
        val sdfInput = SimpleDateFormat(originalFormat, Locale.getDefault())
        val sdfOutput = SimpleDateFormat(outputFormat, Locale.getDefault())
        // Input is read as UTC and written in the device zone, so on a UTC+7 device a time of
        // 01:00 comes out as 08:00.
        sdfInput.timeZone = TimeZone.getTimeZone("UTC")
        sdfOutput.timeZone = TimeZone.getDefault()

        try {
            val date = sdfInput.parse(inputDate)
            if (date != null)
                return sdfOutput.format(date)

        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Reached when parsing throws or yields null, so callers get an empty string instead of an
        // exception.
        return ""
    }

    // Change LongType s to String with format h:m:s
    fun longToDuration(seconds: Long): String = String.format("%d:%02d:%02d",
        seconds / 3600,
        seconds / 60 % 60,
        seconds % 60)

    fun View.changeCurrencyCode(@StringRes stringResId: Int) : String = resources.getString(stringResId)
}
