/*
 * Shows a payment page in a WebView and turns its redirects into an activity result. A caller
 * builds the launch Intent with getInstance, and setup reads the URL back from that extra and
 * loads it through PaymentWebViewClient. The client switches the base class loading state on at
 * each page start and off at finish or error. When a redirect URL contains a status keyword, the
 * client puts the status, and for some statuses the order id, into a result Intent, sets RESULT_OK
 * and finishes.
 */
package topica.edumall.edu.vn.userstory.payment.webview

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.util.Log
import android.view.LayoutInflater
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AlertDialog
import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.base.abstracts.BaseViewBindingActivity
import topica.edumall.edu.vn.databinding.ActivityPaymentWebviewBinding

class PaymentWebviewActivity : BaseViewBindingActivity<ActivityPaymentWebviewBinding>() {

    companion object {
        const val PAYMENT_URL = "payment_url"

        /**
         * Stores the URL under PAYMENT_URL, the key setup reads back; the outcome comes back only
         * through setResult, so start this Intent for a result to receive it.
         */
        fun getInstance(context: Context, paymentUrl: String): Intent {
            val intent = Intent(context, PaymentWebviewActivity::class.java)
            intent.putExtra(PAYMENT_URL, paymentUrl)
            return intent
        }
    }

    override val contentView: Int = R.layout.activity_payment_webview

    override fun setBinding(layoutInflater: LayoutInflater): ActivityPaymentWebviewBinding =
            ActivityPaymentWebviewBinding.inflate(layoutInflater)

    /**
     * With no URL extra nothing is loaded and the page stays blank. Settings and the client are
     * applied before loadUrl, so the first page already runs with JavaScript and DOM storage and
     * its redirects reach shouldOverrideUrlLoading.
     */
    override fun setup() {
        setupToolBar()
        val paymentURL = intent.getStringExtra(PAYMENT_URL)
        paymentURL?.let {
            binding.paymentWebview.settings.javaScriptEnabled = true
            binding.paymentWebview.settings.domStorageEnabled = true
            binding.paymentWebview.webViewClient = PaymentWebViewClient()
            binding.paymentWebview.loadUrl(it)
        }
    }

    private fun setupToolBar() {
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back)
        supportActionBar?.title = getString(R.string.checkout_payment)
    }

    /**
     * Sends the toolbar up arrow through onBackPressed so both exits clear the loading state the
     * same way.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * Resets the loading state the client may have left on before the activity closes.
     */
    override fun onBackPressed() {
        showLoading(false)
        super.onBackPressed()
    }

    private fun cancelAlert() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(R.string.exit_transaction_title)
        builder.setMessage(R.string.exit_transaction_message)

        builder.setPositiveButton(R.string.exit) { _, _ ->
            super@PaymentWebviewActivity.onBackPressed()
            showLoading(false)
        }
        builder.setNegativeButton(R.string.cancel) { _, _ ->
        }
        builder.show()
    }

    inner class PaymentWebViewClient : WebViewClient() {

        /**
         * Paired with onPageFinished and onReceivedError, which both turn the loading state off
         * again.
         */
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            showLoading(true)
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            showLoading(false)
        }

        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            super.onReceivedError(view, request, error)
            showLoading(false)
        }

        /**
         * Checks the lowercased URL in the order success, failure, processing, so a URL with
         * several keywords takes the first match. Success and processing both report
         * PAYMENT_PROCESSING, with the text after "orderId=" taken from the original URL. For
         * example ".../Success?orderId=42&x=1" gives the order id "42&x=1". A URL without
         * "orderId=" gives the whole URL, because substringAfter returns its input when the
         * delimiter is missing. Failure reports no order id.
         */
        @Suppress("DEPRECATION")
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            Log.d(TAG, "Override url : $url")
            // Returning true for a null URL means the WebView does not carry out that navigation.
            if (url == null) return true
            if (url.toLowerCase().contains("success")) {
                val orderId: String = url.substringAfter("orderId=")
                val intent = Intent()
                intent.putExtra("order_id", orderId)
                intent.putExtra("payment_status", PAYMENT_PROCESSING)
                setResult(Activity.RESULT_OK, intent)
                finish()
            } else if (url.toLowerCase().contains("failure")) {
                val intent = Intent()
                intent.putExtra("payment_status", PAYMENT_FAILURE)
                setResult(Activity.RESULT_OK, intent)
                finish()
            } else if (url.toLowerCase().contains("processing")) {
                val orderId: String = url.substringAfter("orderId=")
                val intent = Intent()
                intent.putExtra("order_id", orderId)
                intent.putExtra("payment_status", PAYMENT_PROCESSING)
                setResult(Activity.RESULT_OK, intent)
                finish()
            } else {
                view?.loadUrl(url)
            }
            return false
        }

    }

}
