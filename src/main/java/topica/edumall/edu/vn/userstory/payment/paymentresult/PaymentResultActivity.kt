/*
 * Shows the result of a checkout order and steers the user to the next screen. The launching
 * Intent supplies product, order, contact and date details; if it carries an order id, the view
 * model is asked for the order status. Each status reply is mapped to one of three status strings
 * that sets up the layout and fires analytics events. setup must create the view model before
 * initView writes into it. The shared paymentStatus string is then read by the main button, the
 * home link, the back press and the toolbar to choose between course detail, sign-in, sign-up, a
 * refresh or simply closing.
 */
package topica.edumall.edu.vn.userstory.payment.paymentresult

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.MenuItem
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import timber.log.Timber
import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.base.abstracts.BaseViewBindingActivity
import topica.edumall.edu.vn.base.extensions.getColorFromRes
import topica.edumall.edu.vn.base.extensions.handleApiFailureCases
import topica.edumall.edu.vn.base.extensions.observe
import topica.edumall.edu.vn.base.extensions.setSafeOnClickListener
import topica.edumall.edu.vn.base.extensions.setVisibility
import topica.edumall.edu.vn.base.utils.PropertyAnalytics
import topica.edumall.edu.vn.base.utils.UserEvents
import topica.edumall.edu.vn.base.utils.Utils
import topica.edumall.edu.vn.common.BundleKeys
import topica.edumall.edu.vn.common.GlobalPref
import topica.edumall.edu.vn.data.common.getColorCompat
import topica.edumall.edu.vn.data.entities.baseEntities.ResourceState
import topica.edumall.edu.vn.data.entities.userstory.myorders.PaymentStatus
import topica.edumall.edu.vn.data.repositories.userstory.myorders.MyOrderRepository
import topica.edumall.edu.vn.databinding.ActivityPaymentResultBinding
import topica.edumall.edu.vn.userstory.coursedetails.views.CourseDetailActivity
import topica.edumall.edu.vn.userstory.home.views.HomeActivity
import topica.edumall.edu.vn.userstory.payment.gift.getgift.GetGiftActivity
import topica.edumall.edu.vn.userstory.payment.viewmodels.PaymentResultViewModel
import topica.edumall.edu.vn.userstory.signin.views.SignInActivity
import topica.edumall.edu.vn.userstory.signup.views.SignUpActivity
import unnamed.PaymentResultViewModelFactory
import java.util.concurrent.TimeUnit

/**
 * Kept on screen until the user acts, so that paymentStatus, set by the status observer, decides
 * what each control does.
 */
class PaymentResultActivity : BaseViewBindingActivity<ActivityPaymentResultBinding>() {
    override val contentView: Int
        get() = R.layout.activity_payment_result
    /**
     * Created in setupViewModel; initView writes intent data into it, so setupViewModel has to run
     * first.
     */
    private lateinit var viewModel: PaymentResultViewModel
    /**
     * When the Intent has no order id, no status request is made: paymentStatus stays empty and
     * the main button only closes the screen.
     */
    private var orderId: String? = null
    /**
     * Assigned in initView with orEmpty, so it is an empty string rather than null when the extra
     * is missing.
     */
    lateinit var productId: String
    lateinit var productName: String
    /**
     * Empty until the first successful status reply. After that it is one of "payment_success",
     * "payment_process" or "payment_failure", and every click and back handler compares against
     * these literals.
     */
    private var paymentStatus = ""

    private val analytics: PropertyAnalytics by inject()
    private val myOrdersRepository: MyOrderRepository by inject()
    private val pref: GlobalPref by inject()
    /**
     * Read once on first use, so the login state seen then is kept for the life of this screen.
     */
    private val isUserLoggedIn: Boolean by lazy {
        pref.isLoggedIn()
    }

    /**
     * The order matters: the toolbar binding, then the view model and its observers, then the
     * intent data that fills the view model and may start the request, then the click listeners.
     */
    override fun setup() {
        setToolBar()
        setupViewModel()
        initView()
        setupListener()
    }

