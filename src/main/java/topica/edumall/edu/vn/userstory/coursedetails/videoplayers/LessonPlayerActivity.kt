/*
 * Plays a lesson video in ExoPlayer, either from a single URL passed in the intent or from one
 * learning unit picked by index out of a learning plan. fetchArguments reads the intent, setup
 * builds an ExoPlayerHelper and starts playback, and the helper's listener calls back into the
 * activity on state changes. While the activity is started, a one-second timer refreshes the
 * remaining-time label, writes the watched second into the unit's progress and fires 30% and 50%
 * analytics events. When playback ends, completion is reported once through LessonPlayerListener
 * and the repository. YouTube URLs are handed to YoutubePlayerActivity instead of being played
 * here.
 */
package topica.edumall.edu.vn.userstory.coursedetails.videoplayers

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.net.Uri
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.BaseMediaSource
import com.google.android.exoplayer2.source.ExtractorMediaSource
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.Timer
import kotlin.concurrent.timer
import kotlin.math.roundToInt
import kotlinx.android.synthetic.main.activity_lesson_player.*
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import timber.log.Timber
import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.base.abstracts.BaseActivity
import topica.edumall.edu.vn.base.extensions.setSafeOnClickListener
import topica.edumall.edu.vn.base.extensions.setVisibility
import topica.edumall.edu.vn.base.utils.FileUtils.getVideoFormat
import topica.edumall.edu.vn.base.utils.PropertyAnalytics
import topica.edumall.edu.vn.base.utils.UserEvents
import topica.edumall.edu.vn.base.utils.VideoPlayerUtils
import topica.edumall.edu.vn.common.BundleKeys.INTRO_VIDEO
import topica.edumall.edu.vn.common.BundleKeys.INTRO_YOUTUBE_URL
import topica.edumall.edu.vn.common.BundleKeys.LESSON_PLAYER_LEARNING_PLAN
import topica.edumall.edu.vn.common.BundleKeys.LESSON_PLAYER_VIDEO_POS
import topica.edumall.edu.vn.common.BundleKeys.QUIZ_COURSE_VIDEO
import topica.edumall.edu.vn.common.BundleKeys.QUIZ_VIDEO
import topica.edumall.edu.vn.common.VideoFormat
import topica.edumall.edu.vn.data.common.DataUtils.removeQuestionPartUrl
import topica.edumall.edu.vn.data.entities.LearningPlan
import topica.edumall.edu.vn.data.entities.LearningUnit
import topica.edumall.edu.vn.data.entities.LessonProgressEntity
import topica.edumall.edu.vn.data.repositories.coroutines.CourseDetailRepoCoroutine
import topica.edumall.edu.vn.ui.common.Utils

class LessonPlayerActivity : BaseActivity() {

    /**
     * Set from QUIZ_VIDEO; quiz videos open in landscape, hide previous/next, and finish on any
     * maximize or close action.
     */
    private var isQuiz: Boolean = false
    private var introVideo: Boolean = false
    private var learningPlan: LearningPlan? = null
    /**
     * Index into learningPlan.learningUnits; -1 from the intent means no unit is chosen, and
     * learningUnit then stays null.
     */
    private var currentPos: Int = 0
    /**
     * Internal so ExoPlayerHelper can read the unit's progress when resuming and when sending
     * analytics.
     */
    internal var learningUnit: LearningUnit? = null
    internal lateinit var exoPlayerHelper: ExoPlayerHelper
    private val repo: CourseDetailRepoCoroutine by inject()
    private val analytics: PropertyAnalytics by inject()
    /**
     * When non-null, the activity plays this single URL and updateVideoProgress returns without
     * reporting anything.
     */
    private var normalUrl: String? = null
    /**
     * Created in onStart and cancelled in onStop, so onStop relies on onStart having run first.
     */
    private lateinit var fixedRateTimer: Timer
    /**
     * Set when playback reaches STATE_ENDED so completion is reported once per unit; the next
     * button clears it.
     */
    private var hasFinishedOnce = false
    private var isQuizCourse = false
    /**
     * Set after a completion report is launched and cleared by the helper on STATE_READY, which
     * blocks repeated reports in between.
     */
    private var videoProgressUpdating = false

