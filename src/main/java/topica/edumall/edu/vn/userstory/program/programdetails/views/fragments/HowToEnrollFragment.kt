/*
 * Shows the how-to-enroll screen with a toolbar whose title is set from a string resource and
 * whose back icon hands the press to the activity. It shares the activity-scoped
 * ProgramDetailViewModel, so tearing down this view tells that model to show the enroll button
 * again.
 */
package topica.edumall.edu.vn.userstory.program.programdetails.views.fragments

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider

import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.base.abstracts.BaseViewBindingFragment
import topica.edumall.edu.vn.databinding.FragmentHowToEnrollBinding
import topica.edumall.edu.vn.userstory.program.programdetails.viewmodels.ProgramDetailViewModel

class HowToEnrollFragment : BaseViewBindingFragment<FragmentHowToEnrollBinding>() {
    override val contentView: Int = R.layout.fragment_how_to_enroll
    private lateinit var viewModel: ProgramDetailViewModel

    override fun setBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentHowToEnrollBinding = FragmentHowToEnrollBinding.inflate(inflater)

    override fun setup() {
        // The activity is the owner, so this is the same model instance the activity's other
        // fragments get; with no activity attached the assignment is skipped.
        activity?.let { viewModel = ViewModelProvider(it).get(ProgramDetailViewModel::class.java) }

        binding.toolbar.findViewById<TextView>(R.id.toolbar_title).text = getString(R.string.how_to_enroll)

        binding.toolbar.findViewById<ImageView>(R.id.toolbar_back).setOnClickListener { activity?.onBackPressed() }
    }

    override fun onDestroyView() {
        // Called before super so the shared model hears about it each time this view is destroyed,
        // whether through the back icon or otherwise.
        viewModel.showEnrollBtn(true)
        super.onDestroyView()
    }

    companion object {
        fun newInstance() = HowToEnrollFragment()
    }
}
