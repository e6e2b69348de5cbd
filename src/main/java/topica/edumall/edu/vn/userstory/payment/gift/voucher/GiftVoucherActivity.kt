/*
 * Shows one gift voucher passed in as a parcelable extra and counts down to its end time. setup
 * reads the gift, then setupUI fills the labels and starts the timer coroutine. The buy-more
 * button always returns to the home screen, even when no gift arrived.
 */
package topica.edumall.edu.vn.userstory.payment.gift.voucher

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater

import androidx.lifecycle.lifecycleScope

import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.base.abstracts.BaseActivityVB
import topica.edumall.edu.vn.base.utils.Utils
import topica.edumall.edu.vn.data.entities.Gift
import topica.edumall.edu.vn.databinding.ActivityGiftVoucherBinding
import topica.edumall.edu.vn.userstory.home.views.HomeActivity

class GiftVoucherActivity : BaseActivityVB<ActivityGiftVoucherBinding>() {
    private var gift: Gift? = null

    override fun attachBinding(list: MutableList<ActivityGiftVoucherBinding>, inflater: LayoutInflater) {
        list.add(ActivityGiftVoucherBinding.inflate(layoutInflater))
    }

    override fun setup() {
        // The key must match the one written in getInstance; if the extra is missing, gift stays
        // null and the voucher fields are left unfilled.
        gift = intent.getParcelableExtra("checkout_gift_voucher")

        setupUI()
    }

    @SuppressLint("SetTextI18n")
    private fun setupUI() {
        gift?.let { giftVoucher ->
            val discountValue = Utils.getFormattedPriceCodeOnly(this, giftVoucher.discountValue.toDouble())
            withBinding {
                voucherLabel.text = giftVoucher.label
                voucherDescription.text = giftVoucher.description
                voucherDiscountValue.text = discountValue
                voucherDiscountInfo.text = "${getString(R.string.get_gift)} $discountValue ${getString(R.string.gift_off)}"
                voucherEndDate.text = "${getString(R.string.valid_up_to)} ${giftVoucher.endDate}"
                voucherCode.text = giftVoucher.code
            }

            startTimer(giftVoucher.endDateNew)
        }

        binding.btnBuyMore.setOnClickListener {
            // FLAG_ACTIVITY_CLEAR_TOP brings an existing HomeActivity forward and clears the
            // activities above it, rather than stacking a new one.
            startActivity(HomeActivity.newInstance(this).apply { addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP) })
            finish()
        }
    }

    // Refreshes the remaining time until the end date once per second
    private fun startTimer(endDate: Date?) {
        // With no end date, the method returns and no timer is started.
        val timeMillis = endDate?.time ?: return
        // lifecycleScope cancels this loop when the activity is destroyed.
        lifecycleScope.launch {
            val timeLineMillis = 10000
            // Each pass waits about one second, so the display stops updating after about 10000
            // seconds, roughly 2.8 hours.
            for (milliSecond in 0 until timeLineMillis) {
                // For example, a diff of 90061000 ms gives 90061 seconds, 1501 minutes, 25 hours
                // and 1 day, which is shown unpadded as "1:1:1:1".
                val diff = timeMillis - System.currentTimeMillis()
                val seconds = diff / 1000
                val minutes = seconds / 60
                val hours = minutes / 60
                val days = hours / 24

                val timeString =
                    "$days:${hours % 24}:${minutes % 60}:${seconds % 60}"

                launch(Dispatchers.Main) {
                    binding.timer.text = timeString
                }

                delay(1000)
            }
        }
    }

    companion object {
        fun getInstance(context: Context, giftVoucher: Gift): Intent {
            return Intent(context, GiftVoucherActivity::class.java).apply {
                putExtra("checkout_gift_voucher", giftVoucher)
            }
        }
    }
}
