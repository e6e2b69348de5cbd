/*
 * Shows the gift carried in the launching Intent and offers a button back to the home screen.
 * getInstance packs the Gift as a Parcelable extra, and setup reads it back before setupUI fills
 * the label and image from it.
 */
package topica.edumall.edu.vn.userstory.payment.gift.box

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import topica.edumall.edu.vn.base.abstracts.BaseActivityVB
import topica.edumall.edu.vn.base.extensions.loadImage
import topica.edumall.edu.vn.data.entities.Gift
import topica.edumall.edu.vn.databinding.ActivityGiftBoxBinding
import topica.edumall.edu.vn.userstory.home.views.HomeActivity

class GiftBoxActivity : BaseActivityVB<ActivityGiftBoxBinding>() {

    companion object {
        private const val CHECKOUT_GIFT_VOUCHER = "checkout_gift_voucher"
        fun getInstance(context: Context, giftVoucher: Gift): Intent {
            val intent = Intent(context, GiftBoxActivity::class.java)
            intent.putExtra(CHECKOUT_GIFT_VOUCHER, giftVoucher)
            return intent
        }
    }

    private var gift: Gift? = null

    override fun setup() {
        // Null when the Intent lacks the extra. The label and image then keep their layout
        // defaults, but the home button is still wired.
        gift = intent.getParcelableExtra(CHECKOUT_GIFT_VOUCHER)
        setupUI()
    }

    private fun setupUI() {
        gift?.let {
            withBinding {
                giftLabel.text = it.label
                giftImage.loadImage(it.image)
            }
        }

        binding.btnHomePage.setOnClickListener {
            val intent = HomeActivity.newInstance(this@GiftBoxActivity)
            // CLEAR_TOP closes any activities above an existing HomeActivity in the task. finish
            // then removes this screen so Back does not return to it.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
            finish()
        }
    }

    override fun attachBinding(list: MutableList<ActivityGiftBoxBinding>, inflater: LayoutInflater) {
        list.add(ActivityGiftBoxBinding.inflate(inflater))
    }
}
