/*
 * Declares an activity whose onCreate only calls the superclass and sets no content view.
 */
package topica.edumall.edu.vn.userstory.payment.paymentmethods.creditcard

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

class CreditCardActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
