/*
 * Base activity that colors the status bar and sets its icon appearance in both onCreate
 * overloads, using the defaults from statusBarColor and lightColorIcon. In onCreate, color changes
 * are skipped below API 21 and icon changes below API 23. Navigation bar coloring is available
 * through changeNavigationBarColor, but onCreate does not call it, so subclasses invoke it
 * themselves.
 */
package topica.edumall.edu.vn.base.abstracts

import android.os.Build
import android.os.Bundle
import android.os.PersistableBundle
import android.view.View
import android.view.WindowManager
import androidx.annotation.CallSuper
import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatActivity
import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.base.extensions.getColorFromRes

abstract class ThemeActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            changeStatusBarColor()
        }

        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            changeStatusBarIconColor()
        }
    }

    /**
     * The persistable overload repeats the same styling, so activities created through either path
     * get it.
     */
    override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onCreate(savedInstanceState, persistentState)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            changeStatusBarColor()
        }

        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            changeStatusBarIconColor()
        }
    }

    fun changeStatusBarColor(@ColorRes barColor: Int = statusBarColor()) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return
        // Translucent status must be cleared and system bar backgrounds drawn for
        // window.statusBarColor to take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = getColorFromRes(barColor)
    }

    fun changeNavigationBarColor(@ColorRes barColor: Int = navigationBarColor()) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.navigationBarColor = getColorFromRes(barColor)
    }

    fun changeStatusBarIconColor(value: Boolean = lightColorIcon()) {
        // Assigning systemUiVisibility replaces every flag. True leaves only
        // SYSTEM_UI_FLAG_VISIBLE, and false leaves only SYSTEM_UI_FLAG_LIGHT_STATUS_BAR. Only
        // onCreate checks for API 23 before calling; this method checks no version.
        val decorView = window.decorView.rootView
        decorView.systemUiVisibility = if (value) {
            View.SYSTEM_UI_FLAG_VISIBLE
        } else {
            /*configure to white*/
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }


    /**
     *
     * @return light or dark color
     * returning true sets light status bar icons
     * otherwise dark
     */
    @CallSuper
    protected fun lightColorIcon(): Boolean {
        // With the default false, onCreate applies SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.
        return false
    }

    /**
     *
     * @return color res for navigation bar
     */
    @CallSuper
    @ColorRes
    protected fun navigationBarColor(): Int {
        return R.color.default_status_bar_color
    }

    /**
     *
     * @return color res for status bar
     */
    @CallSuper
    @ColorRes
    protected fun statusBarColor(): Int {
        return R.color.default_status_bar_color
    }


}
