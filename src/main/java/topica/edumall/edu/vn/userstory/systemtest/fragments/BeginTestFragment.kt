/*
 * Shows the opening screen of the device check. Its only action, the begin button, asks the host
 * TechnicalTestActivity to move to MicrophoneTestFragment, the first test step.
 */
package topica.edumall.edu.vn.userstory.systemtest.fragments

import android.view.LayoutInflater
import android.view.ViewGroup
import kotlinx.android.synthetic.main.fragment_begin_test.*
import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.base.abstracts.BaseViewBindingFragment
import topica.edumall.edu.vn.databinding.FragmentBeginTestBinding
import topica.edumall.edu.vn.userstory.systemtest.TechnicalTestActivity

class BeginTestFragment : BaseViewBindingFragment<FragmentBeginTestBinding>() {
    override val contentView: Int
        get() = R.layout.fragment_begin_test

    override fun setBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentBeginTestBinding {
        return FragmentBeginTestBinding.inflate(inflater)
    }

    override fun setup() {
        initListeners()
    }

    private fun initListeners() {
        // The cast assumes the fragment is hosted by TechnicalTestActivity, since goToFragment
        // exists only there.
        beginTest.setOnClickListener {
            (activity as TechnicalTestActivity).goToFragment(MicrophoneTestFragment())
        }
    }
}
