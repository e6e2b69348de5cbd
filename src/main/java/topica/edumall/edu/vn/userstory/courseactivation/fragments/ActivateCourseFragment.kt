/*
 * Fragment where the user enters an activation code. The button checks the code locally and passes
 * codes of up to ten characters to the view model. The observed result either opens the success
 * screen or shows an error. The view model is built in onCreate from an injected repository, so it
 * exists before setup wires the observers and listener. Loading state is shown through the host
 * activity, which the progress methods treat as ActivateCourseActivity.
 */
package topica.edumall.edu.vn.userstory.courseactivation.fragments

import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import org.koin.android.ext.android.inject
import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.base.abstracts.BaseFragment
import topica.edumall.edu.vn.base.extensions.handleApiFailureCases
import topica.edumall.edu.vn.base.extensions.observe
import topica.edumall.edu.vn.data.common.AppErrorCodes
import topica.edumall.edu.vn.data.entities.baseEntities.ResourceState
import topica.edumall.edu.vn.data.repositories.activatecourses.ActivateCoursesRepo
import topica.edumall.edu.vn.ui.buttons.DefaultButton
import topica.edumall.edu.vn.ui.inputs.DefaultEditTextView
import topica.edumall.edu.vn.userstory.courseactivation.viewmodels.ActivateCourseViewModel
import topica.edumall.edu.vn.userstory.courseactivation.viewmodels.ActivateCourseViewModelFactory
import topica.edumall.edu.vn.userstory.courseactivation.views.ActivateCourseActivity
import topica.edumall.edu.vn.userstory.courseactivation.views.CourseActivationSuccessActivity

class ActivateCourseFragment : BaseFragment() {
    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            ActivateCourseFragment()
    }

    override val contentView = R.layout.fragment_activate_course
    /**
     * Assigned in onCreate, which runs before setup uses it.
     */
    private lateinit var viewModel: ActivateCourseViewModel
    private val repo: ActivateCoursesRepo by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewModelFactory = ActivateCourseViewModelFactory(repo)
        // Scoped to this fragment, so the same view model instance is returned across
        // configuration changes.
        viewModel = ViewModelProvider(this, viewModelFactory).get(ActivateCourseViewModel::class.java)
    }

    override fun setup() {
        startObserving()
        setupListener()
    }

    fun setupListener() {
        requireView().findViewById<DefaultButton>(R.id.activate_your_course_btn).setOnClickListener {
            val simpleText = requireView().findViewById<DefaultEditTextView>(R.id.activate_code).getSimpleText()
            // A null or empty code shows the enter-code message. An 11-character code shows the
            // invalid message without any request. Codes of 1 to 10 characters are sent.
            if (simpleText.isNullOrEmpty()) {
                requireView().findViewById<TextView>(R.id.error_text).text =
                    getString(R.string.enter_activation_code)
            } else if (simpleText.length > 10) {
                requireView().findViewById<TextView>(R.id.error_text).text =
                    getString(R.string.activation_code_invalid)
            } else {
                // The field's text is read again here rather than reusing simpleText.
                viewModel.activateCourse(requireView().findViewById<DefaultEditTextView>(R.id.activate_code).getSimpleText())
            }
        }
    }

    fun startObserving() {
        // Bound to viewLifecycleOwner, so updates stop arriving once the fragment's view is
        // destroyed.
        viewModel.isLoading().observe(viewLifecycleOwner,
            Observer { isLoading -> if (isLoading) this.showProgress() else this.hideProgress() })
        observe(viewModel.activateCourse) {
            // Progress is hidden for every emitted state. States other than Success and Failure
            // are otherwise ignored.
            hideProgress()
            when (it) {
                is ResourceState.Success -> {
                    // The host activity is finished and the success screen is started with the
                    // response body.
                    activity?.finish()
                    startActivity(
                        CourseActivationSuccessActivity.newInstance(requireContext(), it.body)
                    )
                }
                is ResourceState.Failure -> {
                    // No-connection failures go to the shared failure handler. Any other failure
                    // puts the exception message, possibly null, into the error text.
                    if (it?.statusCode == AppErrorCodes.NO_INTERNET_CONNECTION.statusCode) {
                        this.handleApiFailureCases(it)
                    } else {
                        requireView().findViewById<TextView>(R.id.error_text).text =
                            it?.exception?.message
                    }
                }
                else -> {
                }
            }
        }
    }

    fun showProgress() {
        (activity as ActivateCourseActivity).showLoading(true)
    }

    fun hideProgress() {
        (activity as ActivateCourseActivity).showLoading(false)
    }
}
