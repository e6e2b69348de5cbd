/*
 * Shows a form for the information stage of the enrollment held in the activity-scoped
 * `EnrollmentViewModel`. `setup` registers the result observer, fills the fields from the stored
 * stage and marks the three labels as required. It then wires the proceed button to validate the
 * input and call `updateInformation`. When the update succeeds, the typed values are copied back
 * into the shared enrollment, the success event is posted and the fragment pops itself off the
 * back stack.
 */
package topica.edumall.edu.vn.userstory.program.enrollment.views.fragments

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.activityViewModels
import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.base.abstracts.BaseViewBindingFragment
import topica.edumall.edu.vn.base.extensions.handleApiFailureCases
import topica.edumall.edu.vn.base.extensions.observeEvent
import topica.edumall.edu.vn.base.extensions.setSafeOnClickListener
import topica.edumall.edu.vn.base.extensions.showShortToast
import topica.edumall.edu.vn.data.entities.baseEntities.Event
import topica.edumall.edu.vn.data.entities.baseEntities.ResourceState
import topica.edumall.edu.vn.data.entities.program.InformationStageEntity
import topica.edumall.edu.vn.databinding.FragmentInformationStageBinding
import topica.edumall.edu.vn.userstory.program.enrollment.viewmodel.EnrollmentViewModel

class InformationStageFragment : BaseViewBindingFragment<FragmentInformationStageBinding>() {

    override val contentView: Int = R.layout.fragment_information_stage

    /**
     * Scoped to the host activity, so the enrollment edited here is the same object that other
     * screens of that activity read.
     */
    private val enrollmentViewModel: EnrollmentViewModel by activityViewModels()

    companion object {
        fun newInstance(): InformationStageFragment {
            return InformationStageFragment()
        }
    }

    override fun setBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentInformationStageBinding =
        FragmentInformationStageBinding.inflate(inflater)

    override fun setup() {
        // This observer is registered before the button can start a request, so the result is not
        // missed.
        observeEvent(enrollmentViewModel.updateInformationLiveData) {
            when (it) {
                is ResourceState.Success -> {
                    showLoading(false)
                    enrollmentViewModel.updateInformationSuccessLiveData.postValue(Event(true))
                    // The shared enrollment is updated in place only after the server accepts the
                    // change. The values are read from the fields that are still on screen.
                    enrollmentViewModel.enrollment?.getEnrollment?.stages?.information?.apply {
                        name = view!!.findViewById<EditText>(R.id.et_name).text?.toString()
                        phone = view!!.findViewById<EditText>(R.id.et_phone).text?.toString()
                        designation = view!!.findViewById<EditText>(R.id.et_designation).text?.toString()
                    }
                    parentFragmentManager.popBackStack()
                }
                is ResourceState.Failure -> handleApiFailureCases(it)
            }
        }

        // If the enrollment or any step of this chain is null, the fields keep their layout
        // defaults.
        enrollmentViewModel.enrollment?.getEnrollment?.stages?.information?.let { information ->
            with(binding) {
                etName.setText(information.name)
                etPhone.setText(information.phone)
                etDesignation.setText(information.designation)
            }
        }

        with(binding) {
            tvName.text = tvName.text.toString() + getString(R.string.asterik)
            tvPhone.text = tvPhone.text.toString() + getString(R.string.asterik)
            tvDesignation.text = tvDesignation.text.toString() + getString(R.string.asterik)

            btnProceed.setSafeOnClickListener {
                // When `validateFields` returns null, a toast is shown and no loading indicator or
                // request is started.
                val params = validateFields() ?: run {
                    context?.showShortToast(getString(R.string.please_enter_all_required_fields))
                    return@setSafeOnClickListener
                }
                showLoading(true)
                // The product id comes from the view model, not from this fragment.
                enrollmentViewModel.updateInformation(enrollmentViewModel.productId, params)
            }
        }
    }

    // Returns null when any required field is empty.
    private fun validateFields(): InformationStageEntity? = with(binding) {
        val name = view!!.findViewById<EditText>(R.id.et_name).text?.toString()
        val phone = etPhone.text?.toString()
        val designation = etDesignation.text?.toString()
        // Example: name "An", phone "" and designation "Dev" give null because phone is empty, so
        // the proceed click only shows the toast.
        return if (name.isNullOrEmpty() || phone.isNullOrEmpty() || designation.isNullOrEmpty()) null
        else InformationStageEntity(name = name, phone = phone, designation = designation)
    }
}
