// Stand-in for Firebase Performance's FirebasePerfOkHttpClient (firebase-perf 22.0.5 is served but
// carries Kotlin 2 metadata, unreadable here): runs the call as it is, measuring nothing.
package com.google.firebase.perf.network

import okhttp3.Call
import okhttp3.Response

object FirebasePerfOkHttpClient {
    @JvmStatic
    fun execute(call: Call): Response = call.execute()
}
