/*
 * Streams a quiz question's video into a PlayerView and drives it with custom play and pause
 * buttons. startVideoPlay picks the URL, the explicit url first and otherwise the evaluation
 * unit's video, and passes it to initializePlayer. initializePlayer builds a player, chooses an
 * HTTP progressive or HLS media source from the URL's format, prepares it and only then wires the
 * button listeners. One player listener keeps the screen-on flag and the button visibility in step
 * with playback state, and sets hasFinishedOnce when playback ends.
 */
package topica.edumall.edu.vn.common

import android.content.Context
import android.net.Uri
import android.view.View
import android.widget.ImageButton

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

import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.base.extensions.setVisibility
import topica.edumall.edu.vn.base.utils.FileUtils
import topica.edumall.edu.vn.data.entities.quiz.EvaluationUnit

class ExoPlayerHelperForItemQuizQuestions(
    private val playerView: PlayerView,
    private val context: Context,
    private val evaluationUnit: EvaluationUnit? = null,
    private val url: String? = null
) {
    var exoPlayer: ExoPlayer? = null
    var hasFinishedOnce = false
    var currentPos = 0
    var normalUrl: String? = null
    var videoProgressUpdating = false
    /**
     * Both buttons are looked up once, at construction, inside the PlayerView;
     * updatePlayPauseBtnState toggles these same views and setUpVideoPlayerClickListeners attaches
     * their click handlers.
     */
    private val btnExoPlay = playerView.findViewById<ImageButton>(R.id.btn_exo_play)
    private val btnExoPause = playerView.findViewById<ImageButton>(R.id.btn_exo_pause)
    private var timer: Timer? = null
    /**
     * Assigned by the format branch in initializePlayer just before prepare reads it; reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var mediaSource: BaseMediaSource

    fun startVideoPlay() {
        // If both url and the unit's video are null, no player is built, exoPlayer stays null and
        // every control method below does nothing through its safe call.
        normalUrl = url ?: evaluationUnit?.video
        normalUrl?.let { initializePlayer(it) }
    }

    /**
     * Exactly one button shows at a time: isPlaying=true shows pause and hides play, false does
     * the reverse.
     */
    fun updatePlayPauseBtnState(isPlaying: Boolean) {
        btnExoPlay?.setVisibility(!isPlaying)
        btnExoPause?.setVisibility(isPlaying)
    }

    private fun setUpVideoPlayerClickListeners() {
        btnExoPlay.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // A finished player is rewound to 0 by restart before playing; in any other state
                // play just resumes from the current position.
                if (exoPlayer != null && exoPlayer?.playbackState == Player.STATE_ENDED) {
                    restart()
                } else {
                    play()
                }
            }
        })
        btnExoPause.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                pause()
            }
        })
    }

    fun play() {
        // playWhenReady only requests playback; playback actually starts once the player reaches
        // STATE_READY, which the listener then reports.
        exoPlayer?.playWhenReady = true
    }

    fun pause() {
        exoPlayer?.playWhenReady = false
    }

    fun releasePlayer() {
        // The exoPlayer field still holds the instance after release.
        exoPlayer?.release()
    }

    fun restart() {
        exoPlayer?.seekTo(0)
        play()
    }

    fun stopPlayer() {
        exoPlayer?.stop()
    }


    fun seekTo(forward: Boolean) {
        exoPlayer?.apply {
            //skipped 10 secs
            if (forward)
                // Offsets are in milliseconds: at 25000 ms, forward targets 35000 and backward
                // targets 15000.
                seekTo(currentPosition + 10000)
            else
                seekTo(currentPosition - 10000)
        }
    }


    // Create the player instance, media source and init
    @Suppress("DEPRECATION")
    fun initializePlayer(url: String) {
        // Each call builds a new instance and stores it in exoPlayer in place of whatever was
        // there.
        exoPlayer = SimpleExoPlayer.Builder(context).build()

        exoPlayer?.apply {
            try {
                repeatMode = Player.REPEAT_MODE_OFF
                addListener(playerListener)
                playerView.player = this
                // The user agent is built from the app name and sent by the HTTP data source for
                // both formats.
                val userAgent = Util.getUserAgent(playerView.context, playerView.context.getString(R.string.app_name))
                val videoFormat: VideoFormat = FileUtils.getVideoFormat(url)
                when (videoFormat) {
                    // MP4 goes through progressive extraction, while M3U8 playlists go through the
                    // HLS factory.
                    VideoFormat.MP4 -> {
                        mediaSource = ExtractorMediaSource.Factory(DefaultHttpDataSourceFactory(userAgent))
                            .createMediaSource(Uri.parse(url), null, null)
                    }
                    VideoFormat.M3U8 -> {
                        mediaSource = HlsMediaSource.Factory(DefaultHttpDataSourceFactory(userAgent))
                            .createMediaSource(Uri.parse(url))
                    }
                }
                // resetPosition=true starts from the default position and resetState=false keeps
                // the player's existing state.
                prepare(mediaSource, true, false)
                // Listeners are attached only after a successful prepare; if any step above
                // throws, the buttons get no handlers and the exception is only recorded in
                // Crashlytics.
                setUpVideoPlayerClickListeners()
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }


    private val playerListener = object : Player.EventListener {
        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            super.onPlayerStateChanged(playWhenReady, playbackState)
            // The screen stays on only while playWhenReady is set and the state is buffering or
            // ready; pausing, idle or ended lets it sleep.
            playerView.keepScreenOn = (!(playbackState == Player.STATE_IDLE || playbackState == Player.STATE_ENDED) && playWhenReady)
            when (playbackState) {
                Player.STATE_IDLE -> {
                    updatePlayPauseBtnState(false)
                }
                // Buffering leaves the buttons as they were.
                Player.STATE_BUFFERING -> {
                }
                Player.STATE_READY -> {
                    videoProgressUpdating = false
                    updatePlayPauseBtnState(playWhenReady)
                }
                Player.STATE_ENDED -> {
                    updatePlayPauseBtnState(false)
                    // Set here and not reset anywhere in this class.
                    hasFinishedOnce = true
                }
            }
        }

    }
}
