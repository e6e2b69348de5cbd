/*
 * Confirmation screen shown after an order is placed. It is launched with a product name and id as
 * intent extras and shows the name. Its start button opens that product's course detail screen and
 * closes this one.
 */
package topica.edumall.edu.vn.userstory.checkout.orderplaced

import android.content.Context
import android.content.Intent
import android.widget.Button
import android.widget.TextView
import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.base.abstracts.BaseActivity
import topica.edumall.edu.vn.userstory.coursedetails.views.CourseDetailActivity

class OrderPlacedActivity : BaseActivity() {
    override val contentView = R.layout.activity_order_placed

    var productName: String? = ""
    var productId: String? = ""

    companion object {
        /**
         * Builds the launching Intent. The extra keys here must match the ones read in setup, or
         * both fields come back null.
         */
        fun newInstance(
            context: Context,
            productId: String,
            productName: String
        ): Intent {
            return Intent(
                context,
                OrderPlacedActivity::class.java
            ).putExtra("productCheckoutName", productName)
                .putExtra("productCheckoutId", productId)
        }
    }

    override fun setup() {
        productName = intent.getStringExtra("productCheckoutName")
        productId = intent.getStringExtra("productCheckoutId")
        setupView()
        setupListener()
    }

    private fun setupView() {
        // getStringExtra returns null when the extra is absent, and then the layout's own text
        // stays.
        if (productName != null) {
            findViewById<TextView>(R.id.product_name).text = productName
        }
    }

    private fun setupListener() {
        findViewById<Button>(R.id.start).setOnClickListener {
            // With no product id the button does nothing. Otherwise finish removes this screen
            // from the back stack once the detail screen has been started.
            productId?.let {
                startActivity(CourseDetailActivity.newInstance(context = this, productId = it))
                finish()
            }
        }
    }
}
