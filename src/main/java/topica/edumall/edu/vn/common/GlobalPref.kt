/*
 * Keeps login, user, payment and launch settings in one private SharedPreferences file. Each
 * getter reads one key, and each setter writes it: most with commit, which is synchronous, and the
 * country code, product source and gift flag with apply. Login, logout and the country and
 * product-source setters also copy values into the static BundleKeys and BundleKeysData holders.
 * Profile data is stored as Gson JSON. Setting the profile image or interest slug also posts the
 * value to a LiveData that callers observe. The JvmName properties just route to the getter and
 * setter methods.
 */
package topica.edumall.edu.vn.common

import android.content.Context
import android.content.SharedPreferences

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import com.google.gson.Gson

import topica.edumall.edu.vn.data.common.BundleKeysData
import topica.edumall.edu.vn.data.entities.ProfileEntity
import topica.edumall.edu.vn.data.entities.payment.PaymentResult

class GlobalPref(private val context: Context) : IGlobalPref {
    companion object {
        /**
         * 0 is the value of Context.MODE_PRIVATE, so only this app can read the file.
         */
        private const val PRIVATE_MODE = 0
        private const val PREF_NAME = "topica-pref"
        private const val LOGIN_KEY_PREF = "login_key"
        private const val SOCIAL_LOGIN_PREF = "social_login_pref"
        private const val USER_ID_PREF = "user_id_pref"
        private const val PASSWORD_TYPE_2 = "password_type"
        private const val EMAIL = "email"
        private const val PRODUCT_ID = "product_id"
        private const val USER_PROFILE_DATA_PREF = "user_profile_data_pref"
        private const val PROFILE_IMAGE_PREF = "profile_image"
        private const val COUNTRY_CODE = "country_code"
        private const val VERSION_CODE_PREF = "version_code_pref"
        private const val FIRST_LAUNCH_PREF = "first_launch_pref"
        private const val IS_CHECKOUT_REDIRECT = "is_checkout_redirect"
        private const val PAYMENT_ORDER_ID = "payment_order_id"
        private const val PAYMENT_PRODUCT_ID = "payment_product_id"
        private const val PAYMENT_PRODUCT_NAME = "payment_product_name"
        private const val IS_GIFT_AVAILABLE = "is_gift_available"
        /**
         * Used as a prefix: the course value is appended, so each course keeps its own timestamp
         * entry.
         */
        private const val PRODUCT_BUY_TIME_LEFT = "product_buy_time_left"
        private const val PRODUCT_SOURCE = "product_source"
        private const val USER_INTEREST_SLUG_PREF = "user_interest_slug"
    }

    private val _userProfileImageListener = MutableLiveData<String>()
    /**
     * distinctUntilChanged passes on a value only when it differs from the previous one, so
     * setting the same URL twice notifies observers once.
     */
    override val userProfileImageListener: LiveData<String> = Transformations.distinctUntilChanged(_userProfileImageListener)

    private val _userInterestChangedListener = MutableLiveData<String>()
    override val userInterestChangedListener: LiveData<String> = Transformations.distinctUntilChanged(_userInterestChangedListener)

    // Property forms of the accessors below, as the callers read and write them.
    var countryCode: String?
        @JvmName("countryCode") get() = getCountryCode()
        /**
         * The setter forces non-null with !!, so assigning null to this property throws a
         * NullPointerException; the same applies to productSource, userInterestSlug and
         * userProfileData.
         */
        @JvmName("countryCode") set(value) = setCountryCode(value!!)
    var productSource: String?
        @JvmName("productSource") get() = getProductSource()
        @JvmName("productSource") set(value) = setProductSource(value!!)
    var userId: String
        @JvmName("userId") get() = getUserId()
        @JvmName("userId") set(value) = setUserId(value)
    var userInterestSlug: String?
        @JvmName("userInterestSlug") get() = getUserInterestSlug()
        @JvmName("userInterestSlug") set(value) = setUserInterestSlug(value!!)
    var email: String
        @JvmName("email") get() = getEmail()
        @JvmName("email") set(value) = setEmail(value)
    var userProfileData: ProfileEntity?
        @JvmName("userProfileData") get() = getUserProfileData()
        @JvmName("userProfileData") set(value) = setUserProfileData(value!!)
    var passwordType: PASSWORD_TYPE
        /**
         * valueOf throws IllegalArgumentException if the stored string is not one of the four enum
         * names; a missing key reads as "none".
         */
        @JvmName("passwordType") get() = PASSWORD_TYPE.valueOf(getPasswordType())
        @JvmName("passwordType") set(value) = setPasswordType(value)
    var productId: String
        @JvmName("productId") get() = getPProductId()
        @JvmName("productId") set(value) = setProductId(value)
    var profileImage: String?
        @JvmName("profileImage") get() = getProfileImageUrl()
        @JvmName("profileImage") set(value) = setProfileImage(value)
    val id: String? @JvmName("id") get() = getId()
    val profileImageUrl: String? @JvmName("profileImageUrl") get() = getProfileImageUrl()
    val pProductId: String @JvmName("pProductId") get() = getPProductId()
    val internalStoragePath: String @JvmName("internalStoragePath") get() = getInternalStoragePath()
    val paymentResult: PaymentResult? @JvmName("paymentResult") get() = getPaymentResult()

