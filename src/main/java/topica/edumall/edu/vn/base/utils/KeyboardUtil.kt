package topica.edumall.edu.vn.base.utils

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager

object KeyboardUtil {

    /**
     * Hides the soft keyboard from the activity's focused view (or its window when none has focus).
     */
    fun hideKeyboard(context: Context) {
        val activity = context as? Activity ?: return
        val view = activity.currentFocus ?: activity.window?.decorView ?: return
        inputMethodManager(context)?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Shows the soft keyboard for the focused view.
     */
    fun showKeyboard(context: Context) {
        val imm = inputMethodManager(context) ?: return
        val view = (context as? Activity)?.currentFocus
        if (view != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_FORCED)
        } else {
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
        }
    }

    private fun inputMethodManager(context: Context) =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
}
