/*
 * Runs a coupon screen for one product, whose id arrives as an intent extra built by newInstance.
 * The view model loads that product's vouchers into the list, and a code, either tapped in the
 * list or typed in, is sent through the view model's applyCoupon. A valid response finishes the
 * screen with RESULT_OK and an intent carrying the coupon and the tapped voucher; an invalid one
 * shows its message and keeps the screen open. Setup order matters because observers and click
 * handlers read the lateinit view model and adapter.
 */
package topica.edumall.edu.vn.userstory.payment.coupon.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import org.koin.android.ext.android.inject
import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.base.abstracts.BaseActivityVB
import topica.edumall.edu.vn.base.extensions.handleApiFailureCases
import topica.edumall.edu.vn.base.extensions.observeEvent
import topica.edumall.edu.vn.base.extensions.showShortToast
import topica.edumall.edu.vn.base.utils.PropertyAnalytics
import topica.edumall.edu.vn.base.utils.UserEvents
import topica.edumall.edu.vn.base.extensions.hideKeyboard
import topica.edumall.edu.vn.data.entities.baseEntities.ResourceState
import topica.edumall.edu.vn.data.entities.payment.ApplyVoucher
import topica.edumall.edu.vn.data.entities.payment.Voucher
import topica.edumall.edu.vn.data.repositories.payment.VoucherRepository
import topica.edumall.edu.vn.databinding.ActivityApplyCouponBinding
import topica.edumall.edu.vn.userstory.payment.coupon.adapter.VouchersAdapter
import topica.edumall.edu.vn.userstory.payment.coupon.viewmodel.ApplyCouponViewModel
import topica.edumall.edu.vn.userstory.payment.coupon.viewmodel.ApplyCouponViewModelFactory

/**
 * Extra key shared by newInstance, which writes it, and setupViewModel, which reads it back.
 */
const val PRODUCT_ID = "productId"

class ApplyCouponActivity : BaseActivityVB<ActivityApplyCouponBinding>() {

    private val analytics: PropertyAnalytics by inject()
    private val repo: VoucherRepository by inject()
    private lateinit var viewModel: ApplyCouponViewModel
    private lateinit var productId: String
    private lateinit var adapter: VouchersAdapter
    /**
     * Only list taps set selectedVoucher; a typed code clears it, so the result returned
     * in "voucher_info" holds the tapped voucher, if any.
     */
    private val onApplyClick: (Voucher) -> Unit = {
        viewModel.selectedVoucher = it
        applyCoupon(it.code)
    }

    companion object {
        fun newInstance(context: Context, productId: String) =
            Intent(context, ApplyCouponActivity::class.java).apply {
                putExtra(PRODUCT_ID, productId)
            }
    }

    /**
     * setupViewModel must run before setupLiveDataObserver, since the observers read the lateinit
     * viewModel and would throw if it were still unset; the adapter is created first so the coupon
     * observer has a list to submit into.
     */
    override fun setup() {
        setToolBar()
        setupRecyclerView()
        applyListener()
        setupViewModel()
        setupLiveDataObserver()
    }

    override fun attachBinding(
        list: MutableList<ActivityApplyCouponBinding>,
        inflater: LayoutInflater
    ) {
        list.add(ActivityApplyCouponBinding.inflate(layoutInflater))
    }

    private fun setupRecyclerView() {
        binding.parentView.requestFocus()
        adapter = VouchersAdapter(onApplyClick)
        binding.rvAvailableCoupons.adapter = adapter
    }

    private fun setToolBar() {
        setSupportActionBar(binding.toolbarApplyCoupon)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back_22dp)
        supportActionBar?.title = getString(R.string.apply_coupon)
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    private fun setupLiveDataObserver() {
        // A loaded coupon list replaces the adapter contents, and failures go to the shared API
        // failure handler.
        observeEvent(viewModel.liveCoupons) { resource ->
            when (resource) {
                is ResourceState.Success -> {
                    adapter.submitList(resource.body)
                }

                is ResourceState.Failure -> handleApiFailureCases(resource)
            }
        }
        observeEvent(viewModel.liveApplyCoupons) { resource ->
            when (resource) {
                is ResourceState.Success -> {
                    // isValid picks the branch. A valid body is returned to the caller under
                    // "coupon", and the screen closes. An invalid body only shows its message, so
                    // the user can try another code.
                    if (resource.body.isValid) {
                        // resource.code is an Int?, and it is logged as "coupon_code"; when it is
                        // null, the bundle holds null under that key.
                        sendApplyVoucherEvents(resource.code)
                        val intent = Intent().apply {
                            putExtra("coupon", resource.body)
                            putExtra("voucher_info", viewModel.selectedVoucher)
                        }
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    } else {
                        showShortToast(resource.body.message)
                    }
                }
                is ResourceState.Failure -> handleApiFailureCases(resource)
            }
        }
        // Uses plain observe rather than observeEvent, so every change to progress visibility
        // toggles the loading view.
        viewModel.isProgressVisible.observe(this) {
            showLoading(it)
        }
    }

    private fun sendApplyVoucherEvents(code: Int?) {
        analytics.fireUserEvent(
            UserEvents.ACTIVATE_COUPON_DISCOUNT,
            bundleOf("coupon_code" to code)
        )
    }

    private fun setupViewModel() {
        // A missing extra becomes an empty string, which is passed unchanged to both loadCoupons
        // and applyCoupon.
        productId = intent.getStringExtra(PRODUCT_ID) ?: ""
        // The factory is an object, so the repository has to be handed to it before
        // ViewModelProvider asks it to create the view model.
        ApplyCouponViewModelFactory.inject(repo)
        viewModel = ViewModelProvider(this, ApplyCouponViewModelFactory).get(ApplyCouponViewModel::class.java)
        viewModel.loadCoupons(productId)
    }

    private fun applyListener() {
        binding.tvApplyCoupon.setOnClickListener {
            hideKeyboard()
            // Input is trimmed first, so "  ABC " is sent as "ABC". Blank input sends no request
            // and leaves selectedVoucher as it was.
            binding.edtCouponCode.text.toString().trim().also {
                if (it.isNotEmpty()) {
                    viewModel.selectedVoucher = null
                    applyCoupon(it)
                }
            }
        }
    }

    /**
     * Both the typed path and the tapped path end here, and both pair the code with the productId
     * read in setupViewModel.
     */
    private fun applyCoupon(voucherCode: String) {
        viewModel.applyCoupon(productId, voucherCode)
    }
}
