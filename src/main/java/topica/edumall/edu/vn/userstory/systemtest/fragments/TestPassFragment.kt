/*
 * Shows the outcome of the technical test using the failure flags and live class state held in the
 * activity-scoped TechnicalTestViewModel. setup attaches the click listeners first and then fills
 * the view. If any check failed, the screen switches to its failure layout, and each failed check
 * also marks its own icon. The class state decides whether the join-class buttons appear. The
 * buttons call back into TechnicalTestActivity to restart the test or join the class, finish the
 * activity, or open a support page in WebViewActivity.
 */
package topica.edumall.edu.vn.userstory.systemtest.fragments

import android.content.Context
import android.graphics.Color
import android.telephony.TelephonyManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import kotlinx.android.synthetic.main.fragment_test_pass.*
import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.base.abstracts.BaseViewBindingFragment
import topica.edumall.edu.vn.base.extensions.setVisibility
import topica.edumall.edu.vn.base.views.WebViewActivity
import topica.edumall.edu.vn.databinding.FragmentTestPassBinding
import topica.edumall.edu.vn.userstory.liveclasses.detail.views.LiveClassState
import topica.edumall.edu.vn.userstory.systemtest.TechnicalTestActivity
import topica.edumall.edu.vn.userstory.systemtest.TechnicalTestViewModel

class TestPassFragment : BaseViewBindingFragment<FragmentTestPassBinding>() {

    override fun setBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentTestPassBinding {
        return FragmentTestPassBinding.inflate(inflater)
    }

    override val contentView: Int = R.layout.fragment_test_pass

    /**
     * activityViewModels returns the host activity's instance, so flags set during the earlier
     * test steps are read here.
     */
    private val viewModel: TechnicalTestViewModel by activityViewModels()

    override fun setup() {
        initListeners()
        setupView()
    }

    private fun setupView() {
        // A single true flag is enough to switch to the failure layout; if all three are false,
        // the success layout stays as inflated.
        if (viewModel.audioFail || viewModel.micFail || viewModel.dataFail) {
            test_status_icon.setImageResource(R.drawable.ic_sad_face)
            test_status_text.text = getString(R.string.contact_our_support_team)
            test_result.text = getString(R.string.fail)
            test_result.setTextColor(Color.RED)
            success_container.setVisibility(View.GONE)
            fail_container.setVisibility(View.VISIBLE)
        }

        if (viewModel.micFail) {
            mic_icon.setImageResource(R.drawable.ic_test_fail)
        }

        if (viewModel.audioFail) {
            audio_icon.setImageResource(R.drawable.ic_test_fail)
        }

        if (viewModel.dataFail) {
            data_icon.setImageResource(R.drawable.ic_test_fail)
        }

        // Both join buttons are shown only when a class is about to start or already running;
        // NOT_STARTED_BUFFER is grouped with STARTED.
        when (viewModel.classState) {
            LiveClassState.NOT_STARTED,
            LiveClassState.ENDED,
            LiveClassState.UNKNOWN -> {
                join_class.setVisibility(false)
                fail_test_navigation_text.setVisibility(false)
            }
            LiveClassState.NOT_STARTED_BUFFER,
            LiveClassState.STARTED -> {
                join_class.setVisibility(true)
                fail_test_navigation_text.setVisibility(true)
            }
        }
    }

    private fun initListeners() {
        // These casts require the host to be TechnicalTestActivity.
        try_again.setOnClickListener {
            (activity as TechnicalTestActivity).restart()
        }

        success_test_navigation_text.setOnClickListener {
            activity?.finish()
        }

        join_class.setOnClickListener {
            (activity as TechnicalTestActivity).joinLiveClass()
        }

        fail_test_navigation_text.setOnClickListener {
            (activity as TechnicalTestActivity).joinLiveClass()
        }

        need_support.setOnClickListener {
            // The default page and title are kept unless the network country is "th".
            var url = getString(R.string.support_url)
            var title = getString(R.string.support_title)
            // If activity is null, the cast of the null service throws; the catch then leaves the
            // defaults in place.
            try {
                val telephonyManager =
                    activity?.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                val countryCodeValue = telephonyManager.networkCountryIso

                if (countryCodeValue == "th") {
                    url = getString(R.string.support_url_th)
                    title = getString(R.string.support_title_th)
                }
            } catch (e: Exception) {
                // Falls back to the default support page
            }
            startActivity(WebViewActivity.newInstance(requireContext(), url, title))
        }
    }

}
