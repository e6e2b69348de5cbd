/*
 * Runs a microphone check: once RECORD_AUDIO is granted, it opens an 8 kHz mono 16-bit recorder
 * and every 500 ms shows the buffer's peak level as lit divisions on a segmented bar. The yes and
 * no buttons share the activity-scoped viewModel.micFail flag. The first "no" switches the screen
 * to a failure state, and a later tap either retries through reset or moves on to
 * AudioTestFragment. onResume or the permission callback starts the mic, and onStop releases the
 * recorder so the next resume builds a fresh one.
 */
package topica.edumall.edu.vn.userstory.systemtest.fragments

import android.Manifest
import android.content.pm.PackageManager
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.base.abstracts.BaseViewBindingFragment
import topica.edumall.edu.vn.base.views.SegmentedProgressBar
import topica.edumall.edu.vn.databinding.FragmentMicrophoneTestBinding
import topica.edumall.edu.vn.userstory.systemtest.TechnicalTestActivity
import topica.edumall.edu.vn.userstory.systemtest.TechnicalTestViewModel

class MicrophoneTestFragment : BaseViewBindingFragment<FragmentMicrophoneTestBinding>() {
    /**
     * Non-null only between initMic and onStop; initMic's null check decides whether to build a
     * recorder and start the meter loop.
     */
    private var audioRecorder: AudioRecord? = null
    private var mRecorder: MediaRecorder? = null
    private val RECORD_AUDIO = 10002
    private val viewModel: TechnicalTestViewModel by activityViewModels()
    /**
     * Replaced by getMinBufferSize before recording and reused as the sample count of each read
     * buffer in getAmplitude.
     */
    private var minSize = 1024

    override val contentView: Int
        get() = R.layout.fragment_microphone_test

    override fun setBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMicrophoneTestBinding {
        return FragmentMicrophoneTestBinding.inflate(inflater)
    }

    /**
     * Guards the meter loop; both buttons clear it and reset sets it again.
     */
    private var listen = true
    /**
     * Makes onResume ask for the permission at most once per fragment instance, so a denial is not
     * followed by repeated prompts.
     */
    private var micPermissionRequested = false

    override fun setup() {
        // initListeners dereferences view with !!, so the fragment's view must already exist here.
        initListeners()

    }

    private fun initMic() {
        if (audioRecorder == null) {
            minSize = AudioRecord.getMinBufferSize(8000, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT)
            audioRecorder = AudioRecord(MediaRecorder.AudioSource.MIC,
                    8000,
                    AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_PCM_16BIT,
                    minSize)
            // Launched only when a new recorder was built, so a recorder that already exists gets
            // no second loop from this call.
            lifecycleScope.launch {
                while (listen) {
                    // Peak 3200 gives getAmplitude 32.0, and fillProgress(32) enables divisions 0,
                    // 2, …, 32, which is 17 of them.
                    view?.findViewById<SegmentedProgressBar>(R.id.mic_freq)!!.setEnabledDivisions(fillProgress(getAmplitude().toInt()))
                    delay(500)
                }
            }
        }
        // Outside the null check, so recording also starts when a recorder already exists.
        audioRecorder?.startRecording()

    }

    // Every second division from 0 up to count
    private fun fillProgress(count: Int): List<Int> {
        val list = mutableListOf<Int>()
        var x = 0
        // A negative count returns an empty list, 0 returns [0], and 5 returns [0, 2, 4].
        while (x <= count) {
            list.add(x)
            x += 2
        }
        return list
    }

    override fun onStop() {
        super.onStop()
        audioRecorder?.stop()
        audioRecorder?.release()
        // Clearing the field lets the next initMic create a new recorder.
        audioRecorder = null
    }

    override fun onResume() {
        super.onResume()
        if (ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            if (!micPermissionRequested) {
                micPermissionRequested = true
                requestPermissions(arrayOf(Manifest.permission.RECORD_AUDIO),
                        RECORD_AUDIO)
            }
        } else {
            initMic()
        }
    }

    // Peak absolute sample of one buffer, scaled down by 100
    fun getAmplitude(): Double {
        val buffer = ShortArray(minSize)
        // With no recorder, the buffer stays all zeros and the result is 0.0.
        audioRecorder?.read(buffer, 0, minSize)
        var max = 0
        for (s in buffer) {
            if (Math.abs(s.toInt()) > max) {
                max = Math.abs(s.toInt())
            }
        }
        // The largest magnitude, 32768, gives 327.68.
        return max / 100.0
    }

    private fun initListeners() {
        view?.findViewById<Button>(R.id.mic_yes)!!.setOnClickListener {
            listen = false
            // While micFail is false, "yes" means the mic works, so the test moves on.
            if (!viewModel.micFail) {
                (activity as TechnicalTestActivity).goToFragment(AudioTestFragment())
            } else {
                // On the failure screen this button reads "try again", so the flag is cleared and
                // the test is rebuilt.
                viewModel.micFail = false
                reset()
            }

        }
        view?.findViewById<Button>(R.id.mic_no)!!.setOnClickListener {
            listen = false
            if (!viewModel.micFail) {
                // These changes make up the failure state, which only reset's view rebuild undoes.
                view?.findViewById<ImageView>(R.id.icon)!!.setImageResource(R.drawable.ic_test_fail)
                viewModel.micFail = true
                view?.findViewById<Button>(R.id.mic_yes)!!.text = getString(R.string.try_again)
                view?.findViewById<Button>(R.id.mic_no)!!.text = getString(R.string.continue_button)
                view?.findViewById<TextView>(R.id.test_audio_question)!!.visibility = View.GONE
                view?.findViewById<TextView>(R.id.info)!!.text = getString(R.string.microphone_not_working_instructions)
                view?.findViewById<SegmentedProgressBar>(R.id.mic_freq)!!.visibility = View.GONE
            } else {
                (activity as TechnicalTestActivity).goToFragment(AudioTestFragment())
            }

        }
    }

    private fun reset() {
        listen = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Detaching and reattaching recreates the view, which restores the original layout;
            // API 24+ commits each step synchronously, while older versions queue one transaction.
            activity?.supportFragmentManager?.beginTransaction()?.detach(this)?.commitNow()
            activity?.supportFragmentManager?.beginTransaction()?.attach(this)?.commitNow()
        } else {
            activity?.supportFragmentManager?.beginTransaction()?.detach(this)?.attach(this)?.commit()
        }
        if (ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(requireActivity(),
                    arrayOf(Manifest.permission.RECORD_AUDIO),
                    RECORD_AUDIO)
        } else {
            initMic()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == RECORD_AUDIO) {
            // An empty result, as from a cancelled request, leaves the mic off.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                initMic()
            }
        }
    }
}
