/*
 * Supplies the fragment's view from getExternallyInflatedView, which subclasses may override, or
 * else by inflating the contentView layout resource. Once the view exists, onViewCreated calls
 * setup(), so subclasses can rely on their views being present there. Toasts and the loading
 * indicator are forwarded to the host activity.
 */
package topica.edumall.edu.vn.base.abstracts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import topica.edumall.edu.vn.base.extensions.showShortToast
import topica.edumall.edu.vn.ui.dialogs.ProgressDialog
import topica.edumall.edu.vn.ui.dialogs.ProgressDialogFilled

abstract class BaseFragment : Fragment() {

    private val progressDialog by lazy { ProgressDialog(childFragmentManager) }

    private val progressDialogFilled by lazy { ProgressDialogFilled(childFragmentManager) }

    @get:LayoutRes
    abstract val contentView: Int

    open fun getExternallyInflatedView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToRoot: Boolean
    ): View? {
        return null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return attachLayout(inflater, container)
    }

    abstract fun setup()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setup()
    }

    fun showShortToast(message: String) {
        activity?.showShortToast(message)
    }

    fun showLoading(isShown: Boolean) {
        (activity as? BaseActivity)?.showLoading(isShown)
    }

    private fun attachLayout(inflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean = false): View {
        // An externally supplied view takes priority. A contentView of 0 means no layout, so when
        // there is no external view either, an IllegalStateException is thrown.
        return getExternallyInflatedView(inflater, parent, attachToRoot)
            ?: if (contentView != 0) {
                inflater.inflate(contentView, parent, attachToRoot)
            } else
                throw IllegalStateException(
                    "Either provide a layout res or binding view to the base class"
                )
    }

    override fun onDestroyView() {
        // Hides the loading indicator before the view goes away, so it does not stay on screen for
        // a fragment that no longer has a view.
        showLoading(false)
        super.onDestroyView()
    }
}
