/*
 * This screen is shown once a free trial has started. newInstance packs level id, program id,
 * product name and start/end date strings into an Intent. setup reads them back, turns the dates
 * into epoch millis, shows both dates in the toolbar screen and wires the start button. A missing
 * or blank start date falls back to the current UTC time, and a missing or blank end date to six
 * days after the start. The start button opens CourseDetailActivity for the level id, then
 * finishes this screen so Back does not return to it.
 */
package topica.edumall.edu.vn.userstory.program.programdetails.views

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater

import java.util.concurrent.TimeUnit

import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.base.abstracts.BaseViewBindingActivity
import topica.edumall.edu.vn.base.utils.Utils
import topica.edumall.edu.vn.common.BundleKeys
import topica.edumall.edu.vn.databinding.ActivityFreeTrialStartedBinding
import topica.edumall.edu.vn.userstory.coursedetails.views.CourseDetailActivity

class FreeTrialStartedActivity : BaseViewBindingActivity<ActivityFreeTrialStartedBinding>() {
    override fun setBinding(layoutInflater: LayoutInflater): ActivityFreeTrialStartedBinding {
        return ActivityFreeTrialStartedBinding.inflate(layoutInflater)
    }

    override val contentView: Int = R.layout.activity_free_trial_started

    var productName: String? = ""
    var programId: String? = ""
    var levelId = ""
    var startDateMillis = 0L
    var endDateMillis = 0L

    override fun setup() {
        productName = intent.getStringExtra("productCheckoutName")
        programId = intent.getStringExtra(BundleKeys.PROGRAM_ID)
        // orEmpty turns a missing extra into an empty string, which is passed on unchanged to
        // CourseDetailActivity.
        levelId = intent.getStringExtra("levelId").orEmpty()
        val startDate = intent.getStringExtra("start_date")
        val endDate = intent.getStringExtra("end_date")
        startDateMillis = if (startDate.isNullOrBlank()) {
            Utils.getCurrentTimeInUtc()
        } else {
            // Both date strings are parsed with this pattern, seconds included and no zone suffix.
            Utils.convertFormattedDateToMillis(startDate, "yyyy-MM-dd'T'HH:mm:ss")
        }
        endDateMillis = if (endDate.isNullOrBlank()) {
            // Example: a start of S millis gives an end of S + 518,400,000, which is six full days
            // later.
            startDateMillis + TimeUnit.DAYS.toMillis(6L)
        } else {
            Utils.convertFormattedDateToMillis(endDate, "yyyy-MM-dd'T'HH:mm:ss")
        }
        // These calls must come after both millis fields are set, because setupView formats them
        // for display.
        setupView()
        setupListener()
    }

    private fun setupView() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close_24dp)
        supportActionBar?.title = null
        // Both dates are displayed in day, short month and year form, such as 05 Mar format.
        binding.tvStartDate.text = Utils.convertMillisToFormattedDate(startDateMillis, "dd MMM yyyy")
        binding.tvEndDate.text = Utils.convertMillisToFormattedDate(endDateMillis, "dd MMM yyyy")
    }

    private fun setupListener() {
        binding.btnStart.setOnClickListener {
            startActivity(
                CourseDetailActivity.newInstance(
                    this@FreeTrialStartedActivity,
                    levelId
                )
            )
            finish()
        }
    }

    companion object {
        fun newInstance(
            context: Context,
            levelId: String,
            programId: String,
            productName: String,
            startDate: String,
            endDate: String? = null
        ): Intent {
            // endDate defaults to null, so the end_date extra holds null and setup computes the
            // six-day fallback.
            return Intent(
                context,
                FreeTrialStartedActivity::class.java
            )
                .putExtra(BundleKeys.PROGRAM_ID, programId)
                .putExtra("levelId", levelId)
                .putExtra("productCheckoutName", productName)
                .putExtra("start_date", startDate)
                .putExtra("end_date", endDate)
        }
    }
}
