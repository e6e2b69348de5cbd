/*
 * Runs the speaker or headphone step of the check. The first time, "yes" moves on to
 * DataTestFragment, while "no" sets audioFail, shows the fail icon, hides the question and the
 * player, and relabels the buttons as "try again" and "continue". In that failed state, "yes"
 * clears the flag and rebuilds the fragment's view, and "no" moves on to the data test anyway. A
 * microphone failure already recorded in the shared view model is also shown here.
 */
package topica.edumall.edu.vn.userstory.systemtest.fragments

import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import kotlinx.android.synthetic.main.fragment_audio_test.*
import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.base.abstracts.BaseViewBindingFragment
import topica.edumall.edu.vn.databinding.FragmentAudioTestBinding
import topica.edumall.edu.vn.userstory.systemtest.TechnicalTestActivity
import topica.edumall.edu.vn.userstory.systemtest.TechnicalTestViewModel

class AudioTestFragment : BaseViewBindingFragment<FragmentAudioTestBinding>() {
    override val contentView: Int
        get() = R.layout.fragment_audio_test

    override fun setBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentAudioTestBinding {
        return FragmentAudioTestBinding.inflate(inflater)
    }

    private val viewModel: TechnicalTestViewModel by activityViewModels()

    override fun setup() {
        initListeners()
        setupView()
        // Takes the view lifecycle owner, and reset gives it a new one each time it detaches and
        // reattaches the fragment.
        topica_audio_player.setLifeCycleOwner(viewLifecycleOwner, lifecycleScope)
    }

    fun setupView() {
        // Only a failure changes the icon; otherwise the layout's default stays.
        if (viewModel.micFail) {
            mic_icon.setImageResource(R.drawable.ic_test_fail)
        }
    }

    private fun initListeners() {
        audio_yes.setOnClickListener {
            if (!viewModel.audioFail) {
                (activity as TechnicalTestActivity).goToFragment(DataTestFragment())
            } else {
                // The flag is cleared before the rebuild, so the recreated view starts in the
                // normal state, with the original labels and a visible player.
                viewModel.audioFail = false
                reset()
            }
        }

        audio_no.setOnClickListener {
            if (!viewModel.audioFail) {
                audio_icon.setImageResource(R.drawable.ic_test_fail)
                viewModel.audioFail = true
                audio_yes.text = getString(R.string.try_again)
                audio_no.text = getString(R.string.continue_button)
                audio_test_question.visibility = View.GONE
                info.text = getString(R.string.speaker_headphone_not_working_instructions)
                topica_audio_player.visibility = View.GONE
            } else {
                (activity as TechnicalTestActivity).goToFragment(DataTestFragment())
            }
        }
    }

    private fun reset() {
        // On N and later, detach and attach are committed as two immediate transactions, so the
        // old view is gone before the new one is built. Older versions queue both steps in one
        // commit.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            activity?.supportFragmentManager?.beginTransaction()?.detach(this)
                ?.commitNow()
            activity?.supportFragmentManager?.beginTransaction()?.attach(this)
                ?.commitNow()
        } else {
            activity?.supportFragmentManager?.beginTransaction()?.detach(this)?.attach(this)
                ?.commit()
        }
    }
}