    override val contentView: Int = R.layout.activity_lesson_player

    /**
     * Computed on each access from the current learningUnit, so it follows lesson changes.
     * Example: duration 200 gives 60.
     */
    private val thirtyPercentDuration: Int
        get() = learningUnit?.duration?.times(0.3)?.roundToInt() ?: 0

    /**
     * Same rounding as the 30% mark; a duration of 200 gives 100, and 0 when there is no unit.
     */
    private val fiftyPercentDuration: Int
        get() = learningUnit?.duration?.times(0.5)?.roundToInt() ?: 0

    override fun setup() {
        fetchArguments()

        // Assigned before the block runs: initPlayer below stops the helper's current player.
        exoPlayerHelper = ExoPlayerHelper(exo_player_view, this)
        exoPlayerHelper.also {
            // Copied to a local so the null check smart-casts.
            val url = normalUrl

            if (url != null) {
                tv_player_title.text = ""
                // The helper was just created, so exoPlayer is still null here and the label shows
                // Utils.longToDuration(0) until the timer's first tick.
                tv_exo_position_my.text =
                    Utils.longToDuration(it.exoPlayer?.contentDuration ?: 0L)

                it.initializePlayer(removeQuestionPartUrl(url))
            } else {
                // With no URL and no selected unit (index -1 or no plan), nothing is played.
                learningUnit?.let { lu ->
                    initPlayer(lu)
                }
            }
        }

        if (isQuiz || introVideo) {
            btn_pre_video.visibility = View.GONE
            btn_next_video.visibility = View.GONE
        }

        if (isQuiz) {
            iv_maximize.setImageResource(R.drawable.ic_minimize)
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }

        // Hides the same buttons as the quiz and intro case; these flags come from different
        // intent builders.
        if (isQuizCourse) {
            btn_pre_video.visibility = View.GONE
            btn_next_video.visibility = View.GONE
        }

        setClickListeners()
    }


    private fun fetchArguments() {
        isQuiz = intent.getBooleanExtra(QUIZ_VIDEO, false)
        introVideo = intent.getBooleanExtra(INTRO_VIDEO, false)
        isQuizCourse = intent.getBooleanExtra(QUIZ_COURSE_VIDEO, false)
        learningPlan = intent.getParcelableExtra(LESSON_PLAYER_LEARNING_PLAN)
        learningPlan?.let {
            currentPos = intent.getIntExtra(LESSON_PLAYER_VIDEO_POS, -1)

            if (currentPos != -1)
                // Throws if the index is outside the list; a null learningUnits list leaves
                // learningUnit null.
                learningUnit = it.learningUnits?.get(currentPos)
        }

        normalUrl = intent.getStringExtra(INTRO_YOUTUBE_URL)
    }

