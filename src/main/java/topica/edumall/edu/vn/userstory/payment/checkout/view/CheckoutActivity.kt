/*
 * Runs the checkout screen for one course: it shows the prices, handles coupons and starts payment
 * through the view model, then opens the payment result screen. setup() reads the course from the
 * intent, builds the view model and subscribes to its LiveData. Observers copy the computed prices
 * (original, discount, coupon discount, total) back into view-model fields, which later screens
 * read. Guests must enter a name and contact, which are sent as a lead first, and the returned
 * token comes before checkout. Signed-in users go straight to checkout.
 */
package topica.edumall.edu.vn.userstory.payment.checkout.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import org.koin.android.ext.android.getKoin
import timber.log.Timber
import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.base.abstracts.BaseActivityVB
import topica.edumall.edu.vn.base.extensions.handleApiFailureCases
import topica.edumall.edu.vn.base.extensions.observe
import topica.edumall.edu.vn.base.extensions.observeEvent
import topica.edumall.edu.vn.base.extensions.isEmailValid
import topica.edumall.edu.vn.base.extensions.isValidPhone
import topica.edumall.edu.vn.base.extensions.setVisibility
import topica.edumall.edu.vn.base.extensions.showLongToast
import topica.edumall.edu.vn.base.utils.PropertyAnalytics
import topica.edumall.edu.vn.base.utils.UserEvents
import topica.edumall.edu.vn.base.utils.Utils
import topica.edumall.edu.vn.billing.BillingClientWrapper
import topica.edumall.edu.vn.common.BundleKeys
import topica.edumall.edu.vn.common.GlobalPref
import topica.edumall.edu.vn.data.entities.baseEntities.ResourceState
import topica.edumall.edu.vn.data.entities.payment.PaymentStatus
import topica.edumall.edu.vn.data.entities.payment.checkout.CheckoutData
import topica.edumall.edu.vn.data.entities.payment.checkout.CourseCheckoutInfo
import topica.edumall.edu.vn.data.repositories.leads.UserLeadsRepository
import topica.edumall.edu.vn.data.repositories.payment.PaymentRepository
import topica.edumall.edu.vn.databinding.ActivityCheckoutBinding
import topica.edumall.edu.vn.userstory.payment.checkout.viewmodel.CheckoutViewModel
import topica.edumall.edu.vn.userstory.payment.checkout.viewmodel.CheckoutViewModelFactory
import topica.edumall.edu.vn.userstory.payment.coupon.view.ApplyCouponActivity
import topica.edumall.edu.vn.userstory.payment.paymentmethods.view.PaymentActivity
import topica.edumall.edu.vn.userstory.payment.paymentresult.PaymentResultActivity

/**
 * Internal rather than private, so this request code can be seen across the module. It differs
 * from the private codes in the companion object.
 */
internal const val REQUEST_CC = 10007

class CheckoutActivity : BaseActivityVB<ActivityCheckoutBinding>() {
    /**
     * NONE skips locking, so each of these lazies must first be read on one thread. Here that
     * happens only from lifecycle and UI callbacks.
     */
    private val repo: PaymentRepository by lazy(LazyThreadSafetyMode.NONE) { getKoin().get() }
    private val leadsRepo: UserLeadsRepository by lazy(LazyThreadSafetyMode.NONE) { getKoin().get() }

    private val analytics: PropertyAnalytics by lazy(LazyThreadSafetyMode.NONE) { getKoin().get() }
    private val pref: GlobalPref by lazy(LazyThreadSafetyMode.NONE) { getKoin().get() }

    private lateinit var courseEntity: CourseCheckoutInfo

    private lateinit var billingClientWrapper: BillingClientWrapper

    private lateinit var viewModel: CheckoutViewModel

    /**
     * Read once per activity instance. A login that happens while this screen is open is not seen
     * until the activity is recreated.
     */
    private val isUserLoggedIn: Boolean by lazy {
        pref.isLoggedIn()
    }

    /**
     * Mirrors the last applyCoupon emission. It decides whether the coupon row's arrow removes the
     * coupon or opens the coupon picker.
     */
    private var appliedCoupon: Boolean = false


    companion object {
        private const val REQUEST_CODE_PAYMENT = 9831
        private const val REQUEST_CODE_COUPONS = 9832
        private const val REQUEST_CODE_PAYMENT_RESULT = 9834

        /**
         * The "start_date" and "end_date" keys written here are read back as nullable strings when
         * launching the payment and result screens. They are null when omitted.
         */
        fun newInstance(
            context: Context,
            course: CourseCheckoutInfo,
            startDate: String? = null,
            endDate: String? = null
        ): Intent {
            val intent = Intent(context, CheckoutActivity::class.java)
            intent.putExtra(BundleKeys.COURSE, course)
            intent.putExtra("start_date", startDate)
            intent.putExtra("end_date", endDate)
            return intent
        }
    }

