package topica.edumall.edu.vn.userstory.profile.fragments.basicinfo.routers

import android.content.Context
import topica.edumall.edu.vn.data.entities.ProfileEntity
import topica.edumall.edu.vn.userstory.email.ConfirmEmailActivity
import topica.edumall.edu.vn.userstory.otp.ConfirmOTPActivity
import topica.edumall.edu.vn.userstory.password.views.ChangePasswordActivity
import topica.edumall.edu.vn.userstory.profile.fragments.basicinfo.views.BasicInfoFragment

/**
 * Launching through the fragment rather than its activity delivers each result to the fragment's
 * onActivityResult under the given requestCode.
 */
class BasicInfoRouter(private val view: BasicInfoFragment) : BasicInfoRouterInterface {
    override fun showChangePassword(token: String, requestCode: Int) {
        view?.startActivityForResult(
            ChangePasswordActivity.newInstance(view!!.requireContext(), token),
            requestCode
        )
    }

    override fun showConfirmOtp(phoneNumber: String, requestCode: Int) {
        view?.startActivityForResult(
            ConfirmOTPActivity.newInstance(view!!.requireContext(), phoneNumber),
            requestCode
        )
    }

    override fun showEmailConfirm(email: String, requestCode: Int) {
        view?.startActivityForResult(
            ConfirmEmailActivity.newInstance(view!!.requireContext(), email, false),
            requestCode
        )
    }

    /**
     * Chooser dialogs are shown by the fragment itself; no activity is started.
     */
    override fun showGenderChooser() {
        view?.showGenderChooser()
    }

    override fun showDateChooser() {
        view?.showDateChooser()
    }

    override fun goBack(profileEntity: ProfileEntity) {
        view?.goBack(profileEntity)
    }
}
