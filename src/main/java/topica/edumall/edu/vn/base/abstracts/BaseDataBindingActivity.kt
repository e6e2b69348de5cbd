package topica.edumall.edu.vn.base.abstracts

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * Inflates contentView through data binding; binding is set before setup runs.
 */
abstract class BaseDataBindingActivity<DB : ViewDataBinding> : BaseActivity() {

    protected lateinit var binding: DB

    override fun getExternallyInflatedView(inflater: LayoutInflater): View? {
        binding = DataBindingUtil.inflate(inflater, contentView, null, false)
        return binding.root
    }
}
