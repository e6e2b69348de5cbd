/*
 * Shows a play/pause, mute and seek control for one quiz item's audio, and drives a MediaPlayer
 * that it is given from outside. After setPlayer and setEvaluationUnit, the view registers itself
 * in audioPlayerMap under the unit id, shows the duration and stays idle. The first play tap
 * detaches every registered view and loads this unit's audio with prepareAsync. onPrepared then
 * starts playback and a once-a-second loop that copies the player's position into the labels and
 * the seek bar. The isCurrent flag ties these together: only the current view may play, pause or
 * mute, and clearing the flag stops the refresh loop.
 */
package topica.edumall.edu.vn.base.views

import android.content.Context
import android.media.AudioManager
import android.media.MediaMetadataRetriever
import android.media.MediaPlayer
import android.net.Uri
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.SeekBar

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleObserver

import com.google.android.exoplayer2.ui.TimeBar

import kotlinx.android.synthetic.main.layout_topica_audio_player.view.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.common.audioPlayerMap
import topica.edumall.edu.vn.common.getTimerFormattedTimeMin
import topica.edumall.edu.vn.data.entities.quiz.EvaluationUnit

class TopicaAudioPlayerForQuiz(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs),
    MediaPlayer.OnPreparedListener, LifecycleObserver,
    MediaPlayer.OnCompletionListener,TimeBar.OnScrubListener, SeekBar.OnSeekBarChangeListener {
    private val viewContext: Context = context
    private var isPlaying: Boolean = false
    private var isMute: Boolean = false
    val audioData = AudioData()
    var mediaPlayer: MediaPlayer? = null
    /**
     * True only for the view whose audio was last loaded into the player. While it is false, play,
     * pause, mute and unmute do nothing, and the refresh loop in onPrepared exits.
     */
    private var isCurrent = false
    /**
     * Cleared by setSource and set by onPrepared, so play never calls start on a player that is
     * still preparing.
     */
    private var isPrepared = false
    private var corutineScope: LifecycleCoroutineScope? = null
    private var evaluationUnit: EvaluationUnit? = null

    /**
     * Until this is called, every player call below is skipped by the safe calls, onPrepared
     * starts no refresh loop, and setEvaluationUnit reads no duration.
     */
    fun setPlayer(mediaPlayer: MediaPlayer, cs: LifecycleCoroutineScope) {

        this.mediaPlayer = mediaPlayer
        this.corutineScope = cs

    }

    fun setEvaluationUnit(evaluationUnit: EvaluationUnit) {
        this.evaluationUnit = evaluationUnit
        // This entry is how pauseAllAndPlayCurrentAudio finds and detaches this view later; a
        // second view bound to the same id replaces it.
        audioPlayerMap[evaluationUnit.id] = this

        // With an empty audio string neither label is touched, though the listeners are still set.
        if (evaluationUnit.audio.isNotEmpty()) {
            topica_audio_player_completed_time.text = getTimerFormattedTimeMin(0L)
            // The audio may be a remote file, so its duration is read off the main thread. A row
            // bound to another unit meanwhile keeps that unit's label.
            corutineScope?.launch(Dispatchers.IO) {
                val time = getTime(evaluationUnit.audio)
                withContext(Dispatchers.Main) {
                    if (this@TopicaAudioPlayerForQuiz.evaluationUnit === evaluationUnit)
                        topica_audio_player_remaining_time.text = getTimerFormattedTimeMin(time)
                }
            }
        }
        // setListeners ends with deAttach, so a freshly bound view starts out paused and not
        // current.
        setListeners()
    }

    private fun setSource(url: String) {
        audioData.setSource(url)
        // reset returns the player to its idle state, which setDataSource needs when the player
        // was already used for another unit.
        mediaPlayer?.reset()
        isPrepared = false
        mediaPlayer?.setAudioStreamType(AudioManager.STREAM_MUSIC)
        mediaPlayer?.setDataSource(viewContext, Uri.parse(url))
        mediaPlayer?.prepareAsync()
        mediaPlayer?.setOnPreparedListener(this)
        mediaPlayer?.setOnCompletionListener(this)
        // The flag is set here rather than in onPrepared, so the refresh loop started there finds
        // it already true.
        isCurrent = true
    }

    fun pauseAllAndPlayCurrentAudio(evaluationUnit: EvaluationUnit){
        // First tap on a view that is not current: isCurrent is set, then deAttach runs on every
        // registered view, this one included, which pauses each and clears its flag. setSource on
        // the entry for this unit's id then sets the flag again.
        if(!isCurrent){
            isCurrent = true
            for ((key, value) in audioPlayerMap) {
                value.deAttach()
            }

            val topicaAudioPlayer = audioPlayerMap[evaluationUnit.id] as TopicaAudioPlayerForQuiz?
            topicaAudioPlayer?.setSource(evaluationUnit.audio)
        }else{
            // When the view is already current, the tap toggles between pausing and playing the
            // loaded audio.
            if(isPlaying){
                pause()
                isPlaying = false
            }else{
                play()
                isPlaying = true
            }
        }
    }


    fun setListeners() {
        // Setting the click listeners again each time a unit is bound leaves one handler per
        // button.
        topica_audio_player_play_pause.setOnClickListener {
            evaluationUnit?.let { it1 -> pauseAllAndPlayCurrentAudio(it1) }
        }
        topica_audio_player_mute.setOnClickListener {
            if (isMute) {
                unmute()
                isMute = false
            } else {
                mute()
                isMute = true
            }
        }
        deAttach()
    }

    override fun onPrepared(mp: MediaPlayer?) {
        isPrepared = true
        // Durations are in milliseconds while the seek bar counts whole seconds: for a 90,500 ms
        // file the bar's max becomes 90, because integer division drops the fraction.
        audioData.max = mp?.duration ?: 0
        topica_audio_player_progress.max = audioData.max / 1000
        // Starts from the position audioData holds after setSource instead of always from zero.
        mediaPlayer?.seekTo(audioData.completed)
        // Refresh the time labels and progress once a second while this player is current
        corutineScope?.launch(Dispatchers.IO) {
            while (true) {
                if(!isCurrent) break
                withContext(Dispatchers.Main) {
                    // Example: with max 90,000 and position 30,000, the labels show 30,000 and
                    // 60,000 ms formatted and the bar sits at 30.
                    audioData.completed = (mediaPlayer?.currentPosition ?: 0)
                    topica_audio_player_completed_time.text =
                        getTimerFormattedTimeMin(audioData.completed.toLong())
                    topica_audio_player_remaining_time.text =
                        getTimerFormattedTimeMin((audioData.max - audioData.completed).toLong())
                    topica_audio_player_progress.progress = audioData.completed / 1000
                }
                delay(1000L)
            }
        }
        play()
    }



    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        // Only user drags seek; the loop's own progress updates also fire this callback and must
        // not move the player.
        if (fromUser) {
            // The bar counts seconds, so a drag to 75 seeks to 75,000 ms. The labels are then
            // refreshed from the position the player reports, not from the requested one.
            mediaPlayer?.seekTo(progress * 1000)
            audioData.completed = (mediaPlayer?.currentPosition ?: 0)
            topica_audio_player_completed_time.text =
                getTimerFormattedTimeMin(audioData.completed.toLong())
            topica_audio_player_remaining_time.text =
                getTimerFormattedTimeMin((audioData.max - audioData.completed).toLong())
            topica_audio_player_progress.progress = audioData.completed / 1000
        }
    }

    override fun onScrubStart(timeBar: TimeBar, position: Long) {
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
    }


    override fun onScrubMove(timeBar: TimeBar, position: Long) {
    }

    override fun onScrubStop(timeBar: TimeBar, position: Long, canceled: Boolean) {
    }


    override fun onCompletion(mp: MediaPlayer?) {
        // isCurrent stays true after the end, so the next tap goes to play and restarts from zero.
        mediaPlayer?.seekTo(0)
        isPlaying = false
        topica_audio_player_play_pause.setImageResource(R.drawable.ic_play_fill_white)
    }


    fun pause() {
        if(isCurrent){
            isPlaying = false
            if (mediaPlayer?.isPlaying == true) {
                mediaPlayer?.pause()
            }
            topica_audio_player_play_pause.setImageResource(R.drawable.ic_play_fill_white)
        }
    }

    fun mute() {
        if(isCurrent) {
            isMute = true
            mediaPlayer?.setVolume(0f, 0f)
            topica_audio_player_mute.setImageResource(R.drawable.ic_baseline_volume_off_24)
        }
    }

    fun unmute() {
        if(isCurrent) {
            isMute = false
            mediaPlayer?.setVolume(1f, 1f)
            topica_audio_player_mute.setImageResource(R.drawable.ic_baseline_volume_up_24)
        }
    }

    fun play() {
        if(isCurrent) {
            isPlaying = true
            // start is skipped while preparing. onPrepared calls play again once the player is
            // ready, so the icon can show pause before any sound starts.
            if (mediaPlayer?.isPlaying == false && isPrepared) {
                mediaPlayer?.start()
            }
            topica_audio_player_play_pause.setImageResource(R.drawable.ic_action_pause)
        }
    }

    /**
     * Pause runs before the flag is cleared, because pause does nothing once isCurrent is false.
     */
    fun deAttach() {
        pause()
        isCurrent = false
    }


    fun getTime(path: String): Long {
        val metaRetriever = MediaMetadataRetriever()
        return try {
            val uri = Uri.parse(path)
            // The overload that takes a headers map also accepts a network path, not only a local
            // file.
            metaRetriever.setDataSource(path, HashMap<String, String>())
            val durationStr =
                metaRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
            // A missing duration tag or any failure gives 0, and the retriever is released in
            // either case.
            durationStr?.toLong() ?: 0
        } catch (exception: Exception) {
            exception.printStackTrace()
            0
        } finally {
            metaRetriever.release()
        }
    }


    init {
        // A view with no parent is its own root, so the layout is inflated into this
        // ConstraintLayout.
        val rootView = this.rootView as ViewGroup
        inflate(context, R.layout.layout_topica_audio_player, rootView)
        // Seek bar callbacks reach onProgressChanged; the TimeBar scrub callbacks are empty.
        topica_audio_player_progress.setOnSeekBarChangeListener(this)
    }

}
