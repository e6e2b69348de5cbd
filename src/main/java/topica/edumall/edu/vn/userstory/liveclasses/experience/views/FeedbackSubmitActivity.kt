/*
 * Shows a screen confirming submitted feedback. newInstance packs a timestamp string into the
 * launch Intent, and setup reads it back to fill the timestamp text. The toolbar's left icon goes
 * back through onBackPressed, while the done button finishes the activity directly.
 */
package topica.edumall.edu.vn.userstory.liveclasses.experience.views

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.widget.ImageView
import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.base.abstracts.BaseViewBindingActivity
import topica.edumall.edu.vn.base.extensions.setTextOrHide
import topica.edumall.edu.vn.databinding.ActivityFeedbackSubmitBinding

class FeedbackSubmitActivity : BaseViewBindingActivity<ActivityFeedbackSubmitBinding>() {

    override val contentView: Int
        get() = R.layout.activity_feedback_submit

    override fun setBinding(layoutInflater: LayoutInflater): ActivityFeedbackSubmitBinding {
        return ActivityFeedbackSubmitBinding.inflate(layoutInflater)
    }

    override fun setup() {
        binding.apply {
            tvTimestamp.setTextOrHide(intent.getStringExtra("timestamp"))
            val toolBar = toolbar
            toolBar.findViewById<ImageView>(R.id.ic_left).setOnClickListener {
                onBackPressed()
            }
        }

        binding.btnDone.setOnClickListener {
            finish()
        }
    }

    companion object {
        /**
         * The "timestamp" key here must match the one setup reads, or getStringExtra there returns
         * null.
         */
        fun newInstance(context: Context, timestamp: String) =
            Intent(context, FeedbackSubmitActivity::class.java).putExtra("timestamp", timestamp)
    }
}