    /**
     * The order matters. courseEntity must be set before setupViewModel passes it to setCourse,
     * and viewModel (lateinit) must exist before setupBillingClient and the observers touch it.
     * The !! throws if the caller did not put a course under BundleKeys.COURSE.
     */
    override fun setup() {
        courseEntity =
            intent?.getParcelableExtra<CourseCheckoutInfo>(BundleKeys.COURSE)!!
        setToolBar()
        initView()
        setupViewModel()
        viewModel.setupBillingClient(this.applicationContext)
        setupObserver()
    }

    /**
     * Besides returning the result, this writes the name and exactly one of email or phone into
     * the view model. The other field is cleared, so later screens get only the contact that
     * matched. A blank name fails without a toast. Both checks run, so a bad contact still shows
     * its toast when the name is blank too.
     */
    private fun validateUserInformation(): Boolean {
        viewModel.name = binding.etName.text?.toString() ?: ""
        val isNameValid = !viewModel.name.isBlank()

        // The contact field accepts either an e-mail or a phone number with country code
        val isContactValid = binding.etEmailPhone.text?.toString()?.let {
            // The email test runs first, so input accepted by both validators is stored as an
            // email.
            when {
                isEmailValid(it) -> {
                    viewModel.phone = ""
                    viewModel.email = it
                    true
                }
                isValidPhone(it) -> {
                    // A phone accepted by isValidPhone is still refused unless it starts with '+'.
                    // For example, a number typed without its country prefix shows the
                    // add_country_code toast and returns false.
                    if (!(it.startsWith('+') or it.startsWith('+'))) {
                        this.showLongToast(getString(R.string.add_country_code))
                        false
                    } else {
                        viewModel.email = ""
                        viewModel.phone = it
                        true
                    }
                }
                else -> {
                    this.showLongToast(getString(R.string.user_information_not_valid))
                    false
                }
            }
        } ?: false
        return isNameValid && isContactValid
    }

    private fun setupViewModel() {
        // The factory is a shared object that must get its dependencies before ViewModelProvider
        // asks it to create the view model.
        CheckoutViewModelFactory.inject(repo, analytics, leadsRepo)
        viewModel = ViewModelProvider(
            this,
            CheckoutViewModelFactory
        ).get(CheckoutViewModel::class.java)
        viewModel.setCourse(this, courseEntity)
        viewModel.checkGiftAvailable()
        // Coupons are loaded for productId. The coupon count shown later comes from this request.
        viewModel.loadCoupons(courseEntity.productId)
    }

