/*
 * Shortcuts for reading colours and strings from a Context, Fragment or View.
 */
package topica.edumall.edu.vn.data.common

import android.content.Context
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

fun Context.getColorCompat(@ColorRes colorRes: Int): Int = ContextCompat.getColor(this, colorRes)

/**
 * Both getColorCompat forms compile to the same JVM signature, so this one needs a separate JVM
 * name.
 */
@JvmName("getColorCompatOf")
fun getColorCompat(context: Context, @ColorRes colorRes: Int): Int = context.getColorCompat(colorRes)

/**
 * Returns null while the fragment has no context.
 */
fun Fragment.getColorCompat(@ColorRes colorRes: Int): Int? = context?.getColorCompat(colorRes)

fun View.getString(@StringRes stringRes: Int): String = context.getString(stringRes)
