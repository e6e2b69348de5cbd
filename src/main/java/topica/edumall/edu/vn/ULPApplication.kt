/*
 * Sets up app-wide services once per process when the application is created. Koin dependency
 * injection starts first with the repository and app modules, then Timber logging, then MoEngage,
 * then AppsFlyer attribution tracking. Timber is planted before the AppsFlyer listener is
 * registered, so that listener's log calls reach a tree.
 */
package topica.edumall.edu.vn

import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.moengage.core.MoEngage
import com.moengage.core.config.LogConfig
import com.moengage.core.config.NotificationConfig
import dagger.hilt.android.HiltAndroidApp
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.fragment.koin.fragmentFactory
import org.koin.core.context.startKoin
import timber.log.Timber
import topica.edumall.edu.vn.base.extensions.isDebug
import topica.edumall.edu.vn.base.timber.CrashReportTree
import topica.edumall.edu.vn.di.appModule
import topica.edumall.edu.vn.di.repoModule

/**
 * Hilt generates Hilt_ULPApplication from this annotation, which is why the class extends that
 * base.
 */
@HiltAndroidApp
class ULPApplication : Hilt_ULPApplication() {

    private val devKey = "YOUR_APPSFLYER_DEV_KEY"

    private val moEngageAppKey = "YOUR_MOENGAGE_APP_ID"

    override fun onCreate() {
        super.onCreate()
        // Koin starts before any other setup so later components can resolve dependencies from
        // repoModule and appModule; fragmentFactory lets Koin build fragments.
        startKoin {
            androidContext(this@ULPApplication)
            fragmentFactory()
            modules(listOf(repoModule, appModule))
        }

        // Debug builds log to logcat, and other builds send Timber output to CrashReportTree.
        if (isDebug()) {
            Timber.plant(Timber.DebugTree())
        } else {
            Timber.plant(CrashReportTree())
        }

        // Uses the launcher drawable and the green colour resource for notifications.
        MoEngage.initialise(
            MoEngage.Builder(this, moEngageAppKey)
                .configureNotificationMetaData(
                    NotificationConfig(
                        R.drawable.ic_launcher,
                        R.drawable.ic_launcher,
                        R.color.green,
                        null,
                        true,
                        true,
                        true
                    )
                )
                .configureLogs(LogConfig(5, false))
                .build()
        )

        val conversionListener: AppsFlyerConversionListener = object : AppsFlyerConversionListener {
            override fun onConversionDataSuccess(data: MutableMap<String, Any>?) {
                // The map result is discarded and serves only to loop; a null map logs nothing.
                data?.map {
                    Timber.tag("AppsFlyer").i("conversion_attribute:  ${it.key} = ${it.value}")
                }
            }

            override fun onConversionDataFail(error: String?) {

            }

            override fun onAppOpenAttribution(data: MutableMap<String, String>?) {
                data?.map {
                    Timber.tag("AppsFlyer").d("onAppOpen_attribute: ${it.key} = ${it.value}")
                }
            }

            override fun onAttributionFailure(error: String?) {
                Timber.tag("AppsFlyer").e("error onAttributionFailure :  $error")
            }
        }
        // The listener is registered through init before start begins tracking.
        AppsFlyerLib.getInstance()
            .init(devKey, conversionListener, applicationContext)
        AppsFlyerLib.getInstance().start(this)
    }
}