    private fun setupObserver() {
        viewModel.setCourse(this, courseEntity)

        viewModel.course.observe(this) {
            binding.course.bind(it)
            // The !! throws if a null course is emitted. originalPrice and discount are stored so
            // goToPaymentMethod can pass them on.
            viewModel.originalPrice = it?.androidPrice!!
            binding.originalPrice.setDescription(
                Utils.getFormattedSellingPrice(
                    this,
                    it.androidPrice
                )
            )
            // Stored and shown as a negative amount. For example, price 500000 and selling price
            // 400000 give a difference of 100000 and a discount of -100000.
            val priceDifference = it.androidPrice - it.androidSellingPrice
            val discount = if (priceDifference != 0.0) -1 * priceDifference else priceDifference
            viewModel.discount = discount
            binding.discount.setDescription(
                Utils.getFormattedSellingPrice(
                    this,
                    discount,
                    isDiscount = true
                )
            )
        }

        viewModel.applyCoupon.observe(this) {
            // The emitted item is modified before binding. Its title is replaced only when no
            // coupon is applied.
            appliedCoupon = it.isCouponApplied
            if(appliedCoupon) {
                it.description = getString(R.string.coupon_applied)
            } else {
                it.description = getString(R.string.enter_coupon_code)
                it.title = getString(R.string.apply_coupon_code)
            }
            binding.coupon.bind(it)
        }

        viewModel.applyCouponRow.observe(this)
        {
            // A null value means no coupon discount. Otherwise the positive amount is negated, so
            // 50000 is stored and displayed as -50000.
            if (it == null) {
                viewModel.couponDiscountApplied = false
                binding.couponDiscount.setDescription(getString(R.string.not_applied))
            } else {
                viewModel.couponDiscountApplied = true
                viewModel.couponDiscount = it * -1
                binding.couponDiscount.setDescription(
                    Utils.getFormattedSellingPrice(
                        this,
                        it * -1
                    )
                )
            }
        }

        // This also writes the discount row, replacing the text the course observer set.
        // viewModel.discount is not changed here.
        viewModel.discountRow.observe(this)
        {
            binding.discount.setDescription(
                Utils.getFormattedSellingPrice(
                    this,
                    it * -1
                )
            )
        }

        viewModel.totalPrice.observe(this) {
            // The !! rejects a null total. The stored value is what goPaymentMethod forwards as
            // totalCoursePrice.
            viewModel.totalCoursePrice = it!!
            binding.totalPrice.setDescription(
                Utils.getFormattedSellingPrice(
                    this,
                    it
                )
            )
        }

        viewModel.progressVisible.observe(this) {
            showLoading(it!!)
        }

        viewModel.errorMessage.observe(this) {
            Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
        }

        viewModel.paymentStatusLiveData.observe(this) {
            showPaymentResultActivity(it!!)
        }
        // The gift row is shown only on a successful true result. The result is also saved in
        // preferences for other screens.
        viewModel.isGiftAvailable.observe(this) {
            when (it) {
                is ResourceState.Success -> {
                    if (it.body) {
                        binding.giftAvailable.setVisibility(View.VISIBLE)
                    } else {
                        binding.giftAvailable.setVisibility(View.GONE)
                    }
                    pref.setGiftAvailability(it.body)
                }
                is ResourceState.Failure -> {
                    handleApiFailureCases(it)
                }
            }
        }

        viewModel.liveCoupons.observe(this) {
            when (it) {
                is ResourceState.Success -> {
                    // Only the list size is used. Zero leaves the description that the applyCoupon
                    // observer set.
                    val couponsAvailable = it.body.size
                    updateCouponDetail(couponsAvailable)
                }
                is ResourceState.Failure -> handleApiFailureCases(it)
            }
        }

        // This is the guest path started by payByGooglePlay. The spinner shown there is hidden
        // first in either outcome, and checkout starts only after the lead token is stored.
        observe(viewModel.captureContactLiveData) {
            showLoading(false)
            when (it) {
                is ResourceState.Success -> {
                    viewModel.leadToken = it.body.token
                    Timber.d("666 leadToken: ${viewModel.leadToken}")
                    viewModel.checkoutCourse(courseEntity.androidProductId, this)
                }
                is ResourceState.Failure -> handleApiFailureCases(it)
            }
        }
        observeEvent(viewModel.checkoutPayment) {
            when (it) {
                is ResourceState.Success -> {
                    // The first order's id becomes the order id, or "" when no orders came back.
                    showPaymentResultActivity(
                        PaymentStatus("payment_process",
                            if(!it.body.orders.isNullOrEmpty())it.body.orders[0].id else "")
                    )
                }

                is ResourceState.Failure -> {
                    Timber.e(it.exception)
                    handleApiFailureCases(it)
                    // A failed checkout still opens the result screen, with status
                    // "payment_process" and an empty order id.
                    showPaymentResultActivity(
                        PaymentStatus("payment_process", "")
                    )
                }
            }
        }

    }


    /**
     * For example, 3 coupons produce "3 " followed by the available_coupons text. A count of 0 or
     * less changes nothing.
     */
    private fun updateCouponDetail(couponCount: Int) {
        if(couponCount > 0) {
            val couponText = "" + couponCount + " " + getString(R.string.available_coupons)
            binding.coupon.setDescription(couponText)
        }
    }

