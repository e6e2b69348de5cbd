// Stand-in for AudioWife (net.the4thdimension:audio-wife, not served): plays one audio source with
// android.media.MediaPlayer behind a small default player UI (play/pause button, seek bar, time).
// Each getInstance() gives a new player. A source the player cannot open leaves the UI disabled.
package nl.changer.audiowife

import android.content.Context
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView

class AudioWife private constructor() {
    private var player: MediaPlayer? = null
    private var prepared = false
    private var playButton: ImageButton? = null
    private var seekBar: SeekBar? = null
    private var time: TextView? = null
    private val handler = Handler(Looper.getMainLooper())
    private val progress = object : Runnable {
        override fun run() {
            showProgress()
            if (player?.isPlaying == true) handler.postDelayed(this, 500)
        }
    }

    fun init(context: Context, uri: Uri): AudioWife {
        release()
        player = MediaPlayer().apply {
            setAudioAttributes(AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MUSIC).build())
            setOnPreparedListener { prepared = true; showProgress() }
            setOnCompletionListener { it.seekTo(0); showProgress() }
            try {
                setDataSource(context, uri)
                prepareAsync()
            } catch (e: Exception) {
                android.util.Log.w("AudioWife", "cannot open $uri", e)
            }
        }
        return this
    }

    fun useDefaultUi(playerContainer: ViewGroup, inflater: LayoutInflater): AudioWife {
        val context = inflater.context
        val button = ImageButton(context).apply {
            setImageResource(android.R.drawable.ic_media_play)
            setOnClickListener { togglePlay() }
        }
        val bar = SeekBar(context).apply {
            setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, value: Int, fromUser: Boolean) {
                    if (fromUser && prepared) player?.seekTo(value)
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {}
                override fun onStopTrackingTouch(seekBar: SeekBar) {}
            })
        }
        val label = TextView(context)
        playerContainer.addView(LinearLayout(context).apply {
            addView(button)
            addView(bar, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            addView(label)
        })
        playButton = button
        seekBar = bar
        time = label
        showProgress()
        return this
    }

    fun release() {
        handler.removeCallbacks(progress)
        player?.release()
        player = null
        prepared = false
    }

    private fun togglePlay() {
        val player = player ?: return
        if (!prepared) return
        if (player.isPlaying) player.pause() else player.start()
        showProgress()
        handler.post(progress)
    }

    private fun showProgress() {
        val player = player
        val ready = player != null && prepared
        playButton?.isEnabled = ready
        seekBar?.isEnabled = ready
        playButton?.setImageResource(
            if (ready && player!!.isPlaying) android.R.drawable.ic_media_pause else android.R.drawable.ic_media_play
        )
        if (ready) {
            seekBar?.max = player!!.duration
            seekBar?.progress = player.currentPosition
            time?.text = "%d:%02d".format(player.currentPosition / 60000, player.currentPosition / 1000 % 60)
        }
    }

    companion object {
        /**
         * Each call gives a new player, whereas AudioWife's getInstance() keeps one shared
         * instance. Here, a caller must hold the player it set up in order to release it.
         */
        @JvmStatic
        fun getInstance() = AudioWife()
    }
}
