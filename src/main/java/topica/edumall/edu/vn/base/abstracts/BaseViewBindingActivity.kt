/*
 * Activity base that, in onCreate, obtains the subclass's binding from setBinding and keeps it in
 * binding. It then shows the binding's root as the content view and calls setup(), so binding is
 * already initialized before setup runs.
 */
package topica.edumall.edu.vn.base.abstracts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding

abstract class BaseViewBindingActivity<VB : ViewBinding> : BaseActivity() {

    protected lateinit var binding: VB
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val layoutInflater = layoutInflater
        setContentView(getInflatedLayout(layoutInflater))
        setup()
    }

    private fun getInflatedLayout(inflater: LayoutInflater): View {
        binding = setBinding(inflater)
        return binding.root
    }

    abstract fun setBinding(inflater: LayoutInflater): VB

    init {
        isViewBindingEnabled = true
    }
}
