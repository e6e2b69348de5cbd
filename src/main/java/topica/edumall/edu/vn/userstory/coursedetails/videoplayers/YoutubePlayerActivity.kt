/*
 * Plays a YouTube video either as a lesson taken from a learning plan or as standalone product
 * content. setup first reads the intent extras, then pulls a video id from the URL and attaches a
 * player listener; an unusable URL shows a toast and closes the screen. Player state changes send
 * analytics events. The first time a lesson video ends, the screen notifies the shared
 * LessonPlayerListener callback, sets RESULT_OK and reports progress through the repository in a
 * coroutine. The hasFinishedOnce and videoProgressUpdating flags limit that report to one per
 * activity instance.
 */
package topica.edumall.edu.vn.userstory.coursedetails.videoplayers

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import timber.log.Timber
import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.base.abstracts.BaseActivity
import topica.edumall.edu.vn.base.extensions.showShortToast
import topica.edumall.edu.vn.base.utils.PropertyAnalytics
import topica.edumall.edu.vn.base.utils.UserEvents
import topica.edumall.edu.vn.base.utils.Utils
import topica.edumall.edu.vn.base.utils.VideoPlayerUtils
import topica.edumall.edu.vn.common.BundleKeys
import topica.edumall.edu.vn.data.entities.LearningPlan
import topica.edumall.edu.vn.data.entities.LearningUnit
import topica.edumall.edu.vn.data.entities.LessonProgressEntity
import topica.edumall.edu.vn.data.repositories.coroutines.CourseDetailRepoCoroutine

class YoutubePlayerActivity : BaseActivity() {
    private var learningPlan: LearningPlan? = null
    private var learningUnit: LearningUnit? = null
    private var videoUrl: String? = null
    /**
     * Index into the plan's learning units; it is read from the intent only when a learning plan
     * is present.
     */
    private var currentPos = 0
    /**
     * Set once the progress request has been launched and cleared when the player goes UNSTARTED.
     */
    private var videoProgressUpdating = false
    /**
     * Set after the first ENDED state and never cleared here, so completion is reported at most
     * once.
     */
    private var hasFinishedOnce = false
    /**
     * Assigned in initializePlayer before the listener is attached, so onReady always finds it
     * set.
     */
    private lateinit var videoId: String

    // non-lesson content
    private var productId: String? = null

    private val repo by inject<CourseDetailRepoCoroutine>()
    private val analytics by inject<PropertyAnalytics>()

    override val contentView = R.layout.activity_youtube_player

    /**
     * The arguments must be read first, because initializePlayer parses the videoUrl they provide.
     */
    override fun setup() {
        fetchArguments()
        initializePlayer()
    }

    private fun fetchArguments() {
        learningPlan = intent.getParcelableExtra(BundleKeys.LESSON_PLAYER_LEARNING_PLAN)
        videoUrl = intent.getStringExtra(BundleKeys.INTRO_YOUTUBE_URL)
        productId = intent.getStringExtra("product_id")

        // only for lesson content
        learningPlan?.let {
            // A missing index gives -1, which leaves learningUnit null, so the video is then
            // treated as non-lesson content; for example, an index of 2 selects the third unit.
            currentPos = intent.getIntExtra(BundleKeys.LESSON_PLAYER_VIDEO_POS, -1)
            if (currentPos != -1)
                learningUnit = it.learningUnits?.get(currentPos)
        }
    }

    private fun initializePlayer() {
        // Registering the view as a lifecycle observer lets the player follow the activity's
        // lifecycle.
        lifecycle.addObserver(findViewById<YouTubePlayerView>(R.id.youtube_player_view))

        // Both a null id and an empty id fall through to the toast-and-finish branch.
        VideoPlayerUtils.extractYTId(videoUrl)?.takeIf { it.isNotEmpty() }?.let {
            videoId = it
            findViewById<YouTubePlayerView>(R.id.youtube_player_view).addYouTubePlayerListener(youtubePlayerListener)
        } ?: run {
            showShortToast("Url Invalid")
            finish()
        }
    }

