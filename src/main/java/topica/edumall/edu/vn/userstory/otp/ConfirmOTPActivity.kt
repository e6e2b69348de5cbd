/*
 * Shows a screen where the user types the six-digit code sent to the phone number carried in the
 * launch intent. `setup` builds the interactor, router and presenter by hand and subscribes to the
 * presenter's observable fields for the resend label, the loading state and error toasts. It then
 * calls `onStart`, which requests the code. Back, resend and confirm taps are passed to the
 * presenter, and `onDestroy` lets the presenter cancel its countdown.
 */
package topica.edumall.edu.vn.userstory.otp

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Observer
import com.chaos.view.PinView
import org.koin.android.ext.android.inject
import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.base.abstracts.BaseActivity
import topica.edumall.edu.vn.base.extensions.getColorFromRes
import topica.edumall.edu.vn.base.utils.PropertyAnalytics
import topica.edumall.edu.vn.common.BundleKeys
import topica.edumall.edu.vn.data.common.FirebaseAuthManager
import topica.edumall.edu.vn.data.common.FirebaseAuthManagerInterface
import topica.edumall.edu.vn.ui.buttons.DefaultButton
import topica.edumall.edu.vn.ui.buttons.FlatButton
import topica.edumall.edu.vn.ui.layouts.FragmentWithCollapsingToolbar

class ConfirmOTPActivity : BaseActivity() {

    override val contentView: Int = R.layout.activity_confirm_otp
    private val analytics: PropertyAnalytics by inject()
    private var presenter: ConfirmOTPPresenterInterface? = null
    private var phoneNumber: String? = null

    companion object {

        /**
         * Builds the launch intent. `setup` reads the number back under the same key, so a caller
         * that leaves it out gets a null number; `requestOTP` then does nothing, and the loading
         * indicator stays shown.
         */
        fun newInstance(context: Context, phoneNumber: String): Intent {
            val intent = Intent(context, ConfirmOTPActivity::class.java)
            intent.putExtra(BundleKeys.PHONE_NUMBER, phoneNumber)
            return intent
        }
    }

    override fun setup() {

        // Read before `initView`, because `initView` formats the description text with this
        // number.
        phoneNumber = intent?.extras?.getString(BundleKeys.PHONE_NUMBER)

        // Runs before `presenter` is assigned. The listeners call `presenter?.`, so any tap in
        // that window is ignored rather than failing.
        initView()

        val lifecycle = lifecycle
        val phoneNumber = phoneNumber
        val fami: FirebaseAuthManagerInterface = FirebaseAuthManager(this, "YOUR_WEB_CLIENT_ID")
        val cotpii: ConfirmOTPInteractorInterface = ConfirmOTPInteractor(phoneNumber, fami, analytics)
        val cotpri: ConfirmOTPRouterInterface = ConfirmOTPRouter(this)
        // Constructing the presenter registers its interactor observers and starts the 60-second
        // resend countdown, so resend is locked from the moment the screen opens.
        val cotppi: ConfirmOTPPresenterInterface = ConfirmOTPPresenter(lifecycle, cotpii, cotpri)
        presenter = cotppi
        // Each value is a string resource plus its format argument. The red colour is applied only
        // when the text equals the plain resend string; otherwise the original colours are restored.
        val resendDefaultColors = findViewById<FlatButton>(R.id.resend).textColors
        cotppi.resendOTPText.observe(this, Observer {
            findViewById<FlatButton>(R.id.resend).text = getString(it.first, it.second)
            if (findViewById<FlatButton>(R.id.resend).text == getString(R.string.resend_otp)) {
                findViewById<FlatButton>(R.id.resend).setTextColor(getColorFromRes(R.color.topica_red))
            } else {
                findViewById<FlatButton>(R.id.resend).setTextColor(resendDefaultColors)
            }
        })

        cotppi.progressVisible.observe(this, Observer {
            showLoading(it)
        })

        cotppi.errorMessage.observe(this, Observer {
            Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
        })

        // Called only after every observer is attached, so the loading state and any error from
        // the first code request reach the view.
        presenter?.onStart()

    }

    private fun initView() {

        findViewById<FragmentWithCollapsingToolbar>(R.id.toolbar).setOnMenuButtonClickListener {
            presenter?.onBackClicked()
        }

        findViewById<TextView>(R.id.description).text = getString(R.string.otp_description, phoneNumber)

        findViewById<PinView>(R.id.otp).requestFocus()
        findViewById<PinView>(R.id.otp).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Enables confirm only at exactly six characters. At five, or after deleting back
                // from six, it is disabled again; a null editable also counts as not six.
                findViewById<DefaultButton>(R.id.confirm).isEnabled = s?.length == 6

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })

        findViewById<FlatButton>(R.id.resend).setOnClickListener {
            presenter?.resendCode()
        }

        findViewById<DefaultButton>(R.id.confirm).setOnClickListener {
            // Sends the pin text as typed. The interactor rejects only an empty string, so the
            // six-character button rule is the real gate.
            presenter?.confirmCode(findViewById<PinView>(R.id.otp).text.toString())
        }

    }

    /**
     * Lets the presenter cancel its countdown, so the timer does not keep posting label updates
     * after the screen is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        presenter?.onDestroy()
    }

}
