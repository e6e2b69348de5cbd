// Stand-in for the Zoom SDK (us.zoom.sdk, not served). No meeting is held: initialisation checks
// that the app gave a key, a secret and a domain and reports the result to the app's listener;
// joining a meeting number reports CONNECTING then INMEETING to the meeting listeners and opens
// the app's meeting screen (the MeetingActivity subclass its manifest declares); leaving closes it
// and reports DISCONNECTING then IDLE. A join without a meeting number reports FAILED. Every
// report arrives later on the main thread, as from the real service.
package us.zoom.sdk

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Handler
import android.os.Looper
import java.util.Locale

class ZoomSDK private constructor() {
    var isInitialized = false
        private set
    val meetingService = MeetingService()
    val inMeetingService = InMeetingService(meetingService)
    val zoomUIService = ZoomUIService()
    val meetingSettingsHelper = MeetingSettingsHelper()

    fun initialize(context: Context, listener: ZoomSDKInitializeListener, params: ZoomSDKInitParams) {
        val valid = !params.appKey.isNullOrBlank() && !params.appSecret.isNullOrBlank() && !params.domain.isNullOrBlank()
        post {
            isInitialized = valid
            listener.onZoomSDKInitializeResult(if (valid) ERROR_SUCCESS else ERROR_INVALID_ARGUMENTS, 0)
        }
    }

    /**
     * Does nothing here, whereas Zoom's call switches the SDK's own screens to the given locale.
     */
    fun setSdkLocale(context: Context, locale: Locale) {}

    companion object {
        internal const val ERROR_SUCCESS = 0
        internal const val ERROR_INVALID_ARGUMENTS = 1
        internal fun post(block: () -> Unit) = Handler(Looper.getMainLooper()).post(block)
        private val instance = ZoomSDK()

        @JvmStatic
        fun getInstance() = instance
    }
}

interface ZoomSDKInitializeListener {
    fun onZoomSDKInitializeResult(errorCode: Int, internalErrorCode: Int)
    fun onZoomAuthIdentityExpired()
}

class ZoomSDKInitParams {
    var domain: String? = null
    var appKey: String? = null
    var appSecret: String? = null
    var enableGenerateDump = false
    var enableLog = false
    var logSize = 5
    var videoRawDataMemoryMode = ZoomSDKRawDataMemoryMode.ZoomSDKRawDataMemoryModeHeap
}

enum class ZoomSDKRawDataMemoryMode { ZoomSDKRawDataMemoryModeStack, ZoomSDKRawDataMemoryModeHeap }

enum class MeetingStatus {
    MEETING_STATUS_IDLE,
    MEETING_STATUS_CONNECTING,
    MEETING_STATUS_INMEETING,
    MEETING_STATUS_DISCONNECTING,
    MEETING_STATUS_FAILED,
    MEETING_STATUS_UNKNOWN
}

fun interface MeetingServiceListener {
    fun onMeetingStatusChanged(meetingStatus: MeetingStatus, errorCode: Int, internalErrorCode: Int)
}

class JoinMeetingParams {
    var meetingNo: String? = null
    var password: String? = null
    var displayName: String? = null
}

class JoinMeetingOptions {
    var no_invite = false
    var no_driving_mode = false
    var no_titlebar = false
    var no_share = false
    var no_meeting_end_message = false
    var no_disconnect_audio = false
    var meeting_views_options = 0
}

class MeetingService internal constructor() {
    private val listeners = mutableListOf<MeetingServiceListener>()
    var meetingStatus = MeetingStatus.MEETING_STATUS_IDLE
        private set
    internal var meetingScreen: Activity? = null

    fun addListener(listener: MeetingServiceListener) {
        if (listener !in listeners) listeners.add(listener)
    }

    fun removeListener(listener: MeetingServiceListener) {
        listeners.remove(listener)
    }

    /**
     * Only meetingNo is read here. The password, the display name and every option are ignored,
     * though Zoom uses them to enter the meeting and to hide parts of its screen.
     */
    fun joinMeetingWithParams(context: Context, params: JoinMeetingParams, options: JoinMeetingOptions): Int {
        if (!ZoomSDK.getInstance().isInitialized || params.meetingNo.isNullOrBlank()) {
            report(MeetingStatus.MEETING_STATUS_FAILED, ZoomSDK.ERROR_INVALID_ARGUMENTS)
            return ZoomSDK.ERROR_INVALID_ARGUMENTS
        }
        report(MeetingStatus.MEETING_STATUS_CONNECTING)
        report(MeetingStatus.MEETING_STATUS_INMEETING)
        meetingScreenClass(context)?.let { screen ->
            val intent = Intent(context, screen)
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
        return ZoomSDK.ERROR_SUCCESS
    }

    internal fun leave() {
        if (meetingStatus != MeetingStatus.MEETING_STATUS_INMEETING) return
        meetingScreen?.finish()
        report(MeetingStatus.MEETING_STATUS_DISCONNECTING)
        report(MeetingStatus.MEETING_STATUS_IDLE)
    }

    private fun report(status: MeetingStatus, errorCode: Int = 0) {
        meetingStatus = status
        ZoomSDK.post { listeners.toList().forEach { it.onMeetingStatusChanged(status, errorCode, 0) } }
    }

    // The app's own meeting screen: the first activity in its manifest that extends MeetingActivity.
    private fun meetingScreenClass(context: Context): Class<*>? =
        context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_ACTIVITIES).activities.orEmpty()
            .mapNotNull { runCatching { Class.forName(it.name, false, context.classLoader) }.getOrNull() }
            .firstOrNull { MeetingActivity::class.java.isAssignableFrom(it) }
}

class InMeetingService internal constructor(private val meetingService: MeetingService) {
    /**
     * Always gives true and keeps the topic nowhere, whereas Zoom's call sets the topic of the
     * running meeting.
     */
    fun setMeetingTopic(topic: String?) = true
    /**
     * endMeeting is ignored and the meeting is only left. In Zoom, a host passing true ends the
     * meeting for everyone.
     */
    fun leaveCurrentMeeting(endMeeting: Boolean) = meetingService.leave()
}

class ZoomUIService internal constructor() {
    fun enableMinimizeMeeting(enable: Boolean) {}
}

class MeetingSettingsHelper internal constructor() {
    fun enableShowMyMeetingElapseTime(enable: Boolean) {}
}
