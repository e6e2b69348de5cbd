/*
 * BaseActivity's onCreate calls getExternallyInflatedView, which collects the subclass's binding,
 * stores it and returns its root as the content view, so binding is ready when setup runs.
 */
package topica.edumall.edu.vn.base.abstracts

import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding

/**
 * The layout comes from the binding the subclass adds in attachBinding, so contentView is 0.
 */
abstract class BaseActivityVB<VB : ViewBinding> : BaseActivity() {

    protected lateinit var binding: VB

    override val contentView: Int = 0

    abstract fun attachBinding(list: MutableList<VB>, inflater: LayoutInflater)

    override fun getExternallyInflatedView(inflater: LayoutInflater): View? {
        val list = mutableListOf<VB>()
        attachBinding(list, inflater)
        // An empty list throws here, and only the first binding added is used.
        binding = list.getOrNull(0)
            ?: throw IllegalStateException("Please add an instance of your xml's binding class to given list ")
        return binding.root
    }

    fun withBinding(block: VB.() -> Unit): VB = binding.apply(block)
}
