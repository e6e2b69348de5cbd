/*
 * Runs the Zoom meeting screen with its own layout, where both the leave button and the back key
 * open one shared confirmation dialog instead of leaving at once. Confirming calls
 * onClickLeaveClass on the listener held by LiveClassEventManager, so the actual leave happens
 * wherever that listener is registered. The leave and more buttons show and hide together with the
 * meeting toolbar.
 */
package topica.edumall.edu.vn.userstory.liveclasses.views

import android.os.Bundle
import android.widget.ImageView
import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.base.extensions.createAlertDialog
import topica.edumall.edu.vn.base.extensions.setVisibility
import topica.edumall.edu.vn.userstory.liveclasses.utils.LiveClassEventManager
import us.zoom.sdk.MeetingActivity

class LectureRoomActivity : MeetingActivity() {

  /**
   * Built on first use, after the activity exists, so getString can be called; if no listener is
   * registered when Yes is tapped, the ?. call does nothing.
   */
  private val leaveDialog by lazy {
    createAlertDialog(
      title = getString(R.string.leave_class_confirm_title),
      positiveButtonText = getString(R.string.dialog_text_yes),
      negativeButtonText = getString(R.string.dialog_text_no),
      positiveButtonAction = { LiveClassEventManager.listener?.onClickLeaveClass() }
    )
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setClickListeners()
  }

  private fun setClickListeners() {
    findViewById<ImageView>(R.id.btn_leave_class).setOnClickListener { leaveDialog.show() }
    findViewById<ImageView>(R.id.btn_more).setOnClickListener { showMoreOptions() }
  }

  /**
   * super is not called, so the back key only opens the dialog and never leaves the meeting by
   * itself.
   */
  override fun onBackPressed() {
    leaveDialog.show()
  }

  /**
   * Keeps the custom buttons in step with the toolbar that the meeting screen shows and hides.
   */
  override fun onToolbarVisibilityChanged(isVisible: Boolean) {
    super.onToolbarVisibilityChanged(isVisible)
    updateButtons(isVisible)
  }

  private fun updateButtons(isVisible: Boolean) {
    findViewById<ImageView>(R.id.btn_leave_class).setVisibility(isVisible)
    findViewById<ImageView>(R.id.btn_more).setVisibility(isVisible)
  }

  override fun getLayout(): Int {
    return R.layout.activity_lecture_room
  }
}
