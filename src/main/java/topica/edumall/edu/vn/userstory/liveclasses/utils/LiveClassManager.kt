/*
 * Runs a Zoom SDK meeting for a live class session and turns SDK callbacks into
 * LiveClassEventListener calls. Callers call initSDK first, which reports initialization success
 * or failure, then joinLiveClass, which sets locale, display name and meeting UI options, joins,
 * and attaches the status listener. The isUserLeaving flag, cleared on join and set by leaveClass,
 * decides how a DISCONNECTING status is reported. On ON_DESTROY it detaches the status listener
 * and clears the global listener.
 */
package topica.edumall.edu.vn.userstory.liveclasses.utils

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import java.util.Locale
import kotlin.random.Random
import timber.log.Timber
import topica.edumall.edu.vn.base.extensions.isDebug
import topica.edumall.edu.vn.common.GlobalPref
import topica.edumall.edu.vn.data.entities.liveclasses.LiveClassSessionEntity
import us.zoom.sdk.JoinMeetingOptions
import us.zoom.sdk.JoinMeetingParams
import us.zoom.sdk.MeetingServiceListener
import us.zoom.sdk.MeetingStatus
import us.zoom.sdk.ZoomSDK
import us.zoom.sdk.ZoomSDKInitParams
import us.zoom.sdk.ZoomSDKInitializeListener
import us.zoom.sdk.ZoomSDKRawDataMemoryMode

class LiveClassManager(private val liveClassEventListener: LiveClassEventListener) :
    LifecycleObserver, ZoomSDKInitializeListener {

    /**
     * Maps each meeting status to one callback; CONNECTING, not INMEETING, is reported as a
     * successful join, and unlisted statuses are ignored.
     */
    private val meetingServiceListener = MeetingServiceListener { status, errorCode, internalErrorCode ->
        when (status) {
            MeetingStatus.MEETING_STATUS_CONNECTING -> {
                liveClassEventListener.onUserJoinedClassSuccess()
            }
            MeetingStatus.MEETING_STATUS_INMEETING -> {
                liveClassEventListener.onLiveClassStarted()
            }
            MeetingStatus.MEETING_STATUS_DISCONNECTING -> {
                // Tells a disconnect started by leaveClass apart from any other disconnect, which
                // is reported as the class ending.
                if (isUserLeaving) {
                    liveClassEventListener.onUserLeftClassComplete()
                } else {
                    liveClassEventListener.onLiveClassEnded()
                }
            }
            MeetingStatus.MEETING_STATUS_FAILED -> {
                liveClassEventListener.onUserJoinedClassFailed()
            }
            MeetingStatus.MEETING_STATUS_UNKNOWN -> {
                liveClassEventListener.onMeetingError(errorCode, internalErrorCode)
            }
            else -> {
            }
        }
    }

    /**
     * Makes this manager's listener the global one until onDestroy clears it.
     */
    init {
        LiveClassEventManager.registerListener(liveClassEventListener)
    }

    /**
     * When already initialized, the success callback fires synchronously; otherwise the outcome
     * arrives later through onZoomSDKInitializeResult.
     */
    fun initSDK(ctx: Context) {
        if (ZoomSDK.getInstance().isInitialized) {
            liveClassEventListener.onZoomSDKInitialized()
        } else {
            initializeZoomSDK(ctx)
        }
    }

    fun joinLiveClass(ctx: Context, session: LiveClassSessionEntity?) {
        // Cleared on every join so a leave from an earlier meeting cannot make this meeting's
        // disconnect look user-initiated.
        isUserLeaving = false
        val zoomSDK = ZoomSDK.getInstance()
        val pref = GlobalPref(ctx)
        val productSource = pref.productSource
        // The stored product source is used directly as a Locale language; null or blank keeps the
        // SDK's current locale.
        if (productSource != null && productSource.isNotBlank()) {
            zoomSDK.setSdkLocale(ctx, Locale(productSource))
        }
        zoomSDK.meetingSettingsHelper.enableShowMyMeetingElapseTime(true)

        val userProfileData = pref.userProfileData
        // If either name part is non-blank both are joined with a space, so one may be empty;
        // otherwise a name like User_1234 is built from a number in 1..49999.
        val displayName = if (userProfileData != null && (userProfileData.firstName.isNotBlank() || userProfileData.lastName.isNotBlank())) {
            userProfileData.firstName + " " + userProfileData.lastName
        } else {
            val randomNumber = Random.nextInt(1, 50000)
            "User_$randomNumber"
        }

        val meetingParams = JoinMeetingParams().apply {
            // A null session leaves meeting number, password and topic null.
            meetingNo = session?.sessionId
            password = session?.password
            this.displayName = displayName
        }

        val joinMeetingOptions = JoinMeetingOptions().apply {
            no_invite = true
            no_driving_mode = true
            no_titlebar = true
            no_share = true
            no_meeting_end_message = true
            no_disconnect_audio = true
            meeting_views_options = 16
        }
        zoomSDK.zoomUIService.enableMinimizeMeeting(false)
        zoomSDK.inMeetingService.setMeetingTopic(session?.name)
        zoomSDK.meetingService.joinMeetingWithParams(ctx, meetingParams, joinMeetingOptions)
        // Added on every join; onDestroy is the only place it is removed.
        connectMeetingServiceListener()
    }

    private var isUserLeaving: Boolean = false

    fun leaveClass() {
        // This must be set before leaving so that DISCONNECTING reports onUserLeftClassComplete.
        // It is reset to false when a class is joined.
        isUserLeaving = true
        ZoomSDK.getInstance().inMeetingService.leaveCurrentMeeting(false)
    }

    private fun initializeZoomSDK(ctx: Context) {
        val initParams = ZoomSDKInitParams().apply {
            domain = AuthConstants.ZOOM_DOMAIN
            appKey = AuthConstants.ZOOM_APP_KEY
            appSecret = AuthConstants.ZOOM_APP_SECRET
            enableGenerateDump = true
            logSize = 5
            videoRawDataMemoryMode = ZoomSDKRawDataMemoryMode.ZoomSDKRawDataMemoryModeStack
            enableLog = isDebug()
        }
        ZoomSDK.getInstance().initialize(ctx, this, initParams)
    }

    override fun onZoomSDKInitializeResult(errorCode: Int, internalErrorCode: Int) {
        // Zero means success; any other code is forwarded with the internal code.
        if (errorCode != 0) {
            liveClassEventListener.onZoomSDKInitializeFailure(errorCode, internalErrorCode)
        } else {
            liveClassEventListener.onZoomSDKInitialized()
        }
    }

    override fun onZoomAuthIdentityExpired() {
        // Only logged; the owner receives no callback for this.
        Timber.e("onZoomAuthIdentityExpired")
    }

    private fun connectMeetingServiceListener() {
        ZoomSDK.getInstance().meetingService.addListener(meetingServiceListener)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        // Clears the global listener unconditionally, even if a later manager has since registered
        // its own.
        ZoomSDK.getInstance().meetingService.removeListener(meetingServiceListener)
        LiveClassEventManager.unRegisterListener()
    }
}
