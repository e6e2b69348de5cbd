/*
 * Returns a chosen payment method to the calling screen as a RESULT_OK intent under
 * BundleKeys.PAYMENT_METHOD, and can close the activity it wraps.
 */
package topica.edumall.edu.vn.userstory.payment.paymentmethods

import android.app.Activity
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import topica.edumall.edu.vn.common.BundleKeys
import topica.edumall.edu.vn.data.entities.PaymentMethodEntity

class PaymentRouter(private val activity: AppCompatActivity) : PaymentRouterInterface {
    override fun setResultPaymentMethod(paymentMethod: PaymentMethodEntity) {
        val intentResult = Intent()
        intentResult.putExtra(BundleKeys.PAYMENT_METHOD, paymentMethod)
        // This only records the result; the caller receives it once the activity finishes.
        activity.setResult(Activity.RESULT_OK, intentResult)
    }

    override fun closeActivity() {
        activity.finish()
    }
}
