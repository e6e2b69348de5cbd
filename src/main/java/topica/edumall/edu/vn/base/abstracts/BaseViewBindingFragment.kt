/*
 * Fragment base that overrides onCreateView to take its view from the binding returned by
 * setBinding, bypassing BaseFragment's layout inflation. Because onViewCreated runs afterwards,
 * binding is already set when setup() is called.
 */
package topica.edumall.edu.vn.base.abstracts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

abstract class BaseViewBindingFragment<VDB : ViewBinding> : BaseFragment() {

    protected lateinit var binding: VDB

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = setBinding(inflater, container)
        return binding.root
    }

    abstract fun setBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): VDB
}
