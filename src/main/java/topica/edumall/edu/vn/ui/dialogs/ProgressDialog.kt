/*
 * Shows and hides a full-screen, non-cancelable loading overlay through a FragmentManager, using a
 * fixed tag. show() adds the overlay, or re-shows a fragment already held under the tag, and
 * hide() removes whatever fragment holds that tag. Both need an instance built with the manager
 * constructor, because the no-argument path leaves fManager unset.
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

class ProgressDialog() : DialogFragment() {

    /** Set by the constructor that the screens call; the framework restores the dialog through the no-argument one. */
    private lateinit var fManager: FragmentManager

    constructor(fManager: FragmentManager) : this() {
        this.fManager = fManager
    }

    private val TAG = "ProgressDialog"
    private var isShowing = false
    init {
        // Back presses and outside taps cannot dismiss it, so only hide() removes it.
        isCancelable = false
        setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme_Translucent_NoTitleBar)

    }
    fun show() {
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
        isShowing = false
        // Runs a just-committed show first so the lookup below finds the fragment; without this, a
        // hide right after show could miss it.
        fManager.executePendingTransactions()
        val existedFrag = fManager.findFragmentByTag(TAG)
        if (existedFrag != null) {
            fManager.beginTransaction()
                .remove(existedFrag)
                .commit()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.dialog_progress, container, false)
    }
}
