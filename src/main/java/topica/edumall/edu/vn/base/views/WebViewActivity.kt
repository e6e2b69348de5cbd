/*
 * Shows either a web page or a block of HTML in a WebView under a toolbar. newInstance packs the
 * address or markup and a title into the intent, and setup reads them back and uses Utils.isWebUrl
 * to decide how to load. A loading indicator is shown at load time and hidden by the WebViewClient
 * when a page finishes or its main frame fails. The hardware back key walks back through the
 * WebView history before it closes the activity.
 */
package topica.edumall.edu.vn.base.views

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.graphics.Bitmap
import android.view.KeyEvent
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.lifecycle.Lifecycle

import kotlinx.android.synthetic.main.activity_webview.*
import kotlinx.android.synthetic.main.custom_toolbar.*

import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.base.abstracts.BaseActivity
import topica.edumall.edu.vn.base.utils.Utils

class WebViewActivity : BaseActivity() {

    companion object {
        /**
         * The extra keys must match the ones setup reads; a null url arrives there as an empty
         * string.
         */
        fun newInstance(context: Context, url: String?, title: String): Intent {
            return Intent(context, WebViewActivity::class.java)
                .putExtra("web_view_url", url)
                .putExtra("title", title)
        }
    }

    override val contentView: Int
        get() = R.layout.activity_webview
    private var mUrl = ""
    private var title: String = ""
    /**
     * When false, mUrl holds HTML markup rather than an address.
     */
    private var isUrl: Boolean = true
    override fun setup() {
        mUrl = intent.getStringExtra("web_view_url") ?: ""
        title = intent.getStringExtra("title") ?: ""
        isUrl = Utils.isWebUrl(mUrl)
        setupHeader()
        setupWebView()
    }

    private fun setupHeader() {
        setSupportActionBar(findViewById(R.id.toolbar))
        ic_left.setOnClickListener { onBackPressed() }
    }

    private fun setupWebView() {
        // Remote inspection of the page is turned on only when the build's flags mark it
        // debuggable.
        if (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0) {
            WebView.setWebContentsDebuggingEnabled(true)
        }
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webViewClient = MyWebViewClient()
        if (isUrl) {
            webView.loadUrl(mUrl)
        } else {
            // The string itself is rendered as an HTML document.
            webView.loadData(mUrl, "text/html", "UTF-8")
        }
        // Shown before the first client callback; onPageFinished or a main-frame error hides it.
        showLoading(true)
    }

    private inner class MyWebViewClient : WebViewClient() {
        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            // Skips UI work once the activity is finishing or destroyed. mUrl follows each page
            // that starts loading.
            if (!isFinishing && lifecycle.currentState != Lifecycle.State.DESTROYED) {
                mUrl = url
                showLoading(true)
            }
        }

        override fun onReceivedError(
            view: WebView,
            request: WebResourceRequest,
            error: WebResourceError
        ) {
            super.onReceivedError(view, request, error)
            // Hides the indicator on main page load errors so it does not stay visible after a failure.
            if (request.isForMainFrame) {
                showLoading(false)
            }
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            if (!isFinishing && lifecycle.currentState != Lifecycle.State.DESTROYED) {
                showLoading(false)
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Only the key-down back event is handled. Returning true consumes it, so the default
        // handling does not also close the activity.
        if (event != null && event.action == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (webView.canGoBack()) {
                    webView.goBack()
                } else {
                    finish()
                }
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }
}
