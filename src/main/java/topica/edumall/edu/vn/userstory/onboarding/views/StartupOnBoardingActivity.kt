/*
 * Runs the app's startup sequence: it shows a splash fragment, swaps to a future fragment after a
 * short delay, then sends the user to home or sign-in and closes itself. setup first records the
 * stored version code, fetching the install referrer on a first run. It then adds the splash
 * fragment and starts a coroutine that runs only while the activity is resumed. The shared
 * isStarted flag must be false before each timed navigation step and is set to true when the step
 * runs. The final routing step stores country and product-source preferences when needed and
 * reports the marketplace user property.
 */
package topica.edumall.edu.vn.userstory.onboarding.views

import android.content.Context
import android.content.Intent
import android.os.RemoteException
import android.telephony.TelephonyManager
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenResumed
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import timber.log.Timber
import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.base.abstracts.BaseActivity
import topica.edumall.edu.vn.base.utils.PropertyAnalytics
import topica.edumall.edu.vn.base.utils.UserProperty
import topica.edumall.edu.vn.base.utils.UserProperty.USER_LEADS
import topica.edumall.edu.vn.common.BundleKeys
import topica.edumall.edu.vn.common.GlobalPref
import topica.edumall.edu.vn.data.common.BundleKeysData
import topica.edumall.edu.vn.userstory.home.views.HomeActivity
import topica.edumall.edu.vn.userstory.onboarding.fragments.future.FutureFragment
import topica.edumall.edu.vn.userstory.onboarding.fragments.splash.SplashFragment
import topica.edumall.edu.vn.userstory.signin.views.SignInActivity

class StartupOnBoardingActivity : BaseActivity() {

    /**
     * Created in setup; forceUpdate reaches it only through safe calls, so nothing happens while
     * it is still null.
     */
    private var appUpdateManager: AppUpdateManager? = null
    override val contentView: Int = R.layout.activity_startup_on_boarding
    private val pref: GlobalPref by inject()
    internal val analytics: PropertyAnalytics by inject()

    override fun setup() {
        appUpdateManager = AppUpdateManagerFactory.create(this)

        handleAppUpdates()

        val fragment = SplashFragment()
        val fragmentTransition = supportFragmentManager.beginTransaction()
        fragmentTransition.add(R.id.container, fragment)
        fragmentTransition.commit()


        // go to next navigation.
        lifecycleScope.launch {
            // The block suspends whenever the activity drops below RESUMED and continues on
            // return, so neither delay counts down while the activity is paused.
            whenResumed {
                delay(1000)
                // The timeline is splash at 0 ms, future fragment at about 1000 ms, flag reset at
                // 1100 ms and routing at about 2100 ms of resumed time.
                if (!isStarted.get()) {
                    isStarted.set(true)
                    navigateSplashToFuture()
                }

                delay(100)
                // Clears the flag set by the first step; without this the second check would fail
                // and routing would never run.
                isStarted.set(false)

                delay(1000)
                if (!isStarted.get()) {
                    isStarted.set(true)
                    navigateFutureToInterest()
                }
            }
        }
    }

    /**
     * Internal, so code outside this class can also read or set it to hold back the next
     * navigation step.
     */
    internal val isStarted = AtomicBoolean(false)
    private val APP_UPDATE_REQUEST_CODE = 1013


