/*
 * Wraps common Android chores as extensions on Context: toasts, color and drawable lookup, picking
 * a singular or plural format string, showing and hiding the keyboard through KeyboardUtil, and
 * building AlertDialogs. Several extensions have a top-level twin that takes the Context as its
 * first parameter, so Java code can call them under a distinct name. The two dialog builders only
 * create the dialog, so the caller must still call show().
 */
package topica.edumall.edu.vn.base.extensions

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.ArrayRes
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat
import topica.edumall.edu.vn.BuildConfig
import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.base.utils.KeyboardUtil

fun Context.showLongToast(str: String) {
    Toast.makeText(this, str, Toast.LENGTH_LONG).show()
}

fun Context.showShortToast(str: String) {
    Toast.makeText(this, str, Toast.LENGTH_SHORT).show()
}

@JvmName("showLongToastOf")
fun showLongToast(context: Context, str: String) = context.showLongToast(str)

@JvmName("showShortToastOf")
fun showShortToast(context: Context, str: String) = context.showShortToast(str)

fun Context.getColorFromRes(@ColorRes colorRes: Int): Int = ContextCompat.getColor(this, colorRes)

@JvmName("getColorFromResOf")
fun getColorFromRes(context: Context, @ColorRes colorRes: Int): Int = context.getColorFromRes(colorRes)

fun Context.getDrawableFromRes(@DrawableRes drawableRes: Int): Drawable? = ContextCompat.getDrawable(this, drawableRes)

/**
 * A quantity of 1, 0 or below picks index 0, so 0 items reads as singular; 5 picks index 1. The
 * array must have at least two entries, or a quantity above 1 throws. The chosen entry is filled
 * with args through String.format.
 */
fun Context.getQuantityString(@ArrayRes resId: Int, quantity: Int, vararg args: Any?): String {
    // The string array holds the singular form first and the plural form second
    val selectedIndex = if (quantity <= 1) 0 else 1
    return String.format(this.resources.getStringArray(resId)[selectedIndex], *args)
}

fun Context.hideKeyboard() {
    KeyboardUtil.hideKeyboard(this)
}

@JvmName("hideKeyboardOf")
fun hideKeyboard(context: Context) = context.hideKeyboard()

fun Context.showKeyboard() {
    KeyboardUtil.showKeyboard(this)
}

fun isDebug(): Boolean = BuildConfig.is_debug

/**
 * The button texts default to blank, so with no texts given the dialog has no buttons and can only
 * be closed by cancelling.
 */
fun Context.createAlertDialog(
    title: String? = null,
    message: String? = null,
    isCancelable: Boolean = true,
    positiveButtonText: String = "",
    negativeButtonText: String = "",
    positiveButtonAction: () -> Unit = {},
    negativeButtonAction: () -> Unit = {},
    onDialogCancelled: () -> Unit = {},
    dialogClickListener: DialogInterface.OnClickListener? = null,
    @StyleRes themeResId: Int? = null
): AlertDialog {
    // The positive branch only runs its action, while the negative branch runs its action and then
    // dismisses the dialog.
    val listener = DialogInterface.OnClickListener { dialogInterface, i ->
        when (i) {
            DialogInterface.BUTTON_POSITIVE -> {
                positiveButtonAction.invoke()
            }
            DialogInterface.BUTTON_NEGATIVE -> {
                negativeButtonAction.invoke()
                dialogInterface.dismiss()
            }
        }
    }
    // If no theme is passed, R.style.AlertDialogTheme is used.
    val builder = if (themeResId != null) {
        AlertDialog.Builder(this, themeResId)
    } else {
        AlertDialog.Builder(this, R.style.AlertDialogTheme)
    }
    with(builder) {
        setTitle(title)
        setMessage(message)
        setCancelable(isCancelable)
        // A supplied dialogClickListener replaces the built-in listener for both buttons, so
        // positiveButtonAction and negativeButtonAction are then never called.
        val onClickListener = dialogClickListener ?: listener
        if (positiveButtonText.isNotBlank()) {
            setPositiveButton(positiveButtonText, onClickListener)
        }
        if (negativeButtonText.isNotBlank()) {
            setNegativeButton(negativeButtonText, onClickListener)
        }
        // This runs when the dialog is cancelled, for example by back or an outside touch while
        // cancelable, but not on a button dismiss.
        setOnCancelListener {
            onDialogCancelled.invoke()
        }
        return create()
    }
}

fun Context.createCustomAlertDialog(
    title: String,
    message: String,
    isCancelable: Boolean = true,
    firstButtonText: String = "",
    secondButtonText: String = "",
    firstButtonAction: () -> Unit = {},
    secondButtonAction: () -> Unit = {}
): AlertDialog {
    // Inflated with no parent, because the builder attaches the view through setView.
    val alertLayout = LayoutInflater.from(this).inflate(R.layout.custom_alert_button, null)
    alertLayout.findViewById<TextView>(R.id.tv_message).setTextOrHide(message)
    // A blank text keeps the button's text from the layout.
    if (firstButtonText.isNotBlank()) {
        alertLayout.findViewById<Button>(R.id.btn_first).text = firstButtonText
    }
    if (secondButtonText.isNotBlank()) {
        alertLayout.findViewById<Button>(R.id.btn_second).text = secondButtonText
    }
    val builder = AlertDialog.Builder(this, R.style.AlertDialogTheme).apply {
        setTitle(title)
        setCancelable(isCancelable)
        setView(alertLayout)
    }
    // The dialog is created before the click handlers are set, so each handler can capture it and
    // dismiss it. Both buttons are wired whatever their text.
    val alertDialog = builder.create()
    alertLayout.findViewById<Button>(R.id.btn_first).setOnClickListener {
        firstButtonAction.invoke()
        alertDialog.dismiss()
    }
    alertLayout.findViewById<Button>(R.id.btn_second).setOnClickListener {
        secondButtonAction.invoke()
        alertDialog.dismiss()
    }
    return alertDialog
}
