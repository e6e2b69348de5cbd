/*
 * Works like ProgressDialog's tag-managed, non-cancelable overlay but inflates the filled layout.
 * show() adds it or re-shows the fragment under the tag, and hide() removes that fragment.
 */
package topica.edumall.edu.vn.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import topica.edumall.edu.vn.ui.R

class ProgressDialogFilled() : DialogFragment() {

    /** Set by the constructor that the screens call; the framework restores the dialog through the no-argument one. */
    private lateinit var fManager: FragmentManager

    constructor(fManager: FragmentManager) : this() {
        this.fManager = fManager
    }

    /**
     * Uses the same tag string as ProgressDialog, so either class's lookup can find a fragment
     * shown by the other.
     */
    private val TAG = "ProgressDialog"
    private var isShowing = false
    init {
        isCancelable = false
        setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme_Translucent_NoTitleBar)

    }
    fun show() {
        // The flag belongs to this instance only, so a second instance still reaches the lookup
        // and re-shows the existing fragment instead of adding itself.
        if (!isShowing) {
            isShowing = true
            val existedFrag = fManager.findFragmentByTag(TAG)
            if (existedFrag != null) {
                fManager.beginTransaction()
                    .show(existedFrag)
                    .commit()
            } else {
                show(fManager.beginTransaction().setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE), TAG)
            }
        }
    }

    fun hide() {
        // Cleared before the lookup, so show() works again even when nothing was found to remove.
        isShowing = false
        val existedFrag = fManager.findFragmentByTag(TAG)
        if (existedFrag != null) {
            fManager.beginTransaction()
                .remove(existedFrag)
                .commit()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.dialog_progress_filled, container, false)
    }
}
