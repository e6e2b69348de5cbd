/*
 * Shows a PromptPay payment screen with the order number, formatted price, a QR image loaded from
 * a URL in the launching intent, and a countdown timer. setup sets up the toolbar, then initView,
 * then the view model, so checkout is assigned before any click or permission callback reads it.
 * The view model's countdown fills the timer text, and its "FINISH" value closes the screen with
 * RESULT_OK, as the next button does. The save button first asks for write-storage permission, and
 * the permission result repeats the save once it is granted.
 */
package topica.edumall.edu.vn.userstory.payment.paymentmethods.view

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.view.LayoutInflater
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import org.koin.android.ext.android.inject
import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.base.abstracts.BaseViewBindingActivity
import topica.edumall.edu.vn.base.extensions.observe
import topica.edumall.edu.vn.base.utils.DownloadUtil
import topica.edumall.edu.vn.base.utils.PermissionUtil
import topica.edumall.edu.vn.base.utils.Utils
import topica.edumall.edu.vn.data.entities.payment.checkout.Checkout
import topica.edumall.edu.vn.data.repositories.payment.PaymentRepository
import topica.edumall.edu.vn.databinding.ActivityPromptPayBinding
import topica.edumall.edu.vn.userstory.payment.paymentmethods.viewmodel.PromptPayViewModel
import topica.edumall.edu.vn.userstory.payment.paymentmethods.viewmodel.PromptPayViewModelFactory

class PromptPayActivity : BaseViewBindingActivity<ActivityPromptPayBinding>() {

    companion object {
        private const val CHECKOUT_DATA = "CHECKOUT_DATA"
        private const val BARCODE_URL = "BARCODE_URL"
        private const val ORDER_NO = "order_no"
        private const val PRICE = "price"
        private const val QR_CODE = "qrcode"
        private const val PNG = "png"
        private const val REQUEST_CODE = 1013
        /**
         * Callers must pass a non-null code, because initView reads ORDER_NO with a non-null
         * assertion and throws at startup if it is missing.
         */
        fun newInstance(
            context: Context,
            barcodeURL: String,
            code: String?,
            price: Double,
            checkout: Checkout
        ): Intent {
            return Intent(context, PromptPayActivity::class.java).apply {
                putExtra(BARCODE_URL, barcodeURL)
                putExtra(CHECKOUT_DATA, checkout)
                putExtra(ORDER_NO, code)
                putExtra(PRICE, price)
            }
        }
    }

    /**
     * Assigned in initView; the save click handler and onRequestPermissionsResult both read it for
     * its paymentUrl.
     */
    lateinit var checkout: Checkout
    private lateinit var viewModel: PromptPayViewModel

    private val paymentRepository: PaymentRepository by inject()
    override val contentView: Int
        get() = R.layout.activity_prompt_pay

    override fun setBinding(layoutInflater: LayoutInflater): ActivityPromptPayBinding {
        return ActivityPromptPayBinding.inflate(layoutInflater)
    }

    override fun setup() {
        setToolBar()
        initView()
        setupViewModel()
    }

    private fun setupViewModel() {
        // The factory is handed the repository before ViewModelProvider asks it for an instance,
        // so this call must stay first.
        PromptPayViewModelFactory.inject(paymentRepository)
        viewModel = ViewModelProvider(this, PromptPayViewModelFactory).get(PromptPayViewModel::class.java)
        viewModel.startCountDown()
        setupObserver()
    }

    private fun setupObserver() {
        observe(viewModel.liveCountDown) {
            // "FINISH" marks the end of the countdown; returning here keeps that marker out of the
            // timer text.
            if (it == "FINISH") {
                setResult(RESULT_OK)
                finish()
                return@observe
            }
            binding.timer.text = it
        }
    }

    private fun initView() {
        checkout = intent.getParcelableExtra(CHECKOUT_DATA)!!
        val barcodeURL = intent.getStringExtra(BARCODE_URL)
        val orderNo = intent.getStringExtra(ORDER_NO)!!
        // A missing extra gives 0.0, which is then shown as the formatted price.
        val price = intent.getDoubleExtra(PRICE, 0.0)

        //binding data
        binding.orderNumber.text = "#$orderNo"
        binding.price.text = Utils.getFormattedSellingPrice(this, price)
        // With no URL the QR image view is left empty.
        barcodeURL?.let {
            Glide.with(this).load(it).into(binding.imgQrCode)
        }

        //click listen event
        binding.btnNext.setOnClickListener {
            setResult(RESULT_OK)
            finish()
        }
        binding.save.setOnClickListener {
            // The save only runs directly when permission is already held; otherwise it is
            // deferred to onRequestPermissionsResult.
            if (!PermissionUtil.isPermissionGranted(
                    this,
                    PermissionUtil.WRITE_STORAGE_PERMISSION
                )
            ) {
                // 102 must match the request code checked in onRequestPermissionsResult, or the
                // deferred save never happens.
                ActivityCompat.requestPermissions(
                    this,
                    PermissionUtil.WRITE_STORAGE_PERMISSION,
                    102
                )
            } else {
                DownloadUtil().saveImage(this, QR_CODE, checkout.paymentUrl, PNG)
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // An interrupted request delivers empty results, hence the size check; only the first
            // grant result is examined.
            102 -> if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                DownloadUtil().saveImage(this, QR_CODE, checkout.paymentUrl, PNG)
            }
        }
    }

    /**
     * The home button uses a custom back icon, and the title comes from the bank transfer string.
     */
    private fun setToolBar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back_22dp)
        supportActionBar?.title = getString(R.string.bank_transfer_title)
    }

}