    private fun initPlayer(lu: LearningUnit) {
        // Stops the previous lesson before switching; initializePlayer then releases that player
        // and builds a new one.
        exoPlayerHelper.stopPlayer()

        val url = lu.url
        val title = lu.title

        tv_player_title.text = title

        // Previous is hidden at index 0, so the previous button can never move currentPos below 0.
        if (currentPos == 0) {
            btn_pre_video.visibility = View.GONE
        } else {
            btn_pre_video.visibility = View.VISIBLE
        }

        // With no plan the bound becomes Integer.MIN_VALUE, so the comparison is always true and
        // next is hidden. With 5 units, index 4 hides next and index 3 shows it.
        if (currentPos >= (learningPlan?.learningUnits?.size?.minus(1) ?: Integer.MIN_VALUE)) {
            btn_next_video.visibility = View.GONE
        } else {
            btn_next_video.visibility = View.VISIBLE
        }

        // A URL without "https" in it and without the "http:" scheme gets "https:" prepended,
        // which turns a scheme-relative form such as //host/path into a full URL.
        if (url != null) {
            //init new player
            if (url.contains("https") || url.startsWith("http:")) {
                // A non-null YouTube id means ExoPlayer is not used; this activity finishes and
                // YoutubePlayerActivity gets the same plan and index.
                if (VideoPlayerUtils.extractYTId(url) == null) {
                    exoPlayerHelper.initializePlayer(removeQuestionPartUrl(url))
                } else {
                    finish()
                    startActivity(
                        YoutubePlayerActivity.newInstanceForMainVideoPlayer(
                            this,
                            url,
                            learningPlan!!,
                            currentPos
                        )
                    )
                }
            } else {
                // Same split as above, but applied to the URL with https: prepended.
                if (VideoPlayerUtils.extractYTId(url) == null) {
                    exoPlayerHelper.initializePlayer("https:" + removeQuestionPartUrl(url))
                } else {
                    finish()
                    startActivity(
                        YoutubePlayerActivity.newInstanceForMainVideoPlayer(
                            this,
                            "https:${url}",
                            learningPlan!!,
                            currentPos
                        )
                    )
                }
            }
        }

        tv_exo_position_my.text = Utils.longToDuration(exoPlayerHelper.exoPlayer?.contentDuration ?: 0L)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // Runs whenever the orientation changes, so the icon follows the current orientation.
        if (isPortrait()) {
            iv_maximize.setImageResource(R.drawable.ic_maximize)
        } else {
            iv_maximize.setImageResource(R.drawable.ic_minimize)
        }
    }

    override fun onStart() {
        super.onStart()
        // Restarts the ticking each time the activity becomes visible again.
        setRemainingTime()
    }

    override fun onStop() {
        super.onStop()
        exoPlayerHelper.pause()

        // Stops the background timer thread so nothing posts UI updates while the activity is not
        // visible.
        fixedRateTimer.cancel()
        fixedRateTimer.purge()
    }

    override fun onBackPressed() {
        // Routes back through the close logic: in landscape back rotates to portrait, and in
        // portrait it finishes.
        this.handleOnMaximizeClicked(true)
    }

    override fun onDestroy() {
        // The player is stopped and then released before the activity's own teardown.
        exoPlayerHelper.stopPlayer()
        exoPlayerHelper.releasePlayer()

        super.onDestroy()
    }

    private fun setRemainingTime() {
        // The timer thread waits 500 ms, then ticks every second; each tick runs on the UI thread
        // because it touches views.
        fixedRateTimer = timer("timer", initialDelay = 500L, period = 1000L) {
            runOnUiThread {
                exoPlayerHelper.exoPlayer?.let {
                    // In milliseconds; a negative value falls back to 0. Example: duration 120000
                    // and position 45000 give 75000, shown as 75 seconds.
                    val remainingS = it.contentDuration - it.currentPosition
                    tv_exo_position_my.text = Utils.longToDuration(
                        (remainingS
                            .takeIf { value -> value >= 0 }
                            ?.div(1000)) ?: 0
                    )

                    // Whole seconds watched are capped at the unit's duration. With no unit the
                    // cap is 0, so every position becomes 0.
                    var currentSecond = (it.currentPosition / 1000).toInt()

                    if ((currentSecond > (learningUnit?.duration ?: 0)))
                        currentSecond = learningUnit?.duration ?: 0

                    // Progress is written only when the second changes, and RESULT_OK tells the
                    // caller that progress moved.
                    if (learningUnit?.progress?.completedDuration != currentSecond) {
                        learningUnit?.progress?.completedDuration = currentSecond
                        setResult(Activity.RESULT_OK)
                    }

                    // Exact equality: with duration 200 this fires on any tick where the position
                    // floors to second 60.
                    if (currentSecond == thirtyPercentDuration)
                        sendVideoAnalyticsEvent(learningUnit, UserEvents.PLAY_VIDEO_30)

                    if (currentSecond == fiftyPercentDuration)
                        sendVideoAnalyticsEvent(learningUnit, UserEvents.PLAY_VIDEO_50)

                }
            }
        }
    }

