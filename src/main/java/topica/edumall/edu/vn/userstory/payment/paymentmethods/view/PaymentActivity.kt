/*
 * Shows the payment methods for one course checkout, lets the user pick one and starts the payment
 * flow that matches it. newInstance packs the course, voucher and price figures into the intent.
 * setup reads them into NewPaymentViewModel, asks it for the methods for the stored country, and
 * observes its LiveData to fill the adapter and react to checkout results. Adapter callbacks store
 * the chosen method, card fields or phone number in the view model, and the Next button checks
 * them before calling checkoutPayment or the card-token request. A successful checkout opens a
 * screen for the chosen method, and onActivityResult closes this screen with RESULT_OK when most
 * of those screens report success.
 */
package topica.edumall.edu.vn.userstory.payment.paymentmethods.view

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import co.omise.android.models.CardParam
import org.koin.android.ext.android.inject
import timber.log.Timber
import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.base.abstracts.BaseViewBindingActivity
import topica.edumall.edu.vn.base.extensions.handleApiFailureCases
import topica.edumall.edu.vn.base.extensions.hideKeyboard
import topica.edumall.edu.vn.base.extensions.launchPlayStore
import topica.edumall.edu.vn.base.extensions.observe
import topica.edumall.edu.vn.base.extensions.observeEvent
import topica.edumall.edu.vn.base.extensions.setVisibility
import topica.edumall.edu.vn.base.extensions.showShortToast
import topica.edumall.edu.vn.base.utils.PropertyAnalytics
import topica.edumall.edu.vn.base.utils.UserEvents
import topica.edumall.edu.vn.base.utils.Utils
import topica.edumall.edu.vn.common.BundleKeys
import topica.edumall.edu.vn.common.GlobalPref
import topica.edumall.edu.vn.data.entities.PayMethodDiscountType
import topica.edumall.edu.vn.data.entities.PaymentMethod
import topica.edumall.edu.vn.data.entities.PaymentMethodData
import topica.edumall.edu.vn.data.entities.baseEntities.ResourceState
import topica.edumall.edu.vn.data.entities.payment.ApplyVoucher
import topica.edumall.edu.vn.data.entities.payment.CardData
import topica.edumall.edu.vn.data.entities.payment.CardDataType
import topica.edumall.edu.vn.data.entities.payment.PaymentResult
import topica.edumall.edu.vn.data.entities.payment.PaymentStatus
import topica.edumall.edu.vn.data.entities.payment.Voucher
import topica.edumall.edu.vn.data.entities.payment.checkout.Checkout
import topica.edumall.edu.vn.data.entities.payment.checkout.CheckoutData
import topica.edumall.edu.vn.data.entities.payment.checkout.CourseCheckoutInfo
import topica.edumall.edu.vn.data.repositories.payment.PaymentRepository
import topica.edumall.edu.vn.databinding.ActivityPaymentBinding
import topica.edumall.edu.vn.userstory.payment.checkout.viewmodel.PAYMENT_RESULT_REQUEST_CODE
import topica.edumall.edu.vn.userstory.payment.checkout.viewmodel.TRANSACTION_REQUEST_CODE
import topica.edumall.edu.vn.userstory.payment.paymentmethods.viewmodel.NewPaymentViewModel
import topica.edumall.edu.vn.userstory.payment.paymentmethods.viewmodel.NewPaymentViewModelFactory
import topica.edumall.edu.vn.userstory.payment.paymentresult.PaymentResultActivity
import topica.edumall.edu.vn.userstory.payment.vib.CompletePaymentBankTransferActivity
import topica.edumall.edu.vn.userstory.payment.webview.PaymentWebviewActivity

