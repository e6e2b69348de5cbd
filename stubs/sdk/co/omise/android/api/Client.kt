// Stand-in for Omise's API client (co.omise:omise-android, not served). Nothing goes over the
// network and no money moves: send() runs the request here and reports to the listener on the
// main thread, as the real client does.
package co.omise.android.api

import android.os.Handler
import android.os.Looper

class Client(private val publicKey: String) {
    fun <T : Any> send(request: Request<T>, listener: RequestListener<T>) {
        val outcome = runCatching {
            require(publicKey.isNotBlank()) { "authentication_failure: the public key is missing" }
            request.perform()
        }
        Handler(Looper.getMainLooper()).post {
            outcome.fold({ listener.onRequestSucceed(it) }, { listener.onRequestFailed(it) })
        }
    }
}

class Request<T : Any> internal constructor(internal val perform: () -> T)

interface RequestListener<T> {
    fun onRequestSucceed(model: T)
    fun onRequestFailed(throwable: Throwable)
}
