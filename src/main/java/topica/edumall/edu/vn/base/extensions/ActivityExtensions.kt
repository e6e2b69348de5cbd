/*
 * Opens an app's store listing and swaps fragments in an activity's container, each helper paired
 * with a JvmName wrapper so Java can call it as a static function. The fragment store launch
 * checks that its host activity is alive before delegating, and fragment changes build one
 * transaction, optionally emptying the back stack first.
 */
package topica.edumall.edu.vn.base.extensions

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentActivity

/**
 * Falls back to the web listing when no app handles the market: scheme and startActivity throws.
 */
fun Activity.launchPlayStore(packageName: String) {
    try {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${packageName}")))
    } catch (e: ActivityNotFoundException) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=${packageName}")))
    }
}

@JvmName("launchPlayStoreOf")
fun launchPlayStore(activity: Activity, packageName: String) = activity.launchPlayStore(packageName)

fun Fragment.launchPlayStore(packageName: String) {
    activity?.let {
        // Skipped when the activity is finishing or destroyed.
        if (it.safeCheck()) {
            it.launchPlayStore(packageName)
        }
    }
}

fun FragmentActivity?.safeCheck(): Boolean {
    // A null receiver fails the is-check, so it yields false.
    return this is Activity && !this.isFinishing && !this.isDestroyed
}

fun FragmentActivity.changeFragment(containerViewId: Int, newFragment: Fragment, addFragment: Boolean = false, addToBackStack: Boolean = false, primaryNavigationFragment: Boolean = false, clearStack: Boolean = false) {
    // A null name with the inclusive flag pops every back-stack entry.
    if (clearStack) this.supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    val transaction = this.supportFragmentManager.beginTransaction()
    // The tag is the simple class name, which all fragments of one class share.
    if (addFragment) transaction.add(containerViewId, newFragment, "${newFragment::class.java.simpleName}")
    else transaction.replace(containerViewId, newFragment, "${newFragment::class.java.simpleName}")
    if (primaryNavigationFragment) transaction.setPrimaryNavigationFragment(newFragment)
    // A cleared stack starts again with the new fragment, so popping it shows what lies beneath.
    if (addToBackStack || clearStack) transaction.addToBackStack("${newFragment::class.java.simpleName}")
    transaction.commit()
}

/**
 * clearStack stays false here.
 */
@JvmName("changeFragmentOf")
fun changeFragment(activity: FragmentActivity, containerViewId: Int, newFragment: Fragment, addFragment: Boolean = false, addToBackStack: Boolean = false, primaryNavigationFragment: Boolean = false) =
    activity.changeFragment(containerViewId, newFragment, addFragment, addToBackStack, primaryNavigationFragment)
