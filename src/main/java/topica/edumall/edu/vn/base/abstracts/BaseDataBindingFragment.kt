/*
 * Fragment counterpart of BaseDataBindingActivity: onCreateView inflates contentView with data
 * binding and returns the binding's root.
 */
package topica.edumall.edu.vn.base.abstracts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * Inflates contentView through data binding; binding is set before setup runs.
 */
abstract class BaseDataBindingFragment<DB : ViewDataBinding> : BaseFragment() {

    protected lateinit var binding: DB

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // container only supplies layout params; with attachToRoot false, the fragment manager
        // adds the returned view.
        binding = DataBindingUtil.inflate(inflater, contentView, container, false)
        return binding.root
    }
}
