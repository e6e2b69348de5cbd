/*
 * Routes the basic-info screen's navigation: change-password, OTP and email confirmation start
 * activities for a result, while chooser and back requests go straight back to the fragment. Every
 * call goes through the nullable view or activity, so a router built with both null does nothing.
 */
package topica.edumall.edu.vn.userstory.profile.fragments.basicinfo.routers

import android.app.Activity
import android.content.Context
import topica.edumall.edu.vn.data.entities.ProfileEntity
import topica.edumall.edu.vn.userstory.email.ConfirmEmailActivity
import topica.edumall.edu.vn.userstory.otp.ConfirmOTPActivity
import topica.edumall.edu.vn.userstory.password.views.ChangePasswordActivity
import topica.edumall.edu.vn.userstory.profile.fragments.basicinfo.views.BasicInfoFragment

/**
 * Launching through the fragment rather than its activity delivers each result to the fragment's
 * onActivityResult under the given requestCode. BasicInformationActivity holds no fragment: it
 * passes itself as activity and gets the change-password result itself.
 */
class BasicInfoRouter(private val view: BasicInfoFragment?, private val activity: Activity? = null) : BasicInfoRouterInterface {
    override fun showChangePassword(token: String, requestCode: Int) {
        // When both activity and view are non-null, this call and the next each start their own
        // launch.
        activity?.startActivityForResult(ChangePasswordActivity.newInstance(activity, token), requestCode)
        // The view!! inside the argument cannot throw, since the safe call evaluates arguments
        // only for a non-null view; requireContext still throws if the fragment is detached.
        view?.startActivityForResult(
            ChangePasswordActivity.newInstance(view!!.requireContext(), token),
            requestCode
        )
    }

    /**
     * There is no activity path here, so with a null view nothing is launched.
     */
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
     * The chooser and back requests open no activity; the fragment handles them itself.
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
