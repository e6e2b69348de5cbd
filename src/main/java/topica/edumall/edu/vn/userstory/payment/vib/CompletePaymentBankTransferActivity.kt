/*
 * Shows a bank-transfer order summary and the account the user must pay into, built from the
 * course, checkout and coupon extras that newInstance puts in the intent. setup fills the price
 * views from the course, wires copy-to-clipboard buttons from the checkout and shows the order id.
 * The proceed button opens PaymentResultActivity for a result, and onActivityResult passes a
 * successful result back to the caller and closes this screen.
 */
package topica.edumall.edu.vn.userstory.payment.vib

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.widget.Button
import android.widget.ImageView
import android.widget.Toast

import androidx.appcompat.app.ActionBar

import kotlinx.android.synthetic.main.activity_complete_payment_bank_transfer.*

import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.base.abstracts.BaseActivity
import topica.edumall.edu.vn.base.utils.Utils
import topica.edumall.edu.vn.common.BundleKeys
import topica.edumall.edu.vn.data.entities.PaymentMethodData
import topica.edumall.edu.vn.data.entities.payment.checkout.Checkout
import topica.edumall.edu.vn.data.entities.payment.checkout.CourseCheckoutInfo
import topica.edumall.edu.vn.userstory.payment.checkout.viewmodel.PAYMENT_RESULT_REQUEST_CODE
import topica.edumall.edu.vn.userstory.payment.paymentresult.PaymentResultActivity

class CompletePaymentBankTransferActivity : BaseActivity() {
    override val contentView: Int
        get() = R.layout.activity_complete_payment_bank_transfer

    /**
     * Reads each extra with the same key newInstance wrote. A missing course skips the price views
     * and the proceed button; a missing checkout leaves orderId empty and the copy buttons
     * unwired.
     */
    override fun setup() {
        val activity = this
        val courseData = intent.getParcelableExtra<CourseCheckoutInfo>("checkout_info")
        val checkout = intent.getParcelableExtra<Checkout>("checkout")
        val paymentData = intent.getParcelableExtra<PaymentMethodData>(BundleKeys.PAYMENT_METHOD_DATA)
        val coupon = intent.getDoubleExtra("coupon", 0.0)

        // Declared as a var before the listeners. The proceed lambda captures it by reference, so
        // it sees the value assigned from the checkout below even though that assignment runs
        // after the listener is set.
        var orderId = ""

        if (courseData != null) {
            course_name_text.text = courseData.title
            o_price_text.text = Utils.getFormattedSellingPrice(this, courseData.androidPrice)
            // The coupon comes off the selling price: a selling price of 500000 with a coupon of
            // 100000 shows 400000.
            total_price_text.text =
                Utils.getFormattedSellingPrice(this, courseData.androidSellingPrice - coupon)
            // This discount leaves out the coupon: a list price of 700000 and a selling price of
            // 500000 show 200000.
            discount_text.text =
                Utils.getFormattedSellingPrice(this, courseData.androidPrice - courseData.androidSellingPrice, true)
            // A coupon of exactly 0.0, which is also the default when the extra is absent, shows
            // the not-applied text instead of a zero amount.
            if (coupon == 0.0) {
                coupon_discout_text.text = getString(R.string.not_applied)
            } else {
                coupon_discout_text.text = Utils.getFormattedSellingPrice(this, coupon, true)
            }

            findViewById<Button>(R.id.btn_proceed).setOnClickListener {
                val gotoNext = PaymentResultActivity.newInstance(
                    this,
                    courseData.productId,
                    courseData.title,
                    orderId,
                    courseData.programId,
                    email = activity.intent.getStringExtra(BundleKeys.EMAIL),
                    phone = activity.intent.getStringExtra(BundleKeys.PHONE_NUMBER),
                    vib = true
                )
                // Started for a result so that onActivityResult can close this screen once the
                // result screen reports success.
                startActivityForResult(gotoNext, PAYMENT_RESULT_REQUEST_CODE)
            }
        }

        if (checkout != null) {
            // Only the first order's id is used for display and for the proceed button.
            orderId = checkout.orders[0].id
            payer_id.text = checkout.paymentAccount
            textView18.text = checkout.paymentAccount

            findViewById<ImageView>(R.id.copy_bank_account_number).setOnClickListener {
                val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip = ClipData.newPlainText("payment account", checkout.paymentAccount)
                clipboard.setPrimaryClip(clip)
                Toast.makeText(this, "Copied", Toast.LENGTH_SHORT).show()
            }

            findViewById<ImageView>(R.id.copy_order_id).setOnClickListener {
                val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // Copies the text the view shows, which is the decoded id when decoding succeeded
                // rather than the raw orderId.
                val clip = ClipData.newPlainText("order id", order_id_text.text)
                clipboard.setPrimaryClip(clip)
                Toast.makeText(this, "Copied", Toast.LENGTH_SHORT).show()
            }
        }

        // The order id is Base64 of "prefix:id"; show the raw value if it can't be decoded
        order_id_text.text = try {
            // Any exception falls back to the raw id, including a decoded value with no ':' that
            // makes index 1 out of range.
            topica.edumall.edu.vn.common.Utils.decodeBase64(orderId).split(':')[1]
        } catch (e: Exception) {
            orderId
        }

        setToolBar()
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    private fun setToolBar() {
        setSupportActionBar(toolbar_top)
        val ab: ActionBar? = supportActionBar
        ab?.setHomeButtonEnabled(true)
        ab?.setDisplayHomeAsUpEnabled(true)
        ab?.setHomeAsUpIndicator(R.drawable.ic_back_22dp)
        ab?.title = getString(R.string.complete_payment)
    }

    /**
     * Any other request code or result code leaves this screen open.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == PAYMENT_RESULT_REQUEST_CODE) {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    companion object {
        /**
         * Builds the intent that setup expects, so the extra keys here must match the ones read
         * there.
         */
        fun newInstance(
            context: Context,
            courseData: CourseCheckoutInfo,
            paymentData: PaymentMethodData,
            checkout: Checkout,
            email: String? = null,
            phone: String? = null,
            coupon: Double = 0.0
        ): Intent {
            return Intent(context, CompletePaymentBankTransferActivity::class.java)
                .putExtra("checkout_info", courseData)
                .putExtra(BundleKeys.PAYMENT_METHOD_DATA, paymentData)
                .putExtra("checkout", checkout)
                .putExtra(BundleKeys.EMAIL, email)
                .putExtra(BundleKeys.PHONE_NUMBER, phone)
                .putExtra("coupon", coupon)
        }
    }
}
