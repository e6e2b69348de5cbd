/*
 * Callback that leaves course detail for the TOEIC batch screen of the current program.
 */
package topica.edumall.edu.vn.userstory.coursedetails.views

import android.content.Intent
import topica.edumall.edu.vn.userstory.program.batch.views.ToeicBatchActivity

internal class ToeicBatchOpenAction(private val activity: CourseDetailActivity) : () -> Unit {
    override fun invoke() {
        // Null ids and image URL become empty strings; CLEAR_TOP removes any activities above an
        // existing ToeicBatchActivity in the task.
        activity.startActivity(ToeicBatchActivity.newInstance(activity, activity.productId
                ?: "", activity.viewModel.programId ?: "", activity.viewModel.imageUrl ?: ""
        ).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        )
    }
}
