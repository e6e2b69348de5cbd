/*
 * Backs BaseDialogFragmentVB's VBHelpers delegation: the owner sets and clears the binding, and
 * callers read it through the interface.
 */
package topica.edumall.edu.vn.base.abstracts.vb

import androidx.viewbinding.ViewBinding

/**
 * Holds one binding between updateBinding and destroyBinding; getBinding throws outside that span.
 */
class VBHelpersImpl<VB : ViewBinding> : VBHelpers<VB> {
    /**
     * The private setter means only updateBinding and destroyBinding change it.
     */
    override var nullableBinding: VB? = null
        private set

    override val isBindingAvailable: Boolean
        get() = nullableBinding != null

    override fun getBinding(): VB =
        nullableBinding ?: throw IllegalStateException("Binding is not available")

    fun updateBinding(binding: VB) {
        nullableBinding = binding
    }

    fun destroyBinding() {
        nullableBinding = null
    }

    /**
     * Unlike withBinding, this does nothing when no binding is held.
     */
    override fun usingBinding(block: VB.() -> Unit) {
        nullableBinding?.block()
    }

    override fun withBinding(block: VB.() -> Unit): VB = getBinding().apply(block)
}