    private fun initView() {
        productId = intent.getStringExtra("productCheckoutId").orEmpty()
        productName = intent.getStringExtra("productCheckoutName").orEmpty()
        orderId = intent.getStringExtra("payment_order_id")
        viewModel.programId = intent.getStringExtra(BundleKeys.PROGRAM_ID).orEmpty()
        viewModel.email = intent.getStringExtra(BundleKeys.EMAIL).orEmpty()
        viewModel.phone = intent.getStringExtra(BundleKeys.PHONE_NUMBER).orEmpty()
        // Both dates are parsed with the pattern yyyy-MM-dd'T'HH:mm:ss. A missing start falls back
        // to the current UTC time, and a missing end to start plus six days, so a start of 0 gives
        // an end of 518,400,000 ms.
        viewModel.startDateMillis =
            intent.getStringExtra("start_date")?.run {
                Utils.convertFormattedDateToMillis(this, "yyyy-MM-dd'T'HH:mm:ss")
            } ?: Utils.getCurrentTimeInUtc()
        viewModel.endDateMillis =
            intent.getStringExtra("end_date")?.run {
                Utils.convertFormattedDateToMillis(this, "yyyy-MM-dd'T'HH:mm:ss")
            } ?: (viewModel.startDateMillis + TimeUnit.DAYS.toMillis(6))
        viewModel.isVibPayment = intent.getBooleanExtra("is_vib_payment", false)
        orderId?.let {
            // Shows the progress indicator, waits 800 ms, then requests the status. The coroutine
            // runs in lifecycleScope, so it is cancelled if the activity is destroyed during the
            // wait.
            lifecycleScope.launch {
                viewModel.progress.postValue(true)
                delay(800L)
                viewModel.getData(it)
            }

        }
    }

    private fun setupViewModel() {
        // The factory is an object that needs the repository handed to it before ViewModelProvider
        // asks it to build the view model.
        PaymentResultViewModelFactory.inject(myOrdersRepository)
        viewModel = ViewModelProvider(this, PaymentResultViewModelFactory).get(
            PaymentResultViewModel::class.java
        )

        observe(viewModel.orderStatusLiveData) { resource ->
            when (resource) {
                is ResourceState.Success -> {
                    Timber.d("666 order status ${resource.body}")
                    // Falls back to false when the body or its lead is missing, which later routes
                    // a logged-out user to sign-up instead of sign-in.
                    viewModel.userAlreadyExists = resource.body?.lead?.existingUser ?: false
                    // A reply without a payment status leaves paymentStatus and the layout
                    // unchanged.
                    resource.body?.paymentStatus?.let {
                        // Only COMPLETED and PROCESSING count as success and pending. Every other
                        // status value is treated as a failure, and each branch also sends the
                        // result-view analytics event.
                        paymentStatus = when (it) {
                            PaymentStatus.COMPLETED -> {
                                sendProceedButtonMoEngageAnalytics("success")
                                "payment_success"
                            }
                            PaymentStatus.PROCESSING -> {
                                sendProceedButtonMoEngageAnalytics("pending")
                                "payment_process"
                            }
                            else -> {
                                sendProceedButtonMoEngageAnalytics("failed")
                                "payment_failure"
                            }
                        }
                        // Runs on every successful reply, so a refresh from the pending state
                        // redraws the layout and sends the purchase event again.
                        setupStatusView()
                    }
                }
                is ResourceState.Failure -> {
                    handleApiFailureCases(resource)
                }
            }
        }
        observe(viewModel.progress) {
            showLoading(it)
        }
    }