class PaymentActivity : BaseViewBindingActivity<ActivityPaymentBinding>() {
    /**
     * Assigned in initViews, which setup runs before setupViewModel, so the adapter exists when
     * the observer on paymentMethodsDataLiveData first submits a list.
     */
    lateinit var adapter: PaymentMethodsAdapter2
    /**
     * Stays null until a row is tapped. While it is null, the Next button does nothing and
     * checkout results are not routed anywhere.
     */
    var selectedPaymentMethod: PaymentMethodData? = null
    /**
     * Assigned in setupViewModel. The adapter callbacks below dereference it, so they depend on
     * setup having run.
     */
    private lateinit var viewModel: NewPaymentViewModel
    private val paymentRepository: PaymentRepository by inject()
    private val analytics: PropertyAnalytics by inject()
    private val pref: GlobalPref by inject()

    /**
     * Stores the tapped method in both the view model and the activity. It picks an analytics
     * event by the trimmed method name, recomputes the payment-method discount and refreshes the
     * method, discount and total rows. A name with no match falls back to the card event.
     */
    private val onClick: (PaymentMethodData) -> Unit = { paymentMethod ->
        viewModel.paymentMethodData = paymentMethod
        selectedPaymentMethod = paymentMethod

        val paymentMethodClickEvent =
            when (paymentMethod.paymentMethodName.trim()) {
                "Credit/Debit Card" -> UserEvents.ADD_PAYMENT_METHOD_CARD
                "True Money Wallet" -> UserEvents.ADD_PAYMENT_METHOD_TRUE_MONEY_WALLET
                "Internet Banking" -> {
                    // Choosing Internet Banking opens InternetMethodActivity right away, as a side
                    // effect of picking the event. A RESULT_OK from that screen finishes this one
                    // through REQUEST_INTERNET_METHOD.
                    startActivityForResult(
                        InternetMethodActivity.newInstance(
                            this,
                            viewModel.courseData,
                            viewModel.applyVoucher
                        ), REQUEST_INTERNET_METHOD
                    )
                    UserEvents.ADD_PAYMENT_METHOD_INTERNET_BANKING
                }
                "Local ATM Cards" -> UserEvents.ADD_PAYMENT_METHOD_ATM
                "MOMO Wallet" -> UserEvents.ADD_PAYMENT_METHOD_MOMO_WALLET
                "Bank Transfer" -> UserEvents.ADD_PAYMENT_METHOD_BANK_TRANSFER
                "Counter Service" -> UserEvents.ADD_PAYMENT_METHOD_COUNTER_SERVICE
                else -> UserEvents.ADD_PAYMENT_METHOD_CARD
            }


        if ((paymentMethod.discountActivated ?: false) && paymentMethod.isSelected) {
            // The discount applies only when discountActivated is true (null counts as false) and
            // the row reports isSelected.
            if (paymentMethod.discountType == PayMethodDiscountType.PERCENT) {
                // This is a percentage of the total. For example, totalPrice 500.0 with
                // discountValue 10 gives 500.0 * 10 / 100 = 50.0, so the total row shows 450.0.
                viewModel.paymentDiscount = viewModel.totalPrice * paymentMethod.discountValue!! / 100
            } else {
                // A fixed amount is used as given, and a null discountValue gives 0.0.
                viewModel.paymentDiscount = paymentMethod.discountValue?.toDouble() ?: 0.0
            }
            setVisibility(binding.paymentDiscount, true)
            // The discount is shown with a leading minus sign in front of the formatted amount.
            binding.paymentDiscount.setDescription("-" + Utils.getFormattedSellingPrice(this, viewModel.paymentDiscount))
        } else {
            // Resetting to 0.0 stops a discount from a previously tapped method from carrying into
            // the total computed below.
            viewModel.paymentDiscount = 0.0
            binding.paymentDiscount.setDescription(Utils.getFormattedSellingPrice(this, viewModel.paymentDiscount))
        }

        binding.paymentMethodsType.setDescription(paymentMethod.paymentMethodName)
        binding.paymentDiscount.setTitle("${paymentMethod.paymentMethodName} ${getString(R.string.discount)}")
        binding.totalPrice.setDescription(Utils.getFormattedSellingPrice(this, viewModel.totalPrice - viewModel.paymentDiscount))

        sendAnalyticsEvent(paymentMethodClickEvent)
    }