    private fun updateVideoProgress() {
        // Single-URL playback has no lesson to report.
        if (normalUrl != null) return
        if (hasFinishedOnce || videoProgressUpdating) return
        learningUnit?.let {
            Timber.d("lesson Completed")
            // The listener is notified with the unit's full duration as completed.
            LessonPlayerListener.listener?.onLessonCompleted(
                LessonProgressEntity(
                    it.id,
                    learningUnit?.duration ?: 0
                )
            )

            setResult(Activity.RESULT_OK)

            // The repository call runs in a coroutine tied to the activity lifecycle. The !! on
            // the three ids throw if any of them is null.
            lifecycleScope.launch {
                repo.updateVideoProgress(
                    this,
                    it.learningPlanId!!,
                    it.id!!,
                    it.productId!!
                )
            }

            // Set right after the launch and before the call finishes; STATE_READY clears it.
            videoProgressUpdating = true
        }
    }

    /**
     * finish=true comes from back and close, and finish=false from the maximize icon.
     */
    private fun handleOnMaximizeClicked(finish: Boolean) {
        if (isQuiz) {
            // Quiz videos are forced back to portrait and finished. The orientation branch below
            // still runs afterwards.
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            finish()
        }

        // In portrait, close finishes and maximize switches to landscape; in landscape, every
        // action goes back to portrait.
        if (isPortrait()) {
            if (finish) {
                finish()
            } else {
                iv_maximize.setImageResource(
                    R.drawable.ic_minimize
                )
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }
        } else {
            iv_maximize.setImageResource(
                R.drawable.ic_maximize
            )
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    /**
     * Returns false when resources or the configuration is null.
     */
    private fun isPortrait() = resources?.configuration?.orientation == Configuration.ORIENTATION_PORTRAIT

    private fun setClickListeners() {
        // Each listener reads the helper's current player when clicked.
        exoPlayerHelper.exoPlayer.let { _ ->
            btn_exo_play.setOnClickListener {
                val player = exoPlayerHelper.exoPlayer
                // Once playback has ended, play restarts from 0 instead of only setting
                // playWhenReady.
                if (player != null && (player.playbackState == Player.STATE_ENDED))
                    exoPlayerHelper.restart()
                else
                    exoPlayerHelper.play()
            }

            btn_exo_pause.setOnClickListener {
                exoPlayerHelper.pause()
            }

            btn_pre_video.setOnClickListener {
                // Reachable only when currentPos is above 0, because the button is hidden at index
                // 0.
                currentPos--
                learningUnit = learningPlan?.learningUnits?.get(currentPos)
                learningUnit?.let { lu -> initPlayer(lu) }
            }

            btn_next_video.setOnClickListener {
                // Next is hidden at the last index, which keeps the get call in range.
                currentPos++
                hasFinishedOnce = false
                learningUnit = learningPlan?.learningUnits?.get(currentPos)
                learningUnit?.let { lu -> initPlayer(lu) }
            }

            btn_exo_ffwd.setOnClickListener {
                sendFastVideoAnalyticsEvent(UserEvents.VIDEO_FAST_FORWARD_MODE)
                val player = exoPlayerHelper.exoPlayer
                // Moves 10 seconds forward from the current position; rewind below moves 10
                // seconds back.
                player?.seekTo(player.currentPosition + 10 * 1000)
            }

            btn_exo_rew.setOnClickListener {
                sendFastVideoAnalyticsEvent(UserEvents.VIDEO_BACKWARD_MODE)
                val player = exoPlayerHelper.exoPlayer
                player?.seekTo(player.currentPosition - 10 * 1000)
            }

            iv_maximize.setSafeOnClickListener {
                handleOnMaximizeClicked(false)
            }

            iv_close_player.setOnClickListener {
                handleOnMaximizeClicked(true)
            }
        }
    }

    /**
     * Shows exactly one of the play and pause buttons and sends PLAY_VIDEO or PLAY_STOP for each
     * state change.
     */
    internal fun updatePlayPauseBtnState(playing: Boolean) {
        btn_exo_play.setVisibility(!playing)
        btn_exo_pause.setVisibility(playing)
        if (playing) sendVideoAnalyticsEvent(learningUnit, UserEvents.PLAY_VIDEO)
        else sendVideoAnalyticsEvent(learningUnit, UserEvents.PLAY_STOP)
    }

    /**
     * With a null unit the event is only logged to Crashlytics as a breadcrumb and is not sent.
     * Otherwise it carries the product id, unit id and current epoch milliseconds as a string.
     */
    internal fun sendVideoAnalyticsEvent(learningUnit: LearningUnit?, event: UserEvents) {
        if (learningUnit == null) {
            FirebaseCrashlytics.getInstance().log("Learning Unit is null, event: ${event.eventString}")
            return
        }
        val bundle = bundleOf(
            "product_id" to learningUnit.productId,
            "learning_unit_id" to learningUnit.id,
            "timestamp" to System.currentTimeMillis().toString()
        )

        analytics.fireUserEvent(event, bundle, true)
    }

    private fun sendFastVideoAnalyticsEvent(event: UserEvents) {
        // Seek events carry no parameters.
        analytics.fireUserEvent(event, null, true)
    }

    /**
     * Owns the current ExoPlayer and replaces it on every initializePlayer call. context must be
     * the LessonPlayerActivity, because the listener and initializePlayer cast it to reach that
     * activity's state.
     */
    class ExoPlayerHelper(
        private val playerView: PlayerView,
        private val context: Context
    ) {

        /**
         * Null until initializePlayer runs; every control method is a no-op while it is null.
         */
        var exoPlayer: ExoPlayer? = null
        private lateinit var mediaSource: BaseMediaSource

        private val playerListener = object : Player.EventListener {
            override fun onPlayerStateChanged(
                playWhenReady: Boolean,
                playbackState: Int
            ) {
                super.onPlayerStateChanged(playWhenReady, playbackState)

                val activity = context as LessonPlayerActivity

                // The screen stays on only while playback is wanted and the state is buffering or
                // ready.
                playerView.keepScreenOn =
                    !(playbackState == Player.STATE_IDLE || playbackState == Player.STATE_ENDED)
                            && playWhenReady

                when (playbackState) {
                    Player.STATE_IDLE -> {
                        activity.updatePlayPauseBtnState(false)
                    }

                    Player.STATE_BUFFERING -> {

                    }

                    // A ready player clears the in-flight flag, so a later end can report again
                    // unless hasFinishedOnce blocks it.
                    Player.STATE_READY -> {
                        activity.videoProgressUpdating = false
                        activity.updatePlayPauseBtnState(playWhenReady)
                    }

                    // Order matters: updateVideoProgress checks hasFinishedOnce before it is set
                    // here, so the first end reports and later ends do not.
                    Player.STATE_ENDED -> {
                        activity.updatePlayPauseBtnState(false)
                        activity.updateVideoProgress()
                        activity.sendVideoAnalyticsEvent(activity.learningUnit, UserEvents.PLAY_VIDEO_100)
                        activity.hasFinishedOnce = true
                    }
                }
            }
        }

        fun play() {
            exoPlayer?.playWhenReady = true
        }

        fun pause() {
            exoPlayer?.playWhenReady = false
        }

        fun releasePlayer() {
            exoPlayer?.release()
        }

        fun restart() {
            exoPlayer?.seekTo(0)
            play()
        }

        fun stopPlayer() {
            exoPlayer?.stop()
        }

        fun initializePlayer(url: String) {
            // Only one player exists at a time; the previous one is released before the new one is
            // built.
            exoPlayer?.release()
            exoPlayer = SimpleExoPlayer.Builder(context).build()

            exoPlayer!!.apply {
                try {
                    repeatMode = Player.REPEAT_MODE_OFF
                    addListener(playerListener)

                    playerView.player = exoPlayer

                    val userAgent = Util.getUserAgent(
                        playerView.context,
                        playerView.context.getString(R.string.app_name)
                    )

                    // The format is chosen from the URL: HLS for M3U8 and progressive extraction
                    // for MP4, both over HTTP with the app-name user agent.
                    mediaSource = when (getVideoFormat(url)) {
                        VideoFormat.M3U8 -> {
                            HlsMediaSource
                                .Factory(DefaultHttpDataSourceFactory(userAgent))
                                .createMediaSource(Uri.parse(url))
                        }

                        VideoFormat.MP4 -> {
                            ExtractorMediaSource
                                .Factory(DefaultHttpDataSourceFactory(userAgent))
                                .createMediaSource(Uri.parse(url), null, null)
                        }
                    }

                    // resetPosition is true and resetState is false; playback then starts as soon
                    // as the player is ready.
                    prepare(mediaSource, true, false)
                    play()

                    val activity = context as LessonPlayerActivity
                    // A completed lesson starts from 0. Otherwise it resumes at completedDuration
                    // seconds, so 45 seeks to 45000 ms.
                    if (activity.learningUnit?.progress?.isCompleted == true) {
                        restart()
                    } else {
                        activity.learningUnit?.progress?.let {
                            seekTo((it.completedDuration * 1000).toLong())
                        }
                    }

                    activity.sendVideoAnalyticsEvent(activity.learningUnit, UserEvents.PLAY_VIDEO)
                    activity.sendVideoAnalyticsEvent(activity.learningUnit, UserEvents.PLAY_PREVIEW)

                } catch (e: Exception) {
                    // Any failure while setting up is recorded. exoPlayer keeps the new instance,
                    // which may not be prepared.
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
        }
    }

    companion object {
        /**
         * Plays one URL as an intro; INTRO_VIDEO hides previous and next.
         */
        fun newInstanceForNormalVideo(context: Context, url: String): Intent {
            return Intent(context, LessonPlayerActivity::class.java).apply {
                putExtra(INTRO_YOUTUBE_URL, url)
                putExtra(INTRO_VIDEO, true)
            }
        }

        /**
         * quiz decides whether the player opens in landscape with quiz close behaviour.
         */
        fun newInstanceForQuizLandscapeVideo(
            context: Context,
            url: String,
            quiz: Boolean
        ): Intent {
            return Intent(context, LessonPlayerActivity::class.java).apply {
                putExtra(INTRO_YOUTUBE_URL, url)
                putExtra(QUIZ_VIDEO, quiz)
            }
        }

        fun newInstanceForQuizCourseVideo(
            context: Context,
            url: String,
            quiz: Boolean
        ): Intent {
            return Intent(context, LessonPlayerActivity::class.java).apply {
                putExtra(INTRO_YOUTUBE_URL, url)
                putExtra(QUIZ_COURSE_VIDEO, quiz)
            }
        }

        /**
         * Passes no URL, so setup plays the unit at currentIndex; an index of -1 would play
         * nothing.
         */
        fun newInstanceForMainVideoPlayer(
            context: Context,
            learningPlan: LearningPlan,
            currentIndex: Int
        ): Intent {
            return Intent(context, LessonPlayerActivity::class.java).apply {
                putExtra(LESSON_PLAYER_LEARNING_PLAN, learningPlan)
                putExtra(LESSON_PLAYER_VIDEO_POS, currentIndex)
            }
        }
    }
}
