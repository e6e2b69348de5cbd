/*
 * Sends analytics events to Firebase, Facebook, AppsFlyer and MoEngage from one place.
 * fireUserEvent stamps each bundle with the marketing source and, when logged in, the user id,
 * then logEvent picks destinations from two flags. MoEngage is fed separately through
 * fireMoEngageEvent and its login and logout calls.
 */
package topica.edumall.edu.vn.base.utils

import android.app.Application
import android.os.Bundle

import androidx.core.os.bundleOf

import com.appsflyer.AppsFlyerLib
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import com.moe.pushlibrary.MoEHelper
import com.moengage.core.Properties

import topica.edumall.edu.vn.common.GlobalPref

class PropertyAnalytics(application: Application){
    private val firebaseAnalytics = FirebaseAnalytics.getInstance(application)
    private val appsFlyer = AppsFlyerLib.getInstance()
    private val facebookAnalytics = AppEventsLogger.newLogger(application)
    private val moEngageAnalytics = MoEHelper.getInstance(application)
    /**
     * Set in the init block; the SDK fields above read the constructor parameter directly instead.
     */
    private val application: Application

    fun fireUserEvent(event: UserEvents, params: Bundle? = null, sendToAppsFlyer: Boolean = false, isOnlyAppsFlyer: Boolean = false) {
        val globalPref = GlobalPref(application)
        // Every event carries the marketing source, plus the user id when logged in
        val b = if (params != null) {
            // A caller's bundle is changed in place, so the added keys stay in it after the call.
            params.putString("mkt_source", globalPref.countryCode)
            params
        } else {
            bundleOf("mkt_source" to globalPref.countryCode)
        }
        if (globalPref.isLoggedIn()) {
            b.putString("user_id", globalPref.userId)
        }
        logEvent(event, b, sendToAppsFlyer, isOnlyAppsFlyer)
    }

    fun fireMoEngageEvent(event: UserEvents, params: Bundle) {
        val moejson = Properties()
        for (key in params.keySet()) {
            // Each value is stored as its toString() text, so a null value becomes "null" and
            // numbers lose their type.
            moejson.addAttribute(key, params[key].toString())
        }
        moejson.addAttribute("Android", true)
        moEngageAnalytics.trackEvent(event.eventString, moejson)
    }

    fun moEngageLogin(userId: String) {
        moEngageAnalytics.setUniqueId(userId)
    }

    fun moEngageLogout() {
        moEngageAnalytics.logoutUser()
    }

    private fun logEvent(event: UserEvents, params: Bundle? = null, sendToAppsFlyer: Boolean = false, isOnlyAppsFlyer: Boolean = false) {
        // Default flags send to Firebase and Facebook; sendToAppsFlyer adds AppsFlyer; both flags
        // send only to AppsFlyer; isOnlyAppsFlyer alone sends nowhere.
        if (!isOnlyAppsFlyer) {
            firebaseAnalytics.logEvent(event.eventString, params)
            facebookAnalytics.logEvent(event.eventString, params)
        }
        if (sendToAppsFlyer) {
            appsFlyer.logEvent(application, event.eventString, Utils.getMapFromBundle(params))
        }
    }

    fun setUserProperty(userProperty: UserProperty, value: String) {
        firebaseAnalytics.setUserProperty(userProperty.propertyString, value)
    }

    init {
        this.application = application
    }
}