    /**
     * Keeps the latest phone number typed in the wallet row. The Next button refuses the wallet
     * checkout while it is null or blank.
     */
    private val onTrueMoneyClick: (phoneNumber: String) -> Unit = {
        Timber.d("Phone number : $it")
        viewModel.phoneNumber = it
    }

    /**
     * Copies each edited card field into the view model's cardData, one field per change. For Thai
     * cards, Next needs all four fields to be non-empty.
     */
    private val onCreditCardDataChange: (data: String, cardDataType: CardDataType) -> Unit =
        { data, cardDataType ->
            Timber.d("Card data changed : $cardDataType")
            when (cardDataType) {
                CardDataType.CARD_NUMBER -> {
                    viewModel.cardData.cardNumber = data
                }

                CardDataType.CARD_NAME -> {
                    viewModel.cardData.cardName = data
                }

                CardDataType.EXPIRY_DATE -> {
                    viewModel.cardData.expiryDate = data
                }

                CardDataType.CVV -> {
                    viewModel.cardData.cvv = data
                }
            }
        }

    /**
     * Given to the adapter. When called, it closes the screen after a one-second loading pause.
     */
    private val timeUp: () -> Unit = {
        finishActivityByDelay()
    }

    override fun setBinding(layoutInflater: LayoutInflater): ActivityPaymentBinding {
        return ActivityPaymentBinding.inflate(layoutInflater)
    }

    override val contentView: Int = R.layout.activity_payment

    /**
     * The order matters: the adapter must exist before setupViewModel registers observers that
     * submit lists to it.
     */
    override fun setup() {
        setToolBar()
        initViews()
        setupViewModel()
    }

    private fun initViews() {
        adapter = PaymentMethodsAdapter2(
            onClick,
            onTrueMoneyClick,
            onCreditCardDataChange,
            timeUp,
            pref.userProfileData?.phoneNumber
        )
        // Stable ids let the RecyclerView match rows across submitted lists by id rather than by
        // position.
        adapter.setHasStableIds(true)
        binding.rvPaymentMethods.adapter = adapter
        // The click is ignored until a method has been selected.
        binding.btnNext.setOnClickListener {
            selectedPaymentMethod?.let {
                val currentSelectedPaymentMethod = it.paymentMethodName
                //MoEngage Analytics Integration
                sendProceedButtonMoEngageAnalytics(currentSelectedPaymentMethod, viewModel.courseData)
                // Routing here uses the name exactly as stored, while onClick matches on the
                // trimmed name.
                when (it.paymentMethodName) {
                    "Credit/Debit Card" -> {
                        hideKeyboard(this)
                        // When the method's countryCode is THA, the card is tokenized first
                        // through getOmiseTokenFromCardData. In other countries, checkout is
                        // called directly with only the product id.
                        if (it.countryCode == THA) {
                            val cardData = viewModel.cardData
                            // All four card fields must be non-empty before a token is requested;
                            // otherwise a toast asks for the missing fields.
                            if (cardData.cardName.isNotEmpty() && cardData.cardNumber.isNotEmpty()
                                && cardData.cvv.isNotEmpty() && cardData.expiryDate.isNotEmpty()
                            ) {
                                getOmiseTokenFromCardData(cardData)
                                Timber.d("Card data submitted")
                            } else {
                                showShortToast(
                                    this,
                                    getString(R.string.please_enter_all_required_fields)
                                )
                            }
                        } else viewModel.checkoutPayment(CheckoutData(viewModel.courseData.productId))
                    }

                    "True Money Wallet" -> {
                        // The wallet checkout sends the phone number as mobilePhone, so a null or
                        // blank number stops the checkout with a toast.
                        if (viewModel.phoneNumber.isNullOrBlank()) {
                            showShortToast(this, getString(R.string.enter_phone_number))
                        } else {
                            viewModel.checkoutPayment(
                                CheckoutData(
                                    viewModel.courseData.productId,
                                    mobilePhone = viewModel.phoneNumber!!
                                )
                            )
                        }
                    }

                    "Internet Banking" -> {
                        // This opens the same screen that tapping the Internet Banking row opens,
                        // with the same course and voucher.
                        startActivityForResult(
                            InternetMethodActivity.newInstance(
                                this,
                                viewModel.courseData,
                                viewModel.applyVoucher
                            ),
                            REQUEST_INTERNET_METHOD
                        )
                    }

                    "Bank Transfer" -> {
                        hideKeyboard(this)
                        viewModel.checkoutPayment(CheckoutData(viewModel.courseData.productId))
                    }

                    else -> viewModel.checkoutPayment(CheckoutData(viewModel.courseData.productId))
                }
            }

        }
    }