    private fun forceUpdate() {
        // appUpdateInfo is an asynchronous task, so the check runs later and only if the query
        // succeeds.
        appUpdateManager?.appUpdateInfo?.addOnSuccessListener { appUpdateInfo ->
            // Checks that the platform will allow the specified type of update.
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && appUpdateInfo.isUpdateTypeAllowed(
                    AppUpdateType.IMMEDIATE
                )
            ) {
                appUpdateManager?.startUpdateFlowForResult(
                    appUpdateInfo,
                    AppUpdateType.IMMEDIATE,
                    this@StartupOnBoardingActivity,
                    APP_UPDATE_REQUEST_CODE
                )
            }
        }
    }

    /**
     * Only results for the update request code matter: a cancelled or failed immediate update
     * closes the activity, and other codes are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == APP_UPDATE_REQUEST_CODE && resultCode != RESULT_OK) {
            finish()
        }
    }


    private fun handleAppUpdates() {
        pref.apply {
            // -1 means no version is stored yet, so only the first run fetches the referrer. A
            // stored 250 becomes 253, and 253 or higher is left as it is.
            when (getVersionCode()) {
                -1 -> {
                    fetchInstallReferrerData()
                    setVersionCode(253)
                }
                in Int.MIN_VALUE until 253 -> {
                    setVersionCode(253)
                }
            }
        }
    }

    /**
     * The connection is asynchronous, and its outcome arrives in the listener callbacks.
     */
    private fun fetchInstallReferrerData() {
        val referrerClient: InstallReferrerClient =
            InstallReferrerClient.newBuilder(this).build()
        referrerClient.startConnection(object : InstallReferrerStateListener {
            override fun onInstallReferrerSetupFinished(responseCode: Int) {
                when (responseCode) {
                    InstallReferrerClient.InstallReferrerResponse.OK -> {
                        // Connection established.
                        Timber.d("InstallReferrer Connection established.")
                        try {
                            val response: ReferrerDetails = referrerClient.installReferrer
                            val referrerUrl: String = response.installReferrer

                            // For "utm_source=a&utm_medium=b" the pair "utm_medium=b" is picked
                            // and "b" is set as the leads property. If no pair contains the key,
                            // or a pair has no value after '=', nothing is set.
                            val referrer =
                                referrerUrl.split("&").firstOrNull { it.contains("utm_medium") }
                            referrer?.split("=")?.getOrNull(1)?.let {
                                analytics.setUserProperty(USER_LEADS, it)
                            }
                            referrerClient.endConnection()
                        } catch (e: RemoteException) {
                            e.printStackTrace()
                            FirebaseCrashlytics.getInstance().recordException(e)
                        }
                    }
                    InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> {
                        // API not available on the current Play Store app.
                        Timber.d("InstallReferrer API not available on the current Play Store app.")
                    }
                    InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE -> {
                        // Connection couldn't be established.
                        Timber.d("InstallReferrer Connection couldn't be established")
                    }
                }
            }

            // No reconnect is attempted after a disconnect.
            override fun onInstallReferrerServiceDisconnected() {

            }
        })
    }

    /**
     * Show future fragment
     * */
    internal fun navigateSplashToFuture() {
        val futureFragment = FutureFragment()
        val fragmentTransition = supportFragmentManager.beginTransaction()
        // findViewById searches the activity's current views, so the dot view comes from the
        // splash layout that is still shown.
        fragmentTransition.addSharedElement(findViewById<ImageView>(R.id.dot), "item_big_dot")
        fragmentTransition.replace(R.id.container, futureFragment)
        fragmentTransition.commit()
    }

    internal fun navigateFutureToInterest() {
        // Home is opened only for a logged-in user with a non-empty id. A missing id, an empty id
        // or a logged-out user all get locale setup and sign-in.
        if (pref.isLoggedIn()) {

            pref.getId()?.let { token ->
                if (token.isNotEmpty()) {

                    // The id is copied into two static holders before home opens.
                    BundleKeys.testToken = token
                    BundleKeysData.testToken = token

                    try {
                        // set up the locale only when no country code is stored yet.
                        if (pref.getCountryCode().isNullOrEmpty()) {
                            setupLocale()
                        }
                    } catch (ex: Exception) {
                        Timber.e(ex)
                    }

                    startActivity(HomeActivity.newInstance(this@StartupOnBoardingActivity))
                } else {
                    setupLocale()
                    startActivity(SignInActivity.newInstance(this@StartupOnBoardingActivity))
                }
            } ?: run {
                setupLocale()
                startActivity(SignInActivity.newInstance(this@StartupOnBoardingActivity))
            }

        } else {
            setupLocale()
            startActivity(SignInActivity.newInstance(this@StartupOnBoardingActivity))
        }

        // Read after any setupLocale call, so the empty fallback applies only when no country code
        // was ever stored.
        analytics.setUserProperty(UserProperty.MARKETPLACE, pref.getCountryCode() ?: "")
        // Closes the startup screen once the next activity has been started.
        finish()
    }

    private fun setupLocale() {
        try {
            val tm = getSystemService(TELEPHONY_SERVICE) as TelephonyManager
            val countryCode = tm.networkCountryIso
            // Only a network country of "th" is kept, and any other value, including an empty one,
            // stores "vn". The product source keeps a "vi" or "th" device language and maps any
            // other, such as "fr", to "en".
            pref.setCountryCode(if (countryCode == "th") countryCode else "vn")
            pref.setProductSource(
                when (Locale.getDefault().language) {
                    "vi", "th" -> Locale.getDefault().language //Souce: vi - VietNam / en - English / th - Thailand
                    else -> "en"
                })
        } catch (ex: Exception) {
            Timber.e(ex)
        }
    }

    companion object {
        /**
         * Builds an explicit intent, so callers start this screen without extras.
         */
        fun newInstance(context: Context): Intent {
            return Intent(
                context,
                StartupOnBoardingActivity::class.java
            )
        }
    }
}
