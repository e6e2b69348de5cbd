/*
 * Pairs each profile-update outcome with a fixed message string.
 */
package topica.edumall.edu.vn.userstory.profile.fragments.basicinfo.status

enum class ProfileUpdateStatus(val statusMsg: String) {
    SUCCESS("Profile Updated"),
    FAIL("An Error Occurred, Try Again");
}
