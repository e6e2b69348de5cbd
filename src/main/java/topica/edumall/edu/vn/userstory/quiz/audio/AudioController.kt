/*
 * Plays quiz audio in two ways: embedded AudioWife player views added to a LinearLayout and kept
 * in a list for bulk release, and a single shared MediaPlayer driven by URL. togglePlayer loads a
 * new URL through setSource, which resets the player and starts playback once asynchronous
 * preparation finishes. Repeat calls with the same URL switch between pause and resume. playStart
 * stays false until preparation completes, so play, pause and toggle do nothing while loading.
 * reset releases the MediaPlayer, and the next setSource creates a fresh one.
 */
package topica.edumall.edu.vn.userstory.quiz.audio

import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.view.LayoutInflater
import android.widget.LinearLayout
import nl.changer.audiowife.AudioWife
import java.io.IOException

class AudioController(private val context: Context) {
    private val audioInstanceList = arrayListOf<AudioWife>()
    private var mPlayer: MediaPlayer? = null
    private var playStart = false
    private var layout: LinearLayout? = null
    private var preSource = ""

    fun createNewInstanceOfAudioView(context: Context, url: String, layout: LinearLayout) {
        // Only the most recent layout is kept, so releaseAllInstance clears views from that layout
        // alone.
        this.layout = layout
        val instance = AudioWife.getInstance()
        val wife = instance
            .init(context, Uri.parse(url))
            .useDefaultUi(layout, LayoutInflater.from(layout.context))
        audioInstanceList.add(wife)
    }

    fun releaseAllInstance() {
        audioInstanceList.forEach {
            it.release()
        }
        audioInstanceList.clear()
        layout?.removeAllViews()
    }

    @Throws(IOException::class)
    fun setSource(url: String) {
        if (mPlayer == null) {
            mPlayer = MediaPlayer()
            mPlayer!!.setAudioStreamType(AudioManager.STREAM_MUSIC)
        }
        // This is cleared before reloading so the controls ignore the player until the new source
        // is prepared.
        playStart = false
        mPlayer?.apply {
            stop()
            // back to the idle state so a new data source can be set
            reset()
            setDataSource(context, Uri.parse(url))
            prepareAsync()

            setOnPreparedListener {
                it.start()
                playStart = true
            }
        }
    }

    @Throws(IOException::class)
    fun togglePlayer(url: String) {
        if (mPlayer == null) {
            preSource = url
            setSource(url)
        } else {
            // For example, toggling "a" and then "b" reloads and auto-starts "b", and toggling "b"
            // again pauses it.
            if (preSource != url) {
                preSource = url
                setSource(url)
            } else {
                mPlayer?.let {
                    if (playStart) {
                        if (!it.isPlaying) {
                            it.start()
                        } else {
                            it.pause()
                        }
                    }
                }

            }
        }

    }

    fun play() {
        mPlayer?.let {
            if (!it.isPlaying && playStart) {
                it.start()
            }
        }
    }

    fun pause() {
        mPlayer?.let {
            if (it.isPlaying && playStart) {
                it.pause()
            }
        }
    }

    fun reset() {
        // preSource is kept, so togglePlayer with the same URL after reset takes the null branch
        // and reloads.
        mPlayer?.release()
        mPlayer = null
    }
}
