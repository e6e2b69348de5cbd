// Stand-in for MoEngage's MoEHelper (moe-android-sdk, not served): analytics calls are accepted
// and nothing is kept or sent.
package com.moe.pushlibrary

import android.content.Context
import com.moengage.core.Properties

class MoEHelper private constructor() {
    fun trackEvent(eventName: String, properties: Properties) {}
    fun setUniqueId(uniqueId: String) {}
    fun logoutUser() {}

    companion object {
        private val instance = MoEHelper()

        @JvmStatic
        fun getInstance(context: Context) = instance
    }
}