    /**
     * The expiry must split on "/" into exactly two parts. For example, "0727" has no slash and
     * gets the invalid-expiry toast.
     */
    private fun getOmiseTokenFromCardData(cardData: CardData) {
        val dateComponents = cardData.expiryDate.split("/")
        if (dateComponents.size == 2) {
            // The expiry is read as "MM/YY" with a two-digit year, e.g. "07/27" gives month 7 and
            // year 2027; a four-digit year is used as given. A non-numeric part gets the toast.
            val year = dateComponents[1].trim().toIntOrNull()?.let { y -> if (y < 100) y + 2000 else y }
            val month = dateComponents[0].trim().toIntOrNull()
            if (year != null && month != null) {
                // CardParam takes name, number, month, year and cvv in that order. A failed token
                // request comes back through omiseTokenFailure as a toast.
                val omiseCard = CardParam(cardData.cardName, cardData.cardNumber, month, year, cardData.cvv)
                viewModel.getOmiseToken(omiseCard)
            } else showShortToast(this, getString(R.string.enter_valid_expiry_date))
        } else showShortToast(this, getString(R.string.enter_valid_expiry_date))
    }

    /**
     * Shows the loading indicator, then after 1000 ms on the main looper hides it and finishes the
     * activity.
     */
    private fun finishActivityByDelay() {
        showLoading(true)
        Handler(Looper.getMainLooper()).postDelayed({
            showLoading(false)
            this.finish()
        }, 1000)
    }

    private fun setupViewModel() {
        // The factory object receives the repository before ViewModelProvider asks it to create
        // the view model, so this call must come first.
        NewPaymentViewModelFactory.inject(paymentRepository)
        viewModel = ViewModelProvider(this, NewPaymentViewModelFactory)[NewPaymentViewModel::class.java]

        // The course extra is required. The !! throws if the intent was not built with a course.
        val courseData = intent.getParcelableExtra<CourseCheckoutInfo>(BundleKeys.COURSE)!!
        val applyVoucher = intent.getParcelableExtra<ApplyVoucher?>("coupon")
        viewModel.voucherInfo = intent.getParcelableExtra<Voucher?>("voucher_info")
        viewModel.setupData(courseData, applyVoucher)
        viewModel.leadToken = intent.getStringExtra(BundleKeys.LEAD_TOKEN)
        viewModel.productId = courseData.productId
        Timber.e("Country Code : ${pref.countryCode}")
        // Falls back to "VNM" when no country code is stored in the preferences.
        viewModel.getPaymentMethods(pref.countryCode ?: "VNM")

        // Each price extra defaults to 0.0 when absent, so a missing extra shows a zero amount
        // rather than failing.
        binding.originalPrice.setDescription(Utils.getFormattedSellingPrice(this, intent.getDoubleExtra("originalPrice", 0.0)))

        binding.discount.setDescription(Utils.getFormattedSellingPrice(this, intent.getDoubleExtra("discount", 0.0)))

        // The coupon amount is shown only when the caller flagged it as applied; otherwise the row
        // reads the not-applied text.
        if (intent.getBooleanExtra("couponDiscountApplied", false)) {
            binding.couponDiscount.setDescription(Utils.getFormattedSellingPrice(this, intent.getDoubleExtra("couponDiscount", 0.0)))
        }
        else {
            binding.couponDiscount.setDescription(getString(R.string.not_applied))
        }

        // This total is the base that onClick uses for percentage discounts and subtracts the
        // method discount from.
        viewModel.totalPrice = intent.getDoubleExtra("totalCoursePrice", 0.0)
        binding.totalPrice.setDescription(Utils.getFormattedSellingPrice(this, viewModel.totalPrice))

        setupObserver()
    }

