package topica.edumall.edu.vn.base.extensions

import android.os.SystemClock
import android.view.View

class SafeClickListener(
    private var defaultInterval: Int,
    private val onSafeCLick: (View) -> Unit
) : View.OnClickListener {
    private var lastTimeClicked: Long = 0

    /**
     * the fun to handle click event with safe click times rule
     * @param v view clicked
     * @return Unit
     */
    override fun onClick(v: View) {
        // Clicks within defaultInterval milliseconds of the last accepted click are dropped
        // without resetting the timer.
        if (SystemClock.elapsedRealtime() - lastTimeClicked < defaultInterval) {
            return
        }
        lastTimeClicked = SystemClock.elapsedRealtime()
        onSafeCLick(v)
    }
}