    private fun setupListener() {
        binding.btnPaymentNext.setSafeOnClickListener {
            Timber.d("666 userLoggedIn $isUserLoggedIn alreadyExists ${viewModel.userAlreadyExists} email: ${viewModel.email}")
            // The button's action depends on the status string last set by the observer. An empty
            // string, from a missing order id or a reply still pending, falls to the else branch
            // and just closes.
            when (paymentStatus) {
                "payment_success" -> {
                    // A logged-in user goes to course detail, opened in program mode when a
                    // program id was passed.
                    if (isUserLoggedIn) {
                        if (!viewModel.programId.isNullOrBlank()) {
                            startActivity(
                                CourseDetailActivity.newInstance(
                                    this,
                                    productId,
                                    fromProgram = true
                                )
                            )
                        } else
                            startActivity(
                                CourseDetailActivity.newInstance(
                                    this,
                                    productId
                                )
                            )
                        // RESULT_OK is set only for the logged-in path. A logged-out user finishes
                        // without a result.
                        setResult(Activity.RESULT_OK)
                    } else {
                        // These intents clear the task, so sign-in or sign-up becomes the only
                        // screen left. If neither email nor phone is present, no screen is opened
                        // and finish below just closes this one.
                        if (viewModel.userAlreadyExists) {
                            startActivity(
                                SignInActivity.newInstance(
                                    this,
                                    viewModel.email,
                                    viewModel.phone
                                ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            )
                        } else if (!viewModel.email.isNullOrBlank() || !viewModel.phone.isNullOrBlank()) {
                            startActivity(
                                SignUpActivity.newInstance(
                                    this,
                                    viewModel.email,
                                    viewModel.phone
                                ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            )
                        }
                    }
                    // Runs on every success path, whichever screen was opened.
                    finish()
                }
                "payment_process" -> {
                    // A pending VIB payment has no refresh. Its button is labelled home by
                    // setupStatusView, and it returns RESULT_OK and closes.
                    if (viewModel.isVibPayment) {
                        setResult(Activity.RESULT_OK)
                        finish()
                        return@setSafeOnClickListener
                    }
                    // Re-requests the status immediately, without the 800 ms delay or the progress
                    // flag used in initView.
                    orderId?.let {
                        viewModel.getData(it)
                    }
                }
                "payment_failure" -> {
                    finish()
                }
                else -> {
                    finish()
                }
            }
        }
        binding.tvHome.setSafeOnClickListener {
            // Home is opened only after a success. In the other states the link just closes the
            // screen.
            if (paymentStatus == "payment_success") {
                startActivity(
                    HomeActivity.newInstance(this).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                )
            }
            finish()
        }
        binding.tvTryAgain.setSafeOnClickListener {
            finish()
        }
    }

    /**
     * The timestamp is taken when the event is sent, not when the payment happened.
     */
    private fun sendPurchaseEvent(purchaseEvent: UserEvents) {
        analytics.fireUserEvent(
            purchaseEvent,
            bundleOf(
                "product_id" to productId,
                "timestamp" to System.currentTimeMillis().toString()
            ),
            true
        )
    }

    /**
     * Configures the layout for the current paymentStatus. The three branches cover failure,
     * success and everything else, which in practice is the processing state.
     */
    private fun setupStatusView() {
        if (paymentStatus == "payment_failure") {
            binding.tvPaymentResult.setText(getString(R.string.payment_failed))
            binding.tvPaymentDescription.setText(getString(R.string.your_transaction_could_not_proceed))
            binding.tvHome.setVisibility(false)
            binding.tvTryAgain.setVisibility(true)
            binding.imgPaymentResult.setImageResource(R.drawable.ic_sad)
            binding.btnPaymentNext.setText(getString(R.string.choose_another_payment_method))
            sendPurchaseEvent(UserEvents.PURCHASE_FAILED)
        } else if (paymentStatus == "payment_success") {
            /*
            In case of successful order and user is logged in:
            - Offer to start learning the course

            In case of successful order and user is not logged in:
            - Not found: Sign up with email / mobile phone
            - Found: Sign in with email / mobile phone
             */
            if (isUserLoggedIn) {
                binding.tvHome.setText(getString(R.string.homepage))
                // Program purchases hide the home link and show the access period. Both dates are
                // formatted as dd MMM yyyy from the millis computed in initView.
                if (!viewModel.programId.isNullOrBlank()) {
                    binding.tvHome.setVisibility(false)
                    binding.btnPaymentNext.setText(getString(R.string.start_learning))
                    binding.llDateContainer.setVisibility(true)
                    binding.tvStartRightAway.setVisibility(true)
                    binding.tvStartDate.setText(
                        Utils.convertMillisToFormattedDate(
                            viewModel.startDateMillis,
                            "dd MMM yyyy"
                        )
                    )
                    binding.tvEndDate.setText(
                        Utils.convertMillisToFormattedDate(
                            viewModel.endDateMillis,
                            "dd MMM yyyy"
                        )
                    )
                } else {
                    binding.tvHome.setText(getString(R.string.homepage))
                    binding.btnPaymentNext.setText(getString(R.string.start_learning_course))
                }
            } else {
                // A logged-out user sees account text whose wording, like the button label,
                // depends on whether the status reply marked the buyer as an existing user.
                binding.tvHome.setVisibility(false)
                binding.tvAccountInfo.setVisibility(true)
                binding.tvAccountInfo.setText(
                    if (viewModel.userAlreadyExists) getString(R.string.we_fond_your_account) else getString(
                        R.string.create_account_to_start_course
                    )
                )
                binding.btnPaymentNext.setText(
                    if (viewModel.userAlreadyExists) getString(R.string.sign_in) else getString(
                        R.string.create_account
                    )
                )
            }
            binding.tvPaymentResult.setText(getString(R.string.order_successful))
            binding.tvPaymentResult.setTextColor(getColorCompat(R.color.white))
            binding.tvPaymentDescription.setText(
                String.format(
                    getString(R.string.successful_order_message),
                    productName
                )
            )
            binding.imgPaymentResult.setImageResource(R.drawable.ic_check_circle)
            binding.imgPaymentResult.setImageTintList(
                ColorStateList.valueOf(
                    getColorFromRes(this, R.color.dark_green)
                )
            )

            // Sent each time a success reply is drawn.
            sendPurchaseEvent(UserEvents.PURCHASE_SUCCESSFUL)

            /** Go to Get Gift Screen */
            val isHaveGift = pref.getGiftAvailability()
            // When the preference reports a gift, the gift screen opens on top right away. This
            // happens only if an order id exists, since the gift screen is built from it.
            if (isHaveGift) {
                orderId?.let {
                    startActivity(GetGiftActivity.getInstance(this, it, productName))
                }
            }
        } else {
            /**
             * In case of payment pending
             */
            binding.imgPaymentResult.setImageResource(R.drawable.ic_download_process)
            sendPurchaseEvent(UserEvents.PURCHASE_PROCESSING)
            // VIB payments are described as an order still processing, and the main button closes
            // the screen. Other pending payments offer a refresh that asks for the status again.
            if (viewModel.isVibPayment) {
                binding.tvPaymentResult.setText(getString(R.string.order_processing))
                binding.tvPaymentDescription.setText(
                    String.format(
                        getString(R.string.successful_order_message),
                        productName
                    )
                )
                binding.tvOrderInProcessInfo.setVisibility(true)
                binding.tvHome.setVisibility(false)
                binding.tvAccountInfo.setVisibility(true)
                binding.tvAccountInfo.setText(getString(R.string.dont_worry_we_will_notify_you))
                binding.btnPaymentNext.setText(getString(R.string.home))
            } else {
                binding.tvPaymentResult.setText(getString(R.string.payment_processing))
                binding.tvPaymentDescription.setText(getString(R.string.transaction_is_in_process_of_completion))
                binding.tvHome.setVisibility(false)
                binding.btnPaymentNext.setText(getString(R.string.refresh))
            }
        }
    }

    private fun setToolBar() {
        // The toolbar uses a close icon and an empty title. Its home item is handled in
        // onOptionsItemSelected and onSupportNavigateUp.
        setSupportActionBar(binding.toolbarApplyCoupon)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close_24dp)
        supportActionBar?.title = ""
    }

    /**
     * Routes up navigation through onBackPressed, so a successful order still opens course detail
     * before the screen closes.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * After a success, the toolbar home item opens the course detail and closes this screen.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                if (paymentStatus == "payment_success") {
                    successfulFinishActivity()
                    finish()
                    return true
                }
            }
        }
        // Home presses in any other state, and all other items, go to the default handling.
        return super.onOptionsItemSelected(item)
    }

    /**
     * Opens course detail in the same way as the main button's logged-in path, without setting a
     * result and without closing this screen; callers close it themselves.
     */
    private fun successfulFinishActivity() {
        if (!viewModel.programId.isNullOrBlank()) {
            startActivity(
                CourseDetailActivity.newInstance(
                    this,
                    productId,
                    fromProgram = true
                )
            )
        } else
            startActivity(
                CourseDetailActivity.newInstance(
                    this,
                    productId
                )
            )
    }

    /**
     * After a success, course detail is opened first and the default back action then closes this
     * screen. In every other state back simply closes it.
     */
    override fun onBackPressed() {
        if (paymentStatus == "payment_success")
            successfulFinishActivity()
        super.onBackPressed()
    }

    override fun setBinding(layoutInflater: LayoutInflater) =
        ActivityPaymentResultBinding.inflate(layoutInflater)

    /**
     * Sent from the status observer each time a reply carries a status, with result set to
     * success, pending or failed. The product name is used for the indirect object property, the
     * item name and the item category.
     */
    private fun sendProceedButtonMoEngageAnalytics(result: String) {
        analytics.fireMoEngageEvent(
            UserEvents.PAYMENT_RESULT_VIEW,
            bundleOf(
                "event_category" to "payment",
                "event_action" to "view",
                "direct_object_type" to "page",
                "direct_object_id" to "payment_result",
                "direct_object_property" to result,
                "indirect_object_type" to "payment_type",
                "indirect_object_id" to productId,
                "indirect_object_property" to productName,
                "current_screen" to "checkout",
                "item_id" to productId,
                "item_name" to productName,
                "item_category" to productName,
            )
        )
    }

    companion object {
        /**
         * The extra keys must match those read in initView. The start and end dates, when given,
         * must use the yyyy-MM-dd'T'HH:mm:ss pattern that initView parses.
         */
        fun newInstance(
            context: Context, productId: String, productName: String, orderId: String? = null,
            programId: String = "", email: String? = null, phone: String? = null, vib: Boolean = false,
            startDate: String? = null, endDate: String? = null
        ) =
            Intent(context, PaymentResultActivity::class.java).apply {
                putExtra("productCheckoutId", productId)
                putExtra(BundleKeys.PROGRAM_ID, programId)
                putExtra("productCheckoutName", productName)
                putExtra("payment_order_id", orderId)
                putExtra(BundleKeys.EMAIL, email)
                putExtra(BundleKeys.PHONE_NUMBER, phone)
                putExtra("is_vib_payment", vib)
                putExtra("start_date", startDate)
                putExtra("end_date", endDate)
            }
    }
}
