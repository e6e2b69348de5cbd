/*
 * Plays one quiz video from a URL in a given PlayerView and reports its playback state back to the
 * owning SubjectiveQuestionFragment. initializePlayer must run first. It builds the ExoPlayer,
 * attaches the shared listener, picks an HLS or progressive source from the URL's format and
 * starts playback. Until then the play, pause, restart, stop and release calls do nothing, because
 * exoPlayer is null. The listener keeps the screen awake only while the video is actually playing.
 * It also updates the fragment's play/pause button, its videoProgressUpdating flag and its
 * hasFinishedOnce flag.
 */
package topica.edumall.edu.vn.common

import android.net.Uri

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
import topica.edumall.edu.vn.base.utils.FileUtils
import topica.edumall.edu.vn.userstory.quiz.question.answertype.view.SubjectiveQuestionFragment

class ExoPlayerHelperForQuizQuestions(
    private val playerView: PlayerView,
    private val context: SubjectiveQuestionFragment
) {
    /**
     * Stays null until initializePlayer runs, and keeps its reference after releasePlayer; the
     * next initializePlayer call assigns a new instance.
     */
    var exoPlayer: ExoPlayer? = null
    private lateinit var mediaSource: BaseMediaSource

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
        // Seeking to 0 and then setting playWhenReady replays the video from the start, even after
        // it has reached STATE_ENDED.
        exoPlayer?.seekTo(0)
        play()
    }

    fun stopPlayer() {
        exoPlayer?.stop()
    }

    fun initializePlayer(url: String) {
        // Each call builds a new player and replaces the field; the earlier instance is not
        // released here.
        exoPlayer = SimpleExoPlayer.Builder(context.requireContext()).build()
        exoPlayer?.let {
            try {
                it.repeatMode = Player.REPEAT_MODE_OFF
                // playerListener is a property initialised at construction, so it is already set
                // when this method runs.
                it.addListener(playerListener)
                playerView.setPlayer(it)
                val userAgent = Util.getUserAgent(
                    playerView.getContext(),
                    playerView.getContext().getString(R.string.app_name)
                )
                // The when has no else branch, so it covers every value getVideoFormat can return.
                // M3U8 URLs get an HLS source and MP4 URLs get a progressive extractor source,
                // both fetched over HTTP with the app-name user agent.
                mediaSource = when (FileUtils.getVideoFormat(url)) {
                    VideoFormat.M3U8 -> {
                        HlsMediaSource.Factory(DefaultHttpDataSourceFactory(userAgent))
                            .createMediaSource(Uri.parse(url))
                    }
                    VideoFormat.MP4 -> {
                        ExtractorMediaSource
                            .Factory(DefaultHttpDataSourceFactory(userAgent))
                            .createMediaSource(Uri.parse(url), null, null)
                    }
                }
                // prepare(source, resetPosition = true, resetState = false) starts from the
                // beginning.
                it.prepare(mediaSource, true, false)
                play()
            } catch (e: Exception) {
                // Any failure while setting up the source is sent to Crashlytics and then
                // swallowed. exoPlayer stays assigned but may not be prepared.
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }

    private val playerListener = object : Player.EventListener {
        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            super.onPlayerStateChanged(playWhenReady, playbackState)
            // Example: playWhenReady true while BUFFERING or READY keeps the screen on; pausing,
            // IDLE or ENDED lets it turn off.
            playerView.setKeepScreenOn(!(playbackState == Player.STATE_IDLE || playbackState == Player.STATE_ENDED) && playWhenReady);

            when (playbackState) {

                // STATE_BUFFERING has no branch, so the button keeps its last state while
                // buffering.
                Player.STATE_READY -> {
                    context.videoProgressUpdating = false
                    context.updatePlayPauseBtnState(playWhenReady)
                }

                Player.STATE_ENDED -> {
                    context.updatePlayPauseBtnState(false)
                    context.hasFinishedOnce = true
                }

                Player.STATE_IDLE -> {
                    context.updatePlayPauseBtnState(false)
                }
            }
        }
    }
}
