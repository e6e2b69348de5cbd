package topica.edumall.edu.vn.base.timber

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

/**
 * Release-build tree: warnings and errors go to Crashlytics, with the throwable when there is one.
 */
class CrashReportTree : Timber.Tree() {
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        if (priority < Log.WARN) return
        val crashlytics = FirebaseCrashlytics.getInstance()
        crashlytics.log(if (tag == null) message else "$tag: $message")
        if (t != null) crashlytics.recordException(t)
    }
}
