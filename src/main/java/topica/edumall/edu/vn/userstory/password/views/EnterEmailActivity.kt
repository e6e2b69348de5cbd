/*
 * Collects an email address and starts ConfirmEmailActivity with it, while checking the result
 * that comes back. The confirm button is enabled only while the terms checkbox is ticked, and a
 * blank email shows a toast instead of navigating. Tapping the terms text opens a web page whose
 * URL and title depend on the network country. When confirmation returns, any token it carries is
 * stored in BundleKeys.testToken, and the screen closes whatever the result.
 */
package topica.edumall.edu.vn.userstory.password.views

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.telephony.TelephonyManager
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.base.abstracts.BaseActivity
import topica.edumall.edu.vn.base.extensions.showShortToast
import topica.edumall.edu.vn.base.views.WebViewActivity
import topica.edumall.edu.vn.common.BundleKeys
import topica.edumall.edu.vn.ui.buttons.DefaultButton
import topica.edumall.edu.vn.ui.inputs.DefaultEditTextView
import topica.edumall.edu.vn.ui.layouts.FragmentWithCollapsingToolbar
import topica.edumall.edu.vn.userstory.email.ConfirmEmailActivity

class EnterEmailActivity : BaseActivity() {

    companion object {
        /**
         * onActivityResult matches on this code to handle only results coming back from
         * ConfirmEmailActivity.
         */
        private const val EMAIL_REQUEST_CODE = 9231
        /**
         * Returns only the Intent, so the caller must start it.
         */
        fun newInstance(context: Context) = Intent(context, EnterEmailActivity::class.java)
    }

    override val contentView = R.layout.activity_enter_email

    override fun setup() {
        setClickListeners()
    }

    private fun setClickListeners() {
        findViewById<DefaultButton>(R.id.confirm).setOnClickListener {
            // Both null and "" count as empty, so either one shows the toast and navigation is
            // skipped.
            if (findViewById<DefaultEditTextView>(R.id.email).getText().isNullOrEmpty()) {
                showLoading(false)
                showShortToast(getString(R.string.email_empty_error))
            } else {
                // The email field is read a second time here, so this is the value passed on,
                // along with the flag true.
                startActivityForResult(
                    ConfirmEmailActivity.newInstance(
                        this,
                        findViewById<DefaultEditTextView>(R.id.email).getText(),
                        true
                    ),
                    EMAIL_REQUEST_CODE
                )
            }
        }
        findViewById<FragmentWithCollapsingToolbar>(R.id.toolbar).setOnMenuButtonClickListener {
            finish()
        }
        setupTermsAndConditions()
    }

    private fun setupTermsAndConditions() {
        // Tapping the whole row toggles the checkbox, which fires the checked listener below, so
        // the button state follows either kind of tap.
        findViewById<LinearLayout>(R.id.linear_agree_terms).setOnClickListener {
            findViewById<CheckBox>(R.id.checkbox_agree_terms).toggle()
        }
        findViewById<CheckBox>(R.id.checkbox_agree_terms).setOnCheckedChangeListener { _, isChecked ->
            findViewById<DefaultButton>(R.id.confirm).isEnabled = isChecked
        }
        findViewById<TextView>(R.id.tv_terms_and_conditions).setOnClickListener {
            var url = getString(R.string.terms_conditions_url)
            var title = getString(R.string.term_conditions)

            try {
                val telephonyManager =
                    getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                // If the ISO country code of the current network is exactly "th", the Thai URL and
                // title are used; any other value keeps the defaults.
                val countryCodeValue = telephonyManager.networkCountryIso

                if (countryCodeValue == "th") {
                    url = getString(R.string.terms_conditions_url_th)
                    title = getString(R.string.term_conditions_th)
                }
            } catch (e: Exception) {
                // fall back to the default terms page
            }
            startActivity(WebViewActivity.newInstance(this, url, title))
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            EMAIL_REQUEST_CODE -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        // The token is saved only on RESULT_OK, and only when the extras hold a
                        // non-null TOKEN string; if they don't, the screen still finishes.
                        data?.extras?.let {
                            it.getString(BundleKeys.TOKEN)?.let { _token ->
                                BundleKeys.testToken = _token
                            }
                        }
                        finish()
                    }
                    else -> {
                        finish()
                    }
                }
            }
        }
    }
}