    private fun setToolBar() {

        setSupportActionBar(binding.toolbarTop)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back_22dp)
        supportActionBar?.title = getString(R.string.checkout)
    }

    private fun initView() {
        withBinding {
            // Tapping the row always opens the coupon picker. Only the arrow inside the row can
            // remove an applied coupon.
            binding.coupon.setOnClickListener {
                applyCouponMethodClicked(courseEntity.productId)
            }
            binding.coupon.findViewById<ImageView>(R.id.iv_next)?.setOnClickListener {
                if(appliedCoupon) {
                    onRemoveCoupons()
                } else {
                    applyCouponMethodClicked(courseEntity.productId)
                }
            }
            binding.btnPayByGooglePay.setOnClickListener {
                payByGooglePlay()
            }
            // The name and contact inputs are shown only to guests, matching the check in
            // payByGooglePlay.
            binding.groupUserInfo.setVisibility(!isUserLoggedIn)
            // Keep the content clear of the proceed container once it has been measured
            binding.checkoutContainer.apply {
                // post defers this until after layout, when llProceedContainer has a measured
                // height. Read any earlier, the height would be 0. The cast needs
                // checkoutContainer's parent to be a FrameLayout.
                post {
                    val defaultLp = layoutParams as FrameLayout.LayoutParams
                    defaultLp.bottomMargin = binding.llProceedContainer.measuredHeight
                    layoutParams = defaultLp
                }
            }
        }
    }

    /**
     * Coupons are reloaded after removal so that the available-coupon count appears again in the
     * row.
     */
    private fun onRemoveCoupons() {
        viewModel.onRemoveCoupons(this@CheckoutActivity)
        viewModel.loadCoupons(courseEntity.productId)
    }

    /**
     * The coupon picker's result comes back through onActivityResult to the view model. Analytics
     * are sent only once courseData is known.
     */
    private fun applyCouponMethodClicked(productId: String) {
        startActivityForResult(ApplyCouponActivity.newInstance(this, productId), REQUEST_CODE_COUPONS)
        viewModel.courseData?.let {
            sendClickCouponMoEngageAnalytics(it)
        }
    }
    /**
     * Guests must pass validation, and a failure returns with the toasts already shown. Checkout
     * then continues from the captureContactLiveData observer. Signed-in users check out directly.
     */
    private fun payByGooglePlay() {
        if (!isUserLoggedIn) {
            if (!validateUserInformation()) return
            showLoading(true)
            viewModel.captureContact()
        } else {
            viewModel.checkoutCourse(courseEntity.androidProductId, this)
        }

    }

    /**
     * Forwards the pricing fields that the observers copied into the view model, plus the date
     * extras from the launching intent. Nothing starts while courseData is null.
     */
    private fun goToPaymentMethod() {
        viewModel.courseData?.let {
            startActivityForResult(
                PaymentActivity.newInstance(
                    context = this,
                    courseData = it,
                    applyVoucher = viewModel.applyVoucher,
                    leadToken = viewModel.leadToken,
                    email = viewModel.email,
                    phone = viewModel.phone,
                    startDate = intent?.getStringExtra("start_date"),
                    endDate = intent?.getStringExtra("end_date"),
                    originalPrice =  viewModel.originalPrice,
                    discount = viewModel.discount,
                    couponDiscount = viewModel.couponDiscount,
                    couponDiscountApplied = viewModel.couponDiscountApplied,
                    totalCoursePrice = viewModel.totalCoursePrice,
                    voucherInfo = viewModel.voucher
                ),
                REQUEST_CODE_PAYMENT
            )
        }
    }

    private fun checkoutPayment(data: CheckoutData) {
        viewModel.checkoutPayment(data)
    }

    /**
     * A successful return from the payment screen closes checkout. Every result, including coupon
     * results, is still forwarded to the view model.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_PAYMENT) finish()
        viewModel.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Makes the toolbar's up arrow act like the back button.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    private fun showPaymentResultActivity(paymentStatus: PaymentStatus) {
        // finish() only schedules the close. The code below still runs and launches the result
        // screen, while RESULT_OK reaches whoever started checkout.
        if (paymentStatus.status == "payment_success"){
            setResult(Activity.RESULT_OK)
            finish()
        }
        // The !! throws if courseData has not been set by the time a payment status arrives.
        viewModel.courseData!!.let {
            val productId = it.productId
            val programId = it.programId
            val title = it.title
            val orderID = paymentStatus.orderId

            // The contact a guest typed (validateUserInformation keeps one of the two); empty for
            // a signed-in user.
            val email = viewModel.email
            val phone = viewModel.phone
            val startDate: String? = intent.getStringExtra("start_date")
            val endDate: String? = intent.getStringExtra("end_date")
            startActivityForResult(
                PaymentResultActivity.newInstance(
                    this, productId, title, orderID, programId, email,
                    phone, startDate = startDate, endDate = endDate
                ), REQUEST_CODE_PAYMENT_RESULT
            )
        }
    }

    /**
     * Sends the product id with the current epoch milliseconds as a string, and does nothing while
     * courseData is null.
     */
    private fun sendAnalyticsEvent(event: UserEvents) {
        viewModel.courseData?.let {
            analytics.fireUserEvent(
                event, bundleOf(
                    "product_id" to it.productId,
                    "timestamp" to System.currentTimeMillis().toString()
                )
            )
        }
    }

    /**
     * Adds the inflated binding to the list the base class supplies.
     */
    override fun attachBinding(
        viewBindings: MutableList<ActivityCheckoutBinding>,
        inflater: LayoutInflater
    ) {
        viewBindings.add(ActivityCheckoutBinding.inflate(layoutInflater))
    }

    /**
     * item_price is the list price and item_revenue the selling price, so the event carries both
     * before any discount.
     */
    private fun sendClickCouponMoEngageAnalytics(course: CourseCheckoutInfo) {
        analytics.fireMoEngageEvent(
            UserEvents.APPLY_COUPON_CODE_BUTTON_CHECKOUT_CLICK,
            bundleOf(
                "event_category" to "payment",
                "event_action" to "click",
                "direct_object_type" to "button",
                "direct_object_id" to "apply_cpn_code",
                "indirect_object_type" to "Apply Coupon Code",
                "indirect_object_id" to course.productId,
                "indirect_object_property" to course.title,
                "current_screen" to "checkout",
                "item_id" to course.productId,
                "item_name" to course.title,
                "item_price" to course.androidPrice,
                "item_revenue" to course.androidSellingPrice
            )
        )
    }
}
