/*
 * Builds the fragment's view from a ViewBinding instead of a layout resource. During view creation
 * the subclass adds its binding to a list in attachBinding, the first entry is handed to the
 * helper, and that binding's root becomes the view. The binding accessors all delegate to the
 * helper, which releases the binding in onDestroyView.
 */
package topica.edumall.edu.vn.base.abstracts

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import topica.edumall.edu.vn.base.abstracts.vb.VBHelpers
import topica.edumall.edu.vn.base.abstracts.vb.VBHelpersImpl

abstract class BaseFragmentVB<VB_CHILD : ViewBinding>(
    private val helperImpl: VBHelpersImpl<VB_CHILD> = VBHelpersImpl()
) : BaseFragment(),VBHelpers<VB_CHILD>{

    /**
     * Stays 0, so BaseFragment's layout-resource fallback is never used and a missing binding
     * fails here instead.
     */
    private var contentViewId = 0

    override val contentView: Int
        get() = contentViewId

    abstract fun attachBinding(
        listReference: MutableList<VB_CHILD>,
        inflater: LayoutInflater,
        container: ViewGroup?, attachToParent: Boolean
    )


    override fun getExternallyInflatedView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToRoot: Boolean
    ): View? {
        val listReference = mutableListOf<VB_CHILD>()
        attachBinding(listReference, inflater, parent, attachToRoot)
        // Only the first list entry is used, and an empty list throws, so attachBinding must add
        // at least one binding.
        helperImpl.updateBinding(
            listReference.getOrNull(0)
                ?: throw IllegalStateException("Please add an instance of your xml's binding class to given list ")
        )
        return helperImpl.getBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        helperImpl.destroyBinding()
    }
    override fun getBinding(): VB_CHILD {
        return helperImpl.getBinding()
    }
    override val nullableBinding: VB_CHILD?
        get() = helperImpl.nullableBinding
    override val isBindingAvailable: Boolean
        get() = helperImpl.isBindingAvailable



    override fun usingBinding(block: VB_CHILD.() -> Unit) {
        helperImpl.usingBinding(block)
    }

    override fun withBinding(block: VB_CHILD.() -> Unit): VB_CHILD {
        return helperImpl.withBinding(block)
    }


}
