/*
 * Shared string values to store under keys, plus one mutable process-wide boolean flag that starts
 * false.
 */
package topica.edumall.edu.vn.common

object BundleValues {
    val PROFILE = "profile"
    val ONBOARDING = "onBoarding"
    val MY_COURSE = "myCourse"
    val SEARCH = "search"
    val DISCUSSION = "discussion"
    val WISHLIST = "wishlist"
    val BATCH = "batch"

    var ATTEMP_RESTART = false
}
