/*
 * Plays a quiz question's audio clip through a PlayerView using the same custom play and pause
 * buttons as the video helper. startVideoPlay takes only the evaluation unit's audio URL and calls
 * initializePlayer. initializePlayer builds the player, detaches its video output and hides the
 * controller, then picks a progressive or HLS source, prepares it and wires the buttons. The
 * shared listener mirrors playback state onto the buttons and the keep-screen-on flag. On every
 * state change it also posts the current position to the progress LiveData owned by the caller.
 */
package topica.edumall.edu.vn.common

import android.content.Context
import android.net.Uri
import android.view.View
import android.widget.ImageButton

import androidx.lifecycle.MutableLiveData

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

import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.base.extensions.setVisibility
import topica.edumall.edu.vn.base.utils.FileUtils
import topica.edumall.edu.vn.data.entities.quiz.EvaluationUnit

class ExoPlayerHelperForItemQuizQuestionsAudio(
    private val playerView: PlayerView,
    private val context: Context,
    private val evaluationUnit: EvaluationUnit,
    private val progress: MutableLiveData<Long>
) {
    var exoPlayer: ExoPlayer? = null
    var hasFinishedOnce = false
    var currentPos = 0
    var normalUrl: String? = null
    var videoProgressUpdating = false
    private val btnExoPlay = playerView.findViewById<ImageButton>(R.id.btn_exo_play)
    private val btnExoPause = playerView.findViewById<ImageButton>(R.id.btn_exo_pause)
    private lateinit var mediaSource: BaseMediaSource

    fun startVideoPlay() {
        // There is no fallback URL: a null audio field leaves exoPlayer null, so isPlaying returns
        // false and the other controls do nothing.
        normalUrl = evaluationUnit.audio
        normalUrl?.let { initializePlayer(it) }

    }

    fun isPlaying(): Boolean {
        // Returns false when no player was created; otherwise ExoPlayer reports true only while it
        // is ready, playWhenReady is set and playback is not suppressed.
        return exoPlayer?.isPlaying ?: false
    }

    fun updatePlayPauseBtnState(isPlaying: Boolean) {
        // Same toggle as the video helper: exactly one of play or pause is visible.
        btnExoPlay?.setVisibility(!isPlaying)
        btnExoPause?.setVisibility(isPlaying)
    }

    private fun setUpVideoPlayerClickListeners() {
        btnExoPlay.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Once playback has ended, the play button restarts from the beginning instead of
                // resuming.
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
        exoPlayer?.playWhenReady = true
    }

    fun pause() {
        exoPlayer?.playWhenReady = false
    }

    fun releasePlayer() {
        exoPlayer?.release()
    }

    fun restart() {
        // The seek comes first, so a clip in STATE_ENDED replays from 0 rather than staying at its
        // end.
        exoPlayer?.seekTo(0)
        play()
    }

    fun stopPlayer() {
        exoPlayer?.stop()
    }

    // Create the player instance, media source and init
    @Suppress("DEPRECATION")
    fun initializePlayer(url: String) {
        exoPlayer = SimpleExoPlayer.Builder(context).build()

        exoPlayer?.apply {
            try {
                repeatMode = Player.REPEAT_MODE_OFF
                addListener(playerListener)
                playerView.player = this
                (playerView.player as ExoPlayer?)?.videoComponent?.clearVideoSurface()
                playerView.hideController()
                val userAgent = Util.getUserAgent(playerView.context, playerView.context.getString(R.string.app_name))
                // The same format detection as for video decides between progressive extraction
                // for MP4 and HLS for M3U8.
                val videoFormat: VideoFormat = FileUtils.getVideoFormat(url)
                when (videoFormat) {
                    VideoFormat.MP4 -> {
                        mediaSource = ExtractorMediaSource.Factory(DefaultHttpDataSourceFactory(userAgent))
                            .createMediaSource(Uri.parse(url), null, null)
                    }
                    VideoFormat.M3U8 -> {
                        mediaSource = HlsMediaSource.Factory(DefaultHttpDataSourceFactory(userAgent))
                            .createMediaSource(Uri.parse(url))
                    }
                }
                prepare(mediaSource, true, false)
                // Attached only if every step above succeeded; failures are only recorded in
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
            // The screen is kept on only while playback is requested and the player is neither
            // idle nor ended.
            playerView.keepScreenOn = (!(playbackState == Player.STATE_IDLE || playbackState == Player.STATE_ENDED) && playWhenReady)
            exoPlayer?.apply {
                // postValue lets this run off the main thread. The position in milliseconds is
                // posted only on state changes, not continuously: pausing at 12 s posts 12000.
                progress.postValue(currentPosition)
            }
            when (playbackState) {
                Player.STATE_IDLE -> {
                    updatePlayPauseBtnState(false)
                }
                Player.STATE_BUFFERING -> {
                }
                Player.STATE_READY -> {
                    // Reaching READY clears this flag and shows pause or play depending on whether
                    // playback was requested.
                    videoProgressUpdating = false
                    updatePlayPauseBtnState(playWhenReady)
                }
                Player.STATE_ENDED -> {
                    updatePlayPauseBtnState(false)
                    // Set once playback ends and not cleared anywhere in this class.
                    hasFinishedOnce = true
                }
            }
        }

    }
}
