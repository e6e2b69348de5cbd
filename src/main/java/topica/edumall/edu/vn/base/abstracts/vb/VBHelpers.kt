/*
 * Contract for holders of a ViewBinding of type VBI, offering direct, nullable and block-scoped
 * access to it.
 */
package topica.edumall.edu.vn.base.abstracts.vb

import androidx.viewbinding.ViewBinding

interface VBHelpers<VBI : ViewBinding> {
    val isBindingAvailable: Boolean
    fun usingBinding(block: VBI.() -> Unit)
    fun withBinding(block: VBI.() -> Unit): VBI?

    fun getBinding(): VBI

    val nullableBinding: VBI?
}
