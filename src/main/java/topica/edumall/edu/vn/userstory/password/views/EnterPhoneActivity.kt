/*
 * Checks the entered number, sends it to the OTP screen with startActivityForResult, and waits for
 * the answer in onActivityResult. Only RESULT_OK together with a token string moves on to the
 * change password screen, which receives the token; this screen then closes. Any other outcome
 * shows a toast and keeps the user here. The confirm button's enabled state follows the terms
 * checkbox whenever that checkbox changes.
 */
package topica.edumall.edu.vn.userstory.password.views

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.base.abstracts.BaseViewBindingActivity
import topica.edumall.edu.vn.base.extensions.showShortToast
import topica.edumall.edu.vn.base.views.WebViewActivity
import topica.edumall.edu.vn.common.BundleKeys
import topica.edumall.edu.vn.databinding.ActivityEnterPhoneBinding
import topica.edumall.edu.vn.userstory.otp.ConfirmOTPActivity

/**
 * Forgot password by phone: the number is confirmed by OTP, then the new password is set with the
 * token that the confirmation returns.
 */
class EnterPhoneActivity : BaseViewBindingActivity<ActivityEnterPhoneBinding>() {

    companion object {
        /**
         * Tags the OTP request so that onActivityResult can tell its answer from any other result.
         */
        private const val OTP_REQUEST_CODE = 9324
        fun newInstance(context: Context) = Intent(context, EnterPhoneActivity::class.java)
    }

    override val contentView = R.layout.activity_enter_phone

    override fun setBinding(inflater: LayoutInflater) = ActivityEnterPhoneBinding.inflate(inflater)

    override fun setup() {
        binding.toolbar.setOnMenuButtonClickListener { finish() }
        binding.confirm.setOnClickListener {
            // An invalid number turns the field's error on and shows a toast instead of opening
            // the OTP screen. A valid number clears any earlier error first.
            if (binding.phone.isValidFullNumber()) {
                binding.phone.setErrorEnabled(false)
                startActivityForResult(ConfirmOTPActivity.newInstance(this, binding.phone.getText()), OTP_REQUEST_CODE)
            } else {
                binding.phone.setErrorEnabled(true)
                showShortToast(getString(R.string.phone_not_valid))
            }
        }
        // Tapping the terms row toggles the checkbox, which in turn fires the listener that
        // enables or disables confirm.
        binding.linearAgreeTerms.setOnClickListener { binding.checkboxAgreeTerms.toggle() }
        binding.checkboxAgreeTerms.setOnCheckedChangeListener { _, isChecked -> binding.confirm.isEnabled = isChecked }
        binding.tvTermsAndConditions.setOnClickListener {
            startActivity(WebViewActivity.newInstance(this, getString(R.string.terms_conditions_url), getString(R.string.term_conditions)))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == OTP_REQUEST_CODE) {
            // Null when the OTP screen returned no intent or no token extra.
            val token = data?.extras?.getString(BundleKeys.TOKEN)
            // Both conditions are needed: RESULT_OK without a token still counts as not confirmed
            // and only shows the toast.
            if (resultCode == Activity.RESULT_OK && token != null) {
                startActivity(ChangePasswordActivity.newInstance(this, token))
                finish()
            } else showShortToast(getString(R.string.phone_not_confirmed))
        }
    }
}
