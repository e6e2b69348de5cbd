/*
 * Shows a non-cancelable, frameless, translucent confirmation popup with a message, an OK button
 * and an optional cancel button, and passes taps to the agree and cancel callbacks given in the
 * constructor. setup fills the bound views from the constructor strings and wires the clicks. The
 * back key and the cancel button both dismiss and then call cancel, while the close icon only
 * dismisses. show and hide add and remove the popup through the given FragmentManager under one
 * tag, and an isShowing flag ignores repeated show calls until hide runs.
 */
package topica.edumall.edu.vn.userstory.program.programdetails.views.fragments

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.base.abstracts.BaseDialogFragmentVB
import topica.edumall.edu.vn.base.extensions.setSafeOnClickListener
import topica.edumall.edu.vn.base.extensions.setVisibility
import topica.edumall.edu.vn.databinding.FragmentPurchasePopupBinding

class PurchasePopupFragment(
    private val fManager: FragmentManager,
    var agree: (() -> Unit)? = null,
    var cancel: (() -> Unit)? = null,
    var msg: String,
    //if cancelText = "" this button cancel will be hide
    var cancelText: String = "",
    var okText: String = "",
) : BaseDialogFragmentVB<FragmentPurchasePopupBinding>() {
    private var binding: FragmentPurchasePopupBinding? = null
    init {
        // Outside touches do not close the popup; the back key is handled by the dialog built in
        // onCreateDialog instead.
        isCancelable = false
        setStyle(
            STYLE_NO_FRAME,
            android.R.style.Theme_Translucent_NoTitleBar
        );
    }

    private val TAG = "PurchasePopup"
    private var isShowing = false

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // This override dismisses and then runs cancel even though the popup is non-cancelable, so
        // back behaves the same as the cancel button.
        return object : Dialog(requireActivity(), theme) {
            override fun onBackPressed() {
                dismiss()
                cancel?.invoke()
            }
        }
    }

    override fun attachBinding(
        list: MutableList<FragmentPurchasePopupBinding>,
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToRoot: Boolean,
    ) {
        list.add(FragmentPurchasePopupBinding.inflate(inflater));
    }

    override fun setup() {
        withBinding {
            tvCancel.setVisibility(cancelText.isNotEmpty())

            tvCancel.text = cancelText

            btnBrowse.text = okText

            tvMsg.text = msg

            ivClose.setOnClickListener {
                dismiss()
            }

            tvCancel.setOnClickListener {
                dismiss()
                cancel?.invoke()
            }

            btnBrowse.setSafeOnClickListener {
                agree?.invoke()
                // The popup closes itself only when the OK label equals the R.string.ok text; with
                // any other label it stays open after agree runs, and the caller must close it.
                if (okText == getString(R.string.ok)) {
                    dismiss()
                }
            }

        }

    }

    fun show() {
        if (!isShowing) {
            isShowing = true
            // If a fragment already holds this tag, it is shown again in a back-stacked
            // transaction instead of being added a second time; otherwise this instance is added
            // with a fade.
            val previousFragment = fManager.findFragmentByTag(TAG)
            if (previousFragment != null) {
                val ft = fManager.beginTransaction()
                ft.addToBackStack(TAG)
                ft.show(previousFragment).commit()
            } else {
                this.show(
                    fManager.beginTransaction()
                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE), TAG
                )
            }
        }

    }

    fun hide() {
        // Clearing the flag lets the next show call go ahead; the removal targets whichever
        // fragment holds the tag.
        isShowing = false
        val previousFragment = fManager.findFragmentByTag(TAG)
        if (previousFragment != null) {
            fManager.beginTransaction().remove(previousFragment).commit()
        }
    }
}
