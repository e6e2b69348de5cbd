/*
 * Contract for the app's persisted settings. It covers the login token and social flag, user id,
 * email and profile, password flow type, country code and product source, checkout redirect data,
 * version code and first launch, the gift flag, and the per-course purchase timer. It also offers
 * two LiveData streams that report profile-image and interest-slug changes.
 */
package topica.edumall.edu.vn.common

import androidx.lifecycle.LiveData

import topica.edumall.edu.vn.data.entities.ProfileEntity
import topica.edumall.edu.vn.data.entities.payment.PaymentResult

interface IGlobalPref {
    fun getInternalStoragePath(): String

    fun setProductId(value: String)
    fun getPProductId(): String

    fun setPasswordType(type: GlobalPref.PASSWORD_TYPE)
    /**
     * Takes the enum when saving but returns its name as a String; GlobalPref.passwordType
     * converts it back.
     */
    fun getPasswordType(): String

    fun setEmail(email: String)
    fun getEmail(): String

    fun setLogin(id: String, isSocialLogin: Boolean)
    fun setLogout()
    fun skipLogin()
    fun isLoggedIn(): Boolean
    fun isSocialLogin(): Boolean
    fun getId(): String?

    fun setUserId(userId: String)
    fun getUserId(): String

    fun setUserProfileData(profileEntity: ProfileEntity)
    fun getUserProfileData(): ProfileEntity?

    val userProfileImageListener : LiveData<String>
    fun setProfileImage(value: String?)
    fun getProfileImageUrl(): String?

    val userInterestChangedListener : LiveData<String>
    fun setUserInterestSlug(value: String)
    fun getUserInterestSlug(): String?

    fun setCountryCode(code: String)
    fun getCountryCode(): String?

    fun setProductSource(code: String)
    fun getProductSource(): String?

    fun setCheckoutRedirect(paymentResult: PaymentResult)
    fun clearCheckoutRedirect()
    fun getPaymentResult(): PaymentResult?

    fun setVersionCode(versionCode: Int)
    fun getVersionCode(): Int
    fun isFirstLaunch(): Boolean

    fun setGiftAvailability(isGifAvailable: Boolean)
    fun getGiftAvailability(): Boolean

    fun setTimeLeftForBuyCourse(value: String) //save time course
    /**
     * Returns milliseconds, keyed by the same course value passed to setTimeLeftForBuyCourse.
     */
    fun getTimeLeftForBuyCourse(value: String): Long
}
