/*
 * Shows the order-placed screen for one order and routes the user to the screen that matches its
 * gift. setup reads the order id and product name from the intent, builds the view model, fills
 * the message, then asks the view model for the gift. The observer stores a successful result in
 * gift, which giftBoxClick reads later. If that click comes before the gift has loaded, it does
 * nothing.
 */
package topica.edumall.edu.vn.userstory.payment.gift.getgift

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View

import androidx.lifecycle.ViewModelProvider

import org.koin.android.ext.android.inject

import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.base.abstracts.BaseActivityVB
import topica.edumall.edu.vn.base.extensions.handleApiFailureCases
import topica.edumall.edu.vn.base.extensions.observe
import topica.edumall.edu.vn.common.BundleKeys
import topica.edumall.edu.vn.common.GlobalPref
import topica.edumall.edu.vn.data.entities.Gift
import topica.edumall.edu.vn.data.entities.baseEntities.ResourceState
import topica.edumall.edu.vn.data.repositories.userstory.myorders.MyOrderRepository
import topica.edumall.edu.vn.databinding.ActivityGetGiftBinding
import topica.edumall.edu.vn.userstory.payment.gift.box.GiftBoxActivity
import topica.edumall.edu.vn.userstory.payment.gift.voucher.GiftVoucherActivity
import topica.edumall.edu.vn.userstory.payment.viewmodels.PaymentResultViewModel

import unnamed.PaymentResultViewModelFactory

class GetGiftActivity : BaseActivityVB<ActivityGetGiftBinding>() {

    private var orderId: String? = null
    private var productName: String? = null
    private var gift: Gift? = null

    private lateinit var viewModel: PaymentResultViewModel

    private val myOrdersRepository: MyOrderRepository by inject()
    private val pref: GlobalPref by inject()

    override fun attachBinding(list: MutableList<ActivityGetGiftBinding>, inflater: LayoutInflater) {
        list.add(ActivityGetGiftBinding.inflate(layoutInflater))
    }

    override fun setup() {
        // The key must match the one written in getInstance; with no order id, no message is shown
        // and no gift is requested.
        orderId = intent.getStringExtra("order_id")
        productName = intent.getStringExtra(BundleKeys.PRODUCT_NAME) ?: "Test Product"

        setupViewModel()
        setupUI()

        // Must run after setupViewModel, which assigns the lateinit viewModel; calling it earlier
        // would throw UninitializedPropertyAccessException.
        orderId?.let { viewModel.getGift(it) }
    }

    private fun setupViewModel() {
        // The factory is a shared object, so it has to receive the repository before the provider
        // asks it to create the view model.
        PaymentResultViewModelFactory.inject(myOrdersRepository)
        viewModel = ViewModelProvider(this, PaymentResultViewModelFactory).get(PaymentResultViewModel::class.java)
        observe(viewModel.getGift) {
            when (it) {
                is ResourceState.Success<*> -> {
                    // Only a success replaces gift; a failure leaves any earlier value in place.
                    gift = it.body as Gift
                }
                is ResourceState.Failure -> {
                    handleApiFailureCases(it)
                }
            }
        }

    }

    private fun setupUI() {
        if (orderId != null) {
            // For a product named "Course A" this yields "Course A", a line break, a space, then
            // the order-placed string.
            binding.orderSuccessMsg.text = StringBuilder()
                .append(productName)
                .append("\n ")
                .append(getString(R.string.order_placed))
                .toString()
        }


    }

    fun giftBoxClick(view: View) {
        gift?.let {
            // Only the exact subtype "gift" opens the gift box; any other value, including null,
            // opens the voucher screen.
            if (it.subType == "gift") {
                showGiftBox(it)
            } else {
                showVoucher(it)
            }
        }
    }

    private fun showGiftBox(gift: Gift) {
        startActivity(GiftBoxActivity.getInstance(this, gift))
        // Finishing removes this screen from the back stack, so Back does not return to it.
        finish()
    }

    private fun showVoucher(gift: Gift) {
        startActivity(GiftVoucherActivity.getInstance(this, gift))
        finish()
    }

    companion object {
        fun getInstance(context: Context, orderId: String, productName: String) =
            Intent(context, GetGiftActivity::class.java).apply {
                putExtra("order_id", orderId)
                putExtra(BundleKeys.PRODUCT_NAME, productName)
            }
    }
}
