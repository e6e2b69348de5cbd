// Stand-in for the MoEngage SDK (com.moengage:moe-android-sdk, not served): initialisation is
// accepted and nothing is kept or sent.
package com.moengage.core

import android.app.Application
import com.moengage.core.config.LogConfig
import com.moengage.core.config.NotificationConfig

class MoEngage private constructor() {
    class Builder(application: Application, appId: String) {
        fun configureNotificationMetaData(config: NotificationConfig) = this
        fun configureLogs(config: LogConfig) = this
        fun build() = MoEngage()
    }

    companion object {
        @JvmStatic
        fun initialise(moEngage: MoEngage) {}
    }
}

/** Event attributes: accepted and dropped. */
class Properties {
    fun addAttribute(attributeName: String, attributeValue: Any?) = this
}