    private val youtubePlayerListener = object : AbstractYouTubePlayerListener() {
        override fun onReady(youTubePlayer: YouTubePlayer) {
            youTubePlayer.loadVideo(videoId, 0f)
        }

        override fun onStateChange(
            youTubePlayer: YouTubePlayer,
            state: PlayerState
        ) {
            super.onStateChange(youTubePlayer, state)
            when(state) {
                PlayerState.PLAYING -> sendVideoAnalyticsEvent(UserEvents.PLAY_VIDEO)
                PlayerState.PAUSED -> sendVideoAnalyticsEvent(UserEvents.PLAY_STOP)
                PlayerState.ENDED -> {
                    // Progress is updated before hasFinishedOnce is set; otherwise the first end
                    // would already be blocked.
                    updateVideoProgress()
                    sendVideoAnalyticsEvent(UserEvents.PLAY_VIDEO_100)
                    hasFinishedOnce = true
                }
                // Clearing this flag alone does not allow another report once hasFinishedOnce is
                // true.
                PlayerState.UNSTARTED -> videoProgressUpdating = false
                else -> { /* no-op */ }
            }
        }
    }

    /**
     * Only lesson videos report completion: the callback gets the unit id and its duration, the
     * screen's result becomes RESULT_OK, and the repository call runs in lifecycleScope, so it is
     * cancelled if the activity is destroyed.
     */
    private fun updateVideoProgress() {
        if(!hasFinishedOnce && !videoProgressUpdating) {
            // don't call api for non-lesson contents
            learningUnit?.let {
                Timber.d("lesson Completed")
                // A null duration is sent as 0.
                LessonPlayerListener.listener?.onLessonCompleted(LessonProgressEntity(it.id, it.duration ?: 0))
                setResult(Activity.RESULT_OK)
                lifecycleScope.launch {
                    repo.updateVideoProgress(
                        this,
                        it.learningPlanId!!,
                        it.id!!,
                        it.productId!!)
                }
                // The flag is set as soon as the request is launched, without waiting for it to
                // finish.
                videoProgressUpdating = true
            }
        }
    }

    /**
     * Lesson events also carry learning_unit_id and pass true as the third argument, while
     * non-lesson events use only product_id and the default.
     */
    private fun sendVideoAnalyticsEvent(event: UserEvents) {
        learningUnit?.let {
            // sending analytics event for lesson contents
            analytics.fireUserEvent(
                event,
                bundleOf(
                    "product_id" to it.productId,
                    "learning_unit_id" to it.id,
                    "timestamp" to Utils.getCurrentTimeInUtc()
                ), true
            )
        } ?: run {
            // analytics event for non-lesson contents
            analytics.fireUserEvent(
                event,
                bundleOf(
                    "product_id" to productId,
                    "timestamp" to Utils.getCurrentTimeInUtc()
                ))
        }
    }

    companion object {

        /**
         * No learning plan is added, so the screen runs in non-lesson mode and never reports
         * progress.
         */
        fun newInstanceForNormalVideo(context: Context, videoUrl: String?, productId: String): Intent {
            val intent = Intent(context, YoutubePlayerActivity::class.java)
            intent.putExtra(BundleKeys.INTRO_YOUTUBE_URL, videoUrl)
            intent.putExtra("product_id", productId)
            return intent
        }

        /**
         * Lesson mode: currentIndex chooses which unit of learningPlan this video belongs to.
         */
        fun newInstanceForMainVideoPlayer(
            context: Context,
            videoUrl: String?, learningPlan: LearningPlan, currentIndex: Int
        ): Intent {
            return Intent(context, YoutubePlayerActivity::class.java)
                .putExtra(BundleKeys.LESSON_PLAYER_LEARNING_PLAN, learningPlan)
                .putExtra(BundleKeys.INTRO_YOUTUBE_URL, videoUrl)
                .putExtra(BundleKeys.LESSON_PLAYER_VIDEO_POS, currentIndex)
        }
    }
}
