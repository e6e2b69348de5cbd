/*
 * Declares the navigation a basic-info screen can request: three launches tagged with a request
 * code for matching their results, two choosers, and a back step.
 */
package topica.edumall.edu.vn.userstory.profile.fragments.basicinfo.routers

import topica.edumall.edu.vn.data.entities.ProfileEntity

interface BasicInfoRouterInterface {
    fun showChangePassword(token: String, requestCode: Int)
    fun showConfirmOtp(phoneNumber: String, requestCode: Int)
    fun showEmailConfirm(email: String, requestCode: Int)
    fun showGenderChooser()
    fun showDateChooser()
    fun goBack(profileEntity: ProfileEntity)
}