    private fun setToolBar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back_22dp)
        supportActionBar?.title = getString(R.string.choose_payment_method)
    }

    private fun setupObserver() {
        // The loading indicator follows the view model's progress flag.
        observe(this, viewModel.isProgressVisible) {
            showLoading(it)
        }
        // A successful method list is converted into adapter rows; a failure goes to the shared
        // API failure handler.
        observeEvent(this, viewModel.paymentMethodsLiveData) {
            if (it is ResourceState.Success) {
                Timber.d(" Payment Methods Success ${it.body}")
                organisePaymentMethodsData(it.body)
            } else if (it is ResourceState.Failure) {
                handleApiFailureCases(this, it)
            }
        }
        // Receives the rows posted by organisePaymentMethodsData and hands them to the adapter.
        observe(this, viewModel.paymentMethodsDataLiveData) {
            adapter.submitList(it)
        }
        observe(this, viewModel.omiseTokenFailure) {
            showShortToast(this, it)
        }
        // A successful checkout is routed by the selected method's name. If no method is selected,
        // nothing happens.
        observeEvent(this, viewModel.checkoutPayment) { result ->
            if (result is ResourceState.Success) {
                selectedPaymentMethod?.let { paymentMethod ->
                    when (paymentMethod.paymentMethodName) {
                        "VIB" -> goToVibBankTransfer(result.body, paymentMethod)
                        "MOMO Wallet" -> {
                            // Stores the first order's id with the course id and title before the
                            // app hands off to the external wallet.
                            pref.setCheckoutRedirect(PaymentResult(
                                orderId = result.body.orders[0].id,
                                productId = viewModel.courseData.productId,
                                productName = viewModel.courseData.title
                            ))
                            gotoMomoWallet(result.body.paymentUrl)
                        }

                        "Bank Transfer" -> {
                            // Bank transfer in THA opens PromptPay with the checkout; other
                            // countries use the payment web view.
                            if (paymentMethod.countryCode == THA) gotoPromptPay(result.body)
                            else gotoWebviewPaymentScreen(result.body)
                        }

                        "Counter Service" -> gotoCounterService(result.body)
                        else -> {
                            gotoWebviewPaymentScreen(result.body)
                        }
                    }
                }
            } else if (result is ResourceState.Failure) {
                Timber.e(result.exception)
                handleApiFailureCases(this, result)
            }
        }
    }

    private fun goToVibBankTransfer(checkout: Checkout, paymentMethodData: PaymentMethodData) {
        // A missing voucher counts as a discount of 0.0.
        val discountAmount = viewModel.applyVoucher?.discountAmt ?: 0.0
        startActivityForResult(
            CompletePaymentBankTransferActivity.newInstance(
                this,
                courseData = viewModel.courseData,
                paymentData = paymentMethodData,
                checkout = checkout,
                coupon = discountAmount
            ), REQUEST_VIB_BANK_TRANSFER
        )
    }

    private fun gotoCounterService(checkout: Checkout) {
        Timber.d("Checkout Success : ${checkout.meta}")
        Timber.d("Order Info :  ${checkout.orders[0]}")
        val discountAmount = viewModel.applyVoucher?.discountAmt ?: 0.0
        // The amount passed on is the selling price minus the voucher discount. For example,
        // 1000.0 - 200.0 = 800.0.
        startActivityForResult(
            CounterServiceActivity.newInstance(
                this,
                checkout,
                viewModel.courseData.androidSellingPrice - discountAmount
            ), REQUEST_COUNTER_SERVICE
        )
    }

    private fun gotoPromptPay(checkout: Checkout) {
        Timber.d("Checkout Success ${checkout.meta}")
        // PromptPay receives the barcode from the checkout meta and the code of the first order.
        val order = checkout.orders[0]
        val discountAmount = viewModel.applyVoucher?.discountAmt ?: 0.0
        startActivityForResult(
            PromptPayActivity.newInstance(
                this,
                checkout.meta.barcode,
                order.code,
                viewModel.courseData.androidSellingPrice - discountAmount,
                checkout
            ), REQUEST_PROMPT_PAY
        )
    }

    /**
     * Opens the payment URL with ACTION_VIEW. If no installed app can handle it, the store listing
     * for the given package is opened instead.
     */
    private fun gotoMomoWallet(paymentUrl: String) {
        val momoIntent = Intent(Intent.ACTION_VIEW)
        momoIntent.data = Uri.parse(paymentUrl)
        try {
            startActivity(momoIntent)
        } catch (e: ActivityNotFoundException) {
            launchPlayStore(this, "com.mservice.momotransfer")
        }
    }

    private fun gotoWebviewPaymentScreen(body: Checkout) {
        // The checkout is kept so the order id can be read when the web view returns with request
        // code TRANSACTION_REQUEST_CODE.
        viewModel.checkout = body
        startActivityForResult(
            PaymentWebviewActivity.getInstance(this, body.paymentUrl),
            TRANSACTION_REQUEST_CODE
        )
    }

    /**
     * The toolbar's up arrow behaves like the back button.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * Turns the API methods into adapter rows, and every row gets buyTimeLeft = 15 * 60 * 1000 =
     * 900000 ms. When the stored country is "th", methods named "Bank Transfer" are dropped.
     * Elsewhere, VIRTUAL_BANKING methods are relabelled with the bank transfer strings and given
     * the type and title "Bank Transfer".
     */
    private fun organisePaymentMethodsData(paymentMethods: List<PaymentMethod>) {
        val paymentMethodsData = arrayListOf<PaymentMethodData>()
        paymentMethods.forEach {
            // The when has only an else branch, so every method takes the same path; paymentName
            // is the trimmed name.
            when (val paymentName = it.paymentMethodName.trim()) {
                else -> {
                    if (pref.countryCode == "th") {
                        // The filter compares the untrimmed name, while the row stores the trimmed
                        // one.
                        if (it.paymentMethodName != "Bank Transfer") paymentMethodsData.add(
                            PaymentMethodData(
                                "", "",
                                paymentMethodId = it.id,
                                paymentMethodName = paymentName,
                                description = it.description,
                                paymentMethodType = it.paymentMethodType,
                                image = it.image,
                                countryCode = it.countryCode,
                                title = it.paymentMethodName,
                                paymentMethodCode = it.paymentMethodCode,
                                discountType = it.discountType,
                                discountValue = it.discountValue,
                                discountActivated = it.discountActivated,
                                buyTimeLeft = 15 * 60 * 1000L
                            )
                        )
                    } else {
                        if (it.paymentMethodType == "VIRTUAL_BANKING") {
                            paymentMethodsData.add(
                                PaymentMethodData(
                                    "", "",
                                    paymentMethodId = it.id,
                                    paymentMethodName = getString(R.string.bank_transfer_title),
                                    description = getString(R.string.choose_edumalls_bank_account),
                                    paymentMethodType = "Bank Transfer",
                                    image = it.image,
                                    countryCode = it.countryCode,
                                    title = "Bank Transfer",
                                    paymentMethodCode = it.paymentMethodCode,
                                    discountType = it.discountType,
                                    discountValue = it.discountValue,
                                    discountActivated = it.discountActivated,
                                    buyTimeLeft = 15 * 60 * 1000L
                                )
                            )
                        } else {
                            paymentMethodsData.add(
                                PaymentMethodData(
                                    "", "",
                                    paymentMethodId = it.id,
                                    paymentMethodName = paymentName,
                                    description = it.description,
                                    paymentMethodType = it.paymentMethodType,
                                    image = it.image,
                                    countryCode = it.countryCode,
                                    title = it.paymentMethodName,
                                    paymentMethodCode = it.paymentMethodCode,
                                    discountType = it.discountType,
                                    discountValue = it.discountValue,
                                    discountActivated = it.discountActivated,
                                    buyTimeLeft = 15 * 60 * 1000L
                                )
                            )
                        }
                    }
                }
            }
        }
        // postValue delivers the list asynchronously to the observer that submits it to the
        // adapter.
        viewModel.paymentMethodsDataLiveData.postValue(paymentMethodsData)
    }

    /**
     * Sends the event with the course's product id and the current time in milliseconds, as a
     * string.
     */
    private fun sendAnalyticsEvent(userEvent: UserEvents) {
        val courseData = viewModel.courseData
        analytics.fireUserEvent(userEvent, bundleOf(
            "product_id" to courseData.productId,
            "timestamp" to System.currentTimeMillis().toString()
        ))
    }

    private fun sendProceedButtonMoEngageAnalytics(paymentName: String, courseData: CourseCheckoutInfo) {
        // Maps the method name to an analytics type. Both "VIB" and "Bank Transfer" become
        // bank_transfer, which then sets the indirect property to "vib"; unknown names pass
        // through unchanged.
        val currentPaymentMethodType = when (paymentName) {
            "Credit/Debit Card" -> "credit_debit_card"
            "Local ATM Cards" -> "local_atm_card"
            "VIB" -> "bank_transfer"
            "MOMO Wallet" -> "momo"
            "Bank Transfer" -> "bank_transfer"
            else -> paymentName
        }
        val proceedButtonClickEvent = UserEvents.PROCEED_BUTTON_CHECKOUT_CLICK
        analytics.fireMoEngageEvent(proceedButtonClickEvent, bundleOf(
            "event_category" to "payment",
            "event_action" to "click",
            "direct_object_type" to "button",
            "direct_object_id" to "emProceed",
            "direct_object_property" to "Proceed",
            "indirect_object_type" to "payment_type",
            "indirect_object_id" to currentPaymentMethodType,
            "indirect_object_property" to if (currentPaymentMethodType == "bank_transfer") "vib" else "",
            "current_screen" to "checkout",
            "item_id" to courseData.productId,
            "item_name" to courseData.title,
            "item_category" to courseData.title,
            "item_price" to courseData.androidPrice,
            "item_revenue" to courseData.androidSellingPrice,
            "coupon" to (viewModel.voucherInfo?.code ?: ""),
            "promotion_id" to (viewModel.voucherInfo?.code ?: ""),
            "promotion_name" to (viewModel.voucherInfo?.description ?: ""),
        ))
    }

    /**
     * Only RESULT_OK is handled. A cancelled or failed child screen leaves this screen open.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK)
            when (requestCode) {
                // Success from these child flows ends this screen with RESULT_OK for its caller.
                REQUEST_INTERNET_METHOD, REQUEST_VIB_BANK_TRANSFER -> {
                    setResult(Activity.RESULT_OK)
                    finish()
                }

                REQUEST_PROMPT_PAY -> {
                    setResult(Activity.RESULT_OK)
                    finish()
                }

                REQUEST_COUNTER_SERVICE -> {
                    setResult(Activity.RESULT_OK)
                    finish()
                }

                // Returned from the payment web view
                TRANSACTION_REQUEST_CODE -> {
                    // Reads the first order of the checkout saved by gotoWebviewPaymentScreen, and
                    // uses an empty string when no checkout was saved.
                    val orderId: String = viewModel.checkout?.orders?.get(0)?.id ?: ""
                    // When the web view returns no payment_status extra, nothing further happens.
                    data?.getStringExtra("payment_status")?.let {
                        showPaymentResultActivity(PaymentStatus(it, orderId))
                    }
                }

                // Returned from the payment result screen
                PAYMENT_RESULT_REQUEST_CODE -> {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
    }

    private fun showPaymentResultActivity(paymentStatus: PaymentStatus) {
        // On "payment_success", this sets RESULT_OK and calls finish. The result screen below is
        // started in either case.
        if (paymentStatus.status == "payment_success") {
            setResult(Activity.RESULT_OK)
            finish()
        }
        val courseId = viewModel.courseData.productId
        val programId = viewModel.courseData.programId
        val productName = viewModel.courseData.title
        val orderId = paymentStatus.orderId
        // These extras come from newInstance and may be null when the caller left them out.
        val email = intent.getStringExtra(BundleKeys.EMAIL)
        val phoneNumber = intent.getStringExtra(BundleKeys.PHONE_NUMBER)
        val startDate = intent.getStringExtra("start_date")
        val endDate = intent.getStringExtra("end_date")
        // Its result comes back as PAYMENT_RESULT_REQUEST_CODE, which then closes this screen with RESULT_OK.
        startActivityForResult(
            PaymentResultActivity.newInstance(
                this,
                courseId,
                productName,
                orderId,
                programId,
                email,
                phoneNumber,
                false,
                startDate,
                endDate
            ), PAYMENT_RESULT_REQUEST_CODE
        )
    }

    override fun onDestroy() {
        // Detaching the adapter drops the RecyclerView's reference to it and its callbacks before
        // the activity is destroyed.
        binding.rvPaymentMethods.adapter = null
        super.onDestroy()
    }

    companion object {
        /**
         * Request codes for child screens, matched in onActivityResult. They are distinct from
         * each other.
         */
        const val REQUEST_INTERNET_METHOD = 1002
        const val REQUEST_PROMPT_PAY = 1003
        const val REQUEST_COUNTER_SERVICE = 1004
        const val REQUEST_VIB_BANK_TRANSFER = 1005
        /**
         * Country code compared with each method's countryCode to choose the card-token path and
         * the PromptPay path.
         */
        const val THA = "THA"
        fun newInstance(
            context: Context,
            courseData: CourseCheckoutInfo,
            applyVoucher: ApplyVoucher?,
            leadToken: String?,
            email: String? = null,
            phone: String? = null,
            startDate: String? = null,
            endDate: String? = null,
            originalPrice: Double,
            discount: Double = 0.0,
            couponDiscount: Double? = 0.0,
            couponDiscountApplied: Boolean = false,
            totalCoursePrice: Double? = 0.0,
            voucherInfo: Voucher?
        ): Intent {
            // The extra keys written here must match the ones read in setupViewModel and
            // showPaymentResultActivity. A key that differs is read back as null or its default.
            val intent = Intent(context, PaymentActivity::class.java)
            intent.putExtra("coupon", applyVoucher)
            intent.putExtra(BundleKeys.COURSE, courseData)
            intent.putExtra(BundleKeys.LEAD_TOKEN, leadToken)
            intent.putExtra(BundleKeys.EMAIL, email)
            intent.putExtra(BundleKeys.PHONE_NUMBER, phone)
            intent.putExtra("start_date", startDate)
            intent.putExtra("end_date", endDate)
            intent.putExtra("originalPrice", originalPrice)
            intent.putExtra("discount", discount)
            intent.putExtra("couponDiscount", couponDiscount)
            intent.putExtra("couponDiscountApplied", couponDiscountApplied)
            intent.putExtra("totalCoursePrice", totalCoursePrice)
            intent.putExtra("voucher_info", voucherInfo)
            return intent
        }
    }
}
