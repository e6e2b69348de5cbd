/*
 * startConnection must be called before purchase. Its callback keeps the last setup result, which
 * purchase reports when the client is not ready. Otherwise purchase looks up the product's details
 * asynchronously and, if they are found, opens the Play purchase screen, with the outcome going to
 * the listener.
 */
package topica.edumall.edu.vn.billing

import android.app.Activity
import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetailsParams

/**
 * Buys one in-app product through Google Play Billing. Purchases come back to the listener; a
 * failure before the purchase screen opens comes back to onError.
 */
class BillingClientWrapper(context: Context, listener: PurchasesUpdatedListener) {
    /**
     * Pending purchases are enabled, so the listener may receive purchases that are not yet paid.
     */
    private val client = BillingClient.newBuilder(context).setListener(listener).enablePendingPurchases().build()
    private var setupResult: BillingResult? = null

    fun startConnection() {
        client.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(result: BillingResult) {
                setupResult = result
            }

            override fun onBillingServiceDisconnected() {
                setupResult = null
            }
        })
    }

    fun purchase(activity: Activity, androidProductId: String, onError: (BillingResult) -> Unit) {
        if (!client.isReady) {
            // The saved setup result explains why the client is not ready. With none (never set
            // up, or disconnected), SERVICE_DISCONNECTED is reported.
            onError(setupResult ?: BillingResult.newBuilder()
                .setResponseCode(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED).build())
            return
        }
        val params = SkuDetailsParams.newBuilder().setSkusList(listOf(androidProductId))
            .setType(BillingClient.SkuType.INAPP).build()
        client.querySkuDetailsAsync(params) { result, skuDetails ->
            val sku = skuDetails?.firstOrNull()
            // An OK response with no details for the id also counts as a failure and is reported
            // with that OK result.
            if (result.responseCode != BillingClient.BillingResponseCode.OK || sku == null) onError(result)
            else client.launchBillingFlow(activity, BillingFlowParams.newBuilder().setSkuDetails(sku).build())
        }
    }
}