    private val pref: SharedPreferences
        /**
         * Fetched on every access; Android returns the same cached instance for a given file name
         * within a process.
         */
        private get() = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE)

    override fun getInternalStoragePath(): String {
        // Builds the string with a template from the app-specific external files directory.
        return "${context.getExternalFilesDir(null)}"
    }

    override fun setProductId(productId: String) {
        pref.edit().putString(PRODUCT_ID, productId).commit()
    }

    override fun getPProductId(): String {
        return pref.getString(PRODUCT_ID, "") ?: ""
    }

    enum class PASSWORD_TYPE {
        change,
        forgot,
        signup,
        none
    }

    override fun setPasswordType(type: PASSWORD_TYPE) {
        pref.edit().putString(PASSWORD_TYPE_2, type.name).commit()
    }

    override fun getPasswordType(): String {
        // A missing key, or a null read, falls back to the name "none".
        return pref.getString(PASSWORD_TYPE_2, PASSWORD_TYPE.none.name) ?: PASSWORD_TYPE.none.name
    }

    override fun setEmail(email: String) {
        pref.edit().putString(EMAIL, email).commit()
    }

    override fun getEmail(): String {
        return pref.getString(EMAIL, "") ?: ""
    }

    override fun setLogin(id: String, isSocialLogin: Boolean) {
        // The token goes into both static holders as well as the prefs, so code that reads those
        // holders sees it without reading the file.
        BundleKeys.testToken = id
        BundleKeysData.testToken = id
        pref.edit().putString(LOGIN_KEY_PREF, id).commit()
        pref.edit().putBoolean(SOCIAL_LOGIN_PREF, isSocialLogin).commit()
    }

    override fun setLogout() {
        BundleKeys.testToken = ""
        BundleKeysData.testToken = ""
        pref.edit().putString(LOGIN_KEY_PREF, "").commit()
        // Logout clears the token, country code and product source, and leaves the social-login
        // flag, user id, email and profile data stored.
        setCountryCode("")
        setProductSource("")
    }

    override fun skipLogin() {
        BundleKeys.testToken = ""
        BundleKeysData.testToken = ""
        // Unlike setLogout, this keeps the stored country code and product source.
        pref.edit().putString(LOGIN_KEY_PREF, "").commit()
    }

    override fun isLoggedIn(): Boolean {
        // True only when a token is stored and non-empty; an empty token after logout or skipLogin
        // counts as logged out.
        return pref.getString(LOGIN_KEY_PREF, "")?.isNotEmpty() == true
    }

    override fun isSocialLogin(): Boolean {
        return pref.getBoolean(SOCIAL_LOGIN_PREF, false)
    }

    override fun getId(): String? {
        // Returns the raw login token, which is "" after logout or skipLogin.
        return pref.getString(LOGIN_KEY_PREF, "")
    }

    override fun setUserId(userId: String) {
        pref.edit().putString(USER_ID_PREF, userId).commit()
    }

    override fun getUserId(): String {
        return pref.getString(USER_ID_PREF, "") ?: ""
    }

    override fun setUserProfileData(profileEntity: ProfileEntity) {
        val json = Gson().toJson(profileEntity)
        pref.edit().putString(USER_PROFILE_DATA_PREF, json).commit()
    }

    override fun getUserProfileData(): ProfileEntity? {
        val json = pref.getString(USER_PROFILE_DATA_PREF, null)
        // With nothing stored, json is null and Gson.fromJson returns null, so callers get null.
        return Gson().fromJson(json, ProfileEntity::class.java)
    }

    override fun setProfileImage(value: String?) {
        pref.edit().putString(PROFILE_IMAGE_PREF, value).commit()
        // postValue may be called from any thread. Observers receive the value later on the main
        // thread, and quick repeated posts may deliver only the last one.
        _userProfileImageListener.postValue(value)
    }

    override fun getProfileImageUrl(): String? {
        return pref.getString(PROFILE_IMAGE_PREF, "")
    }

    override fun setUserInterestSlug(value: String) {
        pref.edit().putString(USER_INTEREST_SLUG_PREF, value).commit()
        _userInterestChangedListener.postValue(value)
    }

    override fun getUserInterestSlug(): String? {
        return pref.getString(USER_INTEREST_SLUG_PREF, "")
    }

    override fun setCountryCode(code: String) {
        BundleKeysData.countryCode = code
        // apply writes to disk in the background; the in-memory value and the static holder update
        // at once.
        pref.edit().putString(COUNTRY_CODE, code).apply()
    }

    override fun getCountryCode(): String? {
        return pref.getString(COUNTRY_CODE, null)
    }

    override fun setProductSource(code: String) {
        BundleKeysData.productSource = code
        pref.edit().putString(PRODUCT_SOURCE, code).apply()
    }

    override fun getProductSource(): String? {
        return pref.getString(PRODUCT_SOURCE, null)
    }

    override fun setCheckoutRedirect(paymentResult: PaymentResult) {
        // Four separate commits: the flag is written first, then order id, product id and product
        // name.
        pref.edit().putBoolean(IS_CHECKOUT_REDIRECT, true).commit()
        pref.edit().putString(PAYMENT_ORDER_ID, paymentResult.orderId).commit()
        pref.edit().putString(PAYMENT_PRODUCT_ID, paymentResult.productId).commit()
        pref.edit().putString(PAYMENT_PRODUCT_NAME, paymentResult.productName).commit()
    }

    override fun clearCheckoutRedirect() {
        pref.edit().putBoolean(IS_CHECKOUT_REDIRECT, false).commit()
        pref.edit().putString(PAYMENT_ORDER_ID, "").commit()
        pref.edit().putString(PAYMENT_PRODUCT_ID, "").commit()
        pref.edit().putString(PAYMENT_PRODUCT_NAME, "").commit()
    }

    override fun getPaymentResult(): PaymentResult? {
        // Null unless the redirect flag is set; when it is set, missing fields come back as empty
        // strings.
        val isRedirect = pref.getBoolean(IS_CHECKOUT_REDIRECT, false)
        if (!isRedirect) {
            return null
        }
        val orderId = pref.getString(PAYMENT_ORDER_ID, "") ?: ""
        val productId = pref.getString(PAYMENT_PRODUCT_ID, "") ?: ""
        val productName = pref.getString(PAYMENT_PRODUCT_NAME, "") ?: ""
        return PaymentResult(orderId, productId, productName)
    }

    override fun setVersionCode(versionCode: Int) {
        pref.edit().putInt(VERSION_CODE_PREF, versionCode).commit()
    }

    override fun getVersionCode(): Int {
        return pref.getInt(VERSION_CODE_PREF, -1)
    }

    override fun isFirstLaunch(): Boolean {
        // A stored flag wins. With none stored, it returns true only when a version code has been
        // saved, meaning getVersionCode is not -1.
        return pref.getBoolean(FIRST_LAUNCH_PREF, getVersionCode() != -1)
    }

    override fun setGiftAvailability(isGifAvailable: Boolean) {
        pref.edit().putBoolean(IS_GIFT_AVAILABLE, isGifAvailable).apply()
    }

    override fun getGiftAvailability(): Boolean {
        return pref.getBoolean(IS_GIFT_AVAILABLE, false)
    }

    override fun setTimeLeftForBuyCourse(value: String) {
        // Saves when the 15-minute window started, not a remaining time.
        pref.edit().putLong(PRODUCT_BUY_TIME_LEFT + value, System.currentTimeMillis()).commit()
    }

    override fun getTimeLeftForBuyCourse(value: String): Long {
        // An empty course value returns 0 and touches nothing.
        return if (value.isNotEmpty())
            when {
                // First request for a course: it records now as the start and returns the full
                // 900000 ms.
                pref.getLong(PRODUCT_BUY_TIME_LEFT + value, 0) == 0.toLong() -> {
                    setTimeLeftForBuyCourse(value)
                    900000 // 15 minutes
                }
                else -> {
                    // Remaining = 900000 + start − now. Example: a window started 300000 ms ago
                    // gives 600000.
                    val timeLeft = 900000 + pref.getLong(
                        PRODUCT_BUY_TIME_LEFT + value,
                        0
                    ) - System.currentTimeMillis()
                    when {
                        // Once more than 15 minutes have passed, the window restarts at now and
                        // the full 900000 is returned again.
                        timeLeft < 0 -> {
                            setTimeLeftForBuyCourse(value)
                            900000
                        }
                        else -> {
                            timeLeft
                        }
                    }
                }
            }
        else {
            0
        }
    }
}
