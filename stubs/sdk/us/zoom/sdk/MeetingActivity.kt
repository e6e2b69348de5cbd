// Stand-in for the Zoom SDK's meeting screen (us.zoom.sdk.MeetingActivity, not served), which the
// app subclasses: it shows the subclass's layout, no video; a tap on the screen shows or hides
// the toolbar (onToolbarVisibilityChanged). Leaving the meeting closes it.
package us.zoom.sdk

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity

open class MeetingActivity : AppCompatActivity() {
    private var toolbarVisible = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (getLayout() != 0) setContentView(getLayout())
        ZoomSDK.getInstance().meetingService.meetingScreen = this
        findViewById<View>(android.R.id.content).setOnClickListener {
            toolbarVisible = !toolbarVisible
            onToolbarVisibilityChanged(toolbarVisible)
        }
    }

    override fun onDestroy() {
        val service = ZoomSDK.getInstance().meetingService
        if (service.meetingScreen === this) service.meetingScreen = null
        super.onDestroy()
    }

    open fun getLayout(): Int = 0

    open fun onToolbarVisibilityChanged(isVisible: Boolean) {}

    // The meeting's own menu (audio, video, participants): there is none to show here.
    fun showMoreOptions() {}
}
