/*
 * Callbacks that LiveClassManager uses to report Zoom SDK initialization results and meeting
 * status changes to whatever owns it.
 */
package topica.edumall.edu.vn.userstory.liveclasses.utils

interface LiveClassEventListener {
    fun onZoomSDKInitializeFailure(errorCode: Int, internalErrorCode: Int)
    fun onZoomSDKInitialized()
    fun onMeetingError(errorCode: Int, internalErrorCode: Int)
    fun onLiveClassEnded()
    fun onUserLeftClassComplete()
    fun onUserJoinedClassSuccess()
    fun onLiveClassStarted()
    fun onUserJoinedClassFailed()
    fun onClickLeaveClass()
}
