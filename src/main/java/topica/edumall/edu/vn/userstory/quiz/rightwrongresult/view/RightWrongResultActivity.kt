/*
 * Shows a scrollable list of right/wrong quiz results passed in the launching intent, with an
 * HTML-formatted part title in the toolbar. newInstance writes the same two extra keys that setup
 * reads back. setup hands the list to the parent adapter, which also receives this activity and
 * can call handleOnMaximizeClicked to open a video full-screen. The adapter's audio is paused in
 * onStop and removed in onDestroy.
 */
package topica.edumall.edu.vn.userstory.quiz.rightwrongresult.view

import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.Html
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager

import kotlinx.android.synthetic.main.activity_right_wrong_result.*

import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.base.abstracts.BaseActivity
import topica.edumall.edu.vn.data.entities.quiz.RightWrongResult
import topica.edumall.edu.vn.userstory.coursedetails.videoplayers.LessonPlayerActivity
import topica.edumall.edu.vn.userstory.quiz.rightwrongresult.adapter.RightWrongResultParentAdapter

class RightWrongResultActivity : BaseActivity() {
    private lateinit var adapter: RightWrongResultParentAdapter

    override val contentView: Int = R.layout.activity_right_wrong_result

    /**
     * Opens the lesson player for the video at url through its quiz landscape factory, passing
     * true as its flag.
     */
    fun handleOnMaximizeClicked(max: ImageView, url:String) {
        startActivity(LessonPlayerActivity.newInstanceForQuizLandscapeVideo(this, url, true))
    }

    override fun setup() {
        setSupportActionBar(toolbar_top)
        supportActionBar?.apply {
            setHomeButtonEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_back)
            title = ""
        }
        // The key must match the one written by newInstance.
        val result = intent.getParcelableArrayListExtra<RightWrongResult>("quiz_right_wrong_list")
        // API 24 and above use the overload that takes a mode; older versions fall back to the
        // single-argument form.
        toolbar_title.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(intent.getStringExtra("part_title_text"), Html.FROM_HTML_MODE_COMPACT)
        } else {
            Html.fromHtml(intent.getStringExtra("part_title_text"))
        }
        val layoutManager =
            LinearLayoutManager(this@RightWrongResultActivity, LinearLayoutManager.VERTICAL, false)
        // The adapter and layout manager are attached only when the list extra is present.
        result?.let {
            adapter = RightWrongResultParentAdapter(this, this, it)
            quiz_result_right_wrong_list.layoutManager = layoutManager
            quiz_result_right_wrong_list.adapter = adapter
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed();
        return true;
    }

    companion object {
        /**
         * Defaults produce an empty list and an empty title.
         */
        fun newInstance(
            context: Context,
            result: ArrayList<RightWrongResult> = ArrayList(),
            title: String = ""
        ): Intent {
            return Intent(context, RightWrongResultActivity::class.java)
                .putParcelableArrayListExtra("quiz_right_wrong_list", result)
                .putExtra("part_title_text", title)
        }
    }

    override fun onStop() {
        super.onStop()
        // Pauses the adapter's audio whenever the screen stops being visible.
        adapter.pauseAudio()
    }

    override fun onDestroy() {
        super.onDestroy()
        adapter.removeAudio()
    }
}
