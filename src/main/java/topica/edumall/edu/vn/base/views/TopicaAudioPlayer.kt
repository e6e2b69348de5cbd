/*
 * Builds an audio-player view that inflates its own layout, prepares one MediaPlayer in the
 * background from a fixed remote MP3 address and, once it is ready, wires the play/pause and mute
 * buttons and starts a refresh loop. The host must call setLifeCycleOwner with its LifecycleOwner
 * and coroutine scope. The scope runs the refresh loop, and the owner's lifecycle events pause
 * playback on pause or stop and release the player on destroy. The isPlaying and isMute flags are
 * shared between the click handlers and the public play/pause/mute calls, which keep the button
 * icons in step with them.
 */
package topica.edumall.edu.vn.base.views

import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.common.getTimerFormattedTimeMin

class TopicaAudioPlayer(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs), MediaPlayer.OnPreparedListener,
    LifecycleObserver, MediaPlayer.OnCompletionListener {

    /**
     * Becomes true once release() has freed the player, and nothing in this view reads it.
     */
    var isKilled = false
    private var isPlaying = false
    private var viewContext: Context? = null
    private lateinit var lifecycleOwner: LifecycleOwner
    private var corutineScope: LifecycleCoroutineScope? = null
    /**
     * Holds a position in milliseconds; the observer in setObserver divides by 1000 because the
     * seek bar counts whole seconds, so 45,300 ms shows as 45.
     */
    private var currentTime = MutableLiveData<Int>()

    private var mediaPlayer: MediaPlayer?

    init {
        this.viewContext = context
        inflate(context, R.layout.layout_topica_audio_player, rootView as ViewGroup)
        layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        this.mediaPlayer = MediaPlayer()
        this.mediaPlayer?.setAudioStreamType(AudioManager.STREAM_MUSIC);
        this.mediaPlayer?.setDataSource(
            context,
            Uri.parse("https://file-examples-com.github.io/uploads/2017/11/file_example_MP3_700KB.mp3")
        )
        // The buttons do nothing until preparation completes, because onPrepared, registered
        // below, is what calls setListeners.
        this.mediaPlayer?.prepareAsync();
        this.mediaPlayer?.setOnPreparedListener(this)
        this.mediaPlayer?.setOnCompletionListener(this)
    }

    // lifecycleOwner: the hosting Activity or Fragment; cs: its lifecycle.coroutineScope
    fun setLifeCycleOwner(lifecycleOwner: LifecycleOwner, cs: LifecycleCoroutineScope) {
        this.lifecycleOwner = lifecycleOwner
        this.lifecycleOwner.lifecycle.addObserver(this)
        // The scope must be set before preparation completes, since setListeners launches the
        // refresh loop only when corutineScope is non-null.
        this.corutineScope = cs
        this.setObserver()
    }

    private var isMute = false
    fun setObserver() {
        // Calling this before setLifeCycleOwner does nothing instead of reading the uninitialised
        // lateinit owner.
        if (this::lifecycleOwner.isInitialized) {
            currentTime.observe(lifecycleOwner, {
                this.findViewById<SeekBar>(R.id.topica_audio_player_progress).progress = it / 1000
            })
        }
    }

    fun setListeners() {
        val that = this
        findViewById<ImageView>(R.id.topica_audio_player_play_pause).setOnClickListener {
           // The tap toggles on isPlaying, and play() and pause() already set that flag
           // themselves.
           if(isPlaying) {
               that.pause()
               isPlaying = false
           } else {
               that.play()
               isPlaying = true
           }
        }
        findViewById<ImageView>(R.id.topica_audio_player_mute).setOnClickListener {
           if(isMute) {
               that.unmute()
               isMute= false
           } else {
               that.mute()
               isMute = true
           }
        }
        this.corutineScope?.launch {
            // Duration is read once, when the loop starts. For a duration of 185,000 ms the seek
            // bar max is 185; at position 60,000 ms the labels format 60,000 and 125,000.
            val max = mediaPlayer?.duration ?: 0
            findViewById<SeekBar>(R.id.topica_audio_player_progress).max = max / 1000
            // Refresh the elapsed/remaining labels and the progress bar once per second
            while (true) {
                // After release() nulls the player this falls back to 0, so the labels then show
                // zero elapsed and the full duration remaining.
                val currentPos = mediaPlayer?.currentPosition ?: 0
                withContext(Dispatchers.Main){
                    findViewById<TextView>(R.id.topica_audio_player_completed_time).text = getTimerFormattedTimeMin(currentPos.toLong())
                    findViewById<TextView>(R.id.topica_audio_player_remaining_time).text = getTimerFormattedTimeMin((max - currentPos).toLong())
                    findViewById<SeekBar>(R.id.topica_audio_player_progress).progress = currentPos / 1000
                }
                // The loop has no exit of its own and stops only when the coroutine scope is
                // cancelled.
                delay(1000)
            }
        }
    }

    override fun onPrepared(mp: MediaPlayer?) {
        this.setListeners()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun pauseMedia() {
        this.pause()
    }

    /**
     * Stop only pauses, like ON_PAUSE, so the position is kept for a later play().
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun stopMedia() {
        this.pause()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun releaseMedia() {
        this.release()
    }

    /**
     * Returning to the foreground does not restart playback, so the user must tap play.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun resume() {

    }


    fun pause() {
        isPlaying = false
        mediaPlayer?.pause()
        findViewById<ImageView>(R.id.topica_audio_player_play_pause).setImageResource(R.drawable.ic_play_fill_white)

    }

    fun mute() {
        this.isMute = true
        mediaPlayer?.setVolume(0f, 0f)
        findViewById<ImageView>(R.id.topica_audio_player_mute).setImageResource(R.drawable.ic_baseline_volume_off_24)

    }

    fun unmute() {
        this.isMute = false
        mediaPlayer?.setVolume(1f, 1f)
        findViewById<ImageView>(R.id.topica_audio_player_mute).setImageResource(R.drawable.ic_baseline_volume_up_24)
    }

    fun play() {
        isPlaying = true
        mediaPlayer?.start()
        findViewById<ImageView>(R.id.topica_audio_player_play_pause).setImageResource(R.drawable.ic_action_pause)
    }

    /**
     * lifecycleOwner must already be set, since it is lateinit. Afterwards the null player turns
     * every later play, pause, volume or seek call into a no-op.
     */
    fun release() {
        mediaPlayer?.release()
        mediaPlayer = null
        this.lifecycleOwner.lifecycle.removeObserver(this)
        this.isKilled = true
    }

    /**
     * At the end of the track the view shows the play icon and rewinds, so the next tap plays from
     * the beginning.
     */
    override fun onCompletion(mp: MediaPlayer?) {
        this.pause()
        mediaPlayer?.seekTo(0)
    }

    /**
     * This clears both flags and rewinds, but it does not touch the icons or the volume.
     */
    fun reset() {
        this.isPlaying = false
        this.isMute = false
        mediaPlayer?.seekTo(0)
    }

}
