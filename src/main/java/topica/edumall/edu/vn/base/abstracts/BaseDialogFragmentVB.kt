/*
 * The binding lives in helperImpl, which the class also exposes through VBHelpers by delegation.
 * onCreateView stores the binding from attachBinding, onViewCreated runs setup, and onDestroyView
 * clears it, so the binding accessors work only between those calls.
 */
package topica.edumall.edu.vn.base.abstracts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding
import topica.edumall.edu.vn.base.abstracts.vb.VBHelpers
import topica.edumall.edu.vn.base.abstracts.vb.VBHelpersImpl

/**
 * Dialog counterpart of BaseFragmentVB: the view comes from the binding added in attachBinding,
 * and setup runs once it exists.
 */
abstract class BaseDialogFragmentVB<VB : ViewBinding>(
    private val helperImpl: VBHelpersImpl<VB> = VBHelpersImpl()
) : DialogFragment(), VBHelpers<VB> by helperImpl {

    abstract fun attachBinding(
        list: MutableList<VB>,
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToRoot: Boolean
    )

    abstract fun setup()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val list = mutableListOf<VB>()
        attachBinding(list, inflater, container, false)
        // An empty list throws, and only the first binding added is kept.
        helperImpl.updateBinding(
            list.getOrNull(0)
                ?: throw IllegalStateException("Please add an instance of your xml's binding class to given list ")
        )
        return helperImpl.getBinding().root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super, so the destroyed view is not held; from here until the next
        // onCreateView, getBinding throws.
        helperImpl.destroyBinding()
    }
}
