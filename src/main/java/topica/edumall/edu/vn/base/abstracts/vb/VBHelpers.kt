package topica.edumall.edu.vn.base.abstracts.vb

import androidx.viewbinding.ViewBinding

interface VBHelpers<VBI : ViewBinding> {
    fun isBindingAvailable(): Boolean
    fun usingBinding(block: VBI.() -> Unit)
    fun withBinding(block: VBI.() -> Unit): VBI?

    val binding: VBI

    /**
     * Nullable counterpart of binding, so callers can check before use.
     */
    val nullableBinding: VBI?
}
