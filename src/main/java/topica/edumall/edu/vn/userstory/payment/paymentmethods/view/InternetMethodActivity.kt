/*
 * Lets the user pick an internet banking method for one course, then pays for it through a web
 * page. setup runs the toolbar, the view model and the views in that order. The view model loads
 * the methods for the stored country code; the activity turns them into PaymentMethodData and
 * posts them back to the view model, whose list LiveData fills the adapter. Tapping a row records
 * the choice, and Next then requests a checkout whose payment URL opens in a web view. Results
 * from the web view and from the result screen are routed by request code in onActivityResult.
 */
package topica.edumall.edu.vn.userstory.payment.paymentmethods.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import org.koin.android.ext.android.inject
import timber.log.Timber
import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.base.abstracts.BaseViewBindingActivity
import topica.edumall.edu.vn.base.extensions.handleApiFailureCases
import topica.edumall.edu.vn.base.extensions.observe
import topica.edumall.edu.vn.base.extensions.observeEvent
import topica.edumall.edu.vn.common.BundleKeys
import topica.edumall.edu.vn.common.GlobalPref
import topica.edumall.edu.vn.data.entities.PaymentMethod
import topica.edumall.edu.vn.data.entities.PaymentMethodData
import topica.edumall.edu.vn.data.entities.baseEntities.ResourceState
import topica.edumall.edu.vn.data.entities.payment.ApplyVoucher
import topica.edumall.edu.vn.data.entities.payment.CardDataType
import topica.edumall.edu.vn.data.entities.payment.PaymentStatus
import topica.edumall.edu.vn.data.entities.payment.checkout.Checkout
import topica.edumall.edu.vn.data.entities.payment.checkout.CheckoutData
import topica.edumall.edu.vn.data.entities.payment.checkout.CourseCheckoutInfo
import topica.edumall.edu.vn.data.repositories.payment.PaymentRepository
import topica.edumall.edu.vn.databinding.ActivityInternetMethodBinding
import topica.edumall.edu.vn.userstory.payment.checkout.viewmodel.PAYMENT_RESULT_REQUEST_CODE
import topica.edumall.edu.vn.userstory.payment.checkout.viewmodel.TRANSACTION_REQUEST_CODE
import topica.edumall.edu.vn.userstory.payment.paymentmethods.adapter.PaymentMethodsAdapter
import topica.edumall.edu.vn.userstory.payment.paymentmethods.viewmodel.NewPaymentViewModel
import topica.edumall.edu.vn.userstory.payment.paymentmethods.viewmodel.NewPaymentViewModelFactory
import topica.edumall.edu.vn.userstory.payment.paymentresult.PaymentResultActivity
import topica.edumall.edu.vn.userstory.payment.webview.PaymentWebviewActivity

/**
 * Expects a course extra and an optional coupon extra, so it should be started with the Intent
 * built by newInstance.
 */
class InternetMethodActivity : BaseViewBindingActivity<ActivityInternetMethodBinding>() {

    private lateinit var viewModel: NewPaymentViewModel
    lateinit var adapter: PaymentMethodsAdapter
    private val paymentRepository: PaymentRepository by inject()
    private val pref: GlobalPref by inject()

    /**
     * Stays null until a row is tapped; while it is null, Next does nothing and a successful
     * checkout does not open the web view.
     */
    var selectedPaymentMethod : PaymentMethodData? = null

    /**
     * Card input is only logged: the type goes to the log, the entered data does not.
     */
    private val onCreditCardDataChange : (String, CardDataType) -> Unit = {data, type ->
        Timber.d("Card data changed : $type")
    }

    // Wallet payments are not offered on this screen
    private val onTrueMoneyClick : (String) -> Unit = { phoneNumber ->
    }

    override val contentView: Int = R.layout.activity_internet_method


    override fun setBinding(layoutInflater: LayoutInflater): ActivityInternetMethodBinding {
        return ActivityInternetMethodBinding.inflate(layoutInflater)
    }

    /**
     * setupViewModel runs before initViews because the row callback and the Next listener set up
     * there write into viewModel.
     */
    override fun setup() {
        setToolBar()
        setupViewModel()
        initViews()
    }

    private fun initViews() {
        // The adapter gets three callbacks: row selection, the empty wallet handler and the
        // card-data logger.
        adapter = PaymentMethodsAdapter(onClick, onTrueMoneyClick, onCreditCardDataChange)
        binding.rvPaymentMethods.adapter = adapter
        binding.btnNext.setOnClickListener {
            if(selectedPaymentMethod != null)
            // CheckoutData holds only the course's productId; the chosen method is kept in
            // viewModel.paymentMethodData, which onClick sets.
            viewModel.checkoutPayment(CheckoutData(productId = viewModel.courseData.productId))


        }
    }

    /**
     * Stores the selection twice: the view model copy holds the chosen method, and the activity
     * copy gates both the Next button and the web view step.
     */
    private val onClick: (PaymentMethodData) -> Unit = { paymentMethod ->
        viewModel.paymentMethodData = paymentMethod
        selectedPaymentMethod = paymentMethod
    }


    private fun setupViewModel() {
        NewPaymentViewModelFactory.inject(paymentRepository)
        viewModel = ViewModelProvider(
            this,
            NewPaymentViewModelFactory
        ).get(NewPaymentViewModel::class.java)
        // The course extra is required, and a missing one throws here through !!; the coupon extra
        // may be null.
        val courseData = intent.getParcelableExtra<CourseCheckoutInfo>(BundleKeys.COURSE)!!
        val couponData = intent.getParcelableExtra<ApplyVoucher?>("coupon")
        viewModel.setupData(courseData, couponData)

        Timber.e("Country Code : "+pref.countryCode)
        val countryCode = pref.countryCode

        // When no country code is stored, the list is requested for "VNM".
        viewModel.getPaymentMethods(countryCode ?: "VNM", true)

        setupObserver()
    }

    private fun setupObserver() {
        observe(this, viewModel.isProgressVisible) { isLoading ->
            showLoading(isLoading)
        }

        observeEvent(this, viewModel.paymentMethodsLiveData) { response ->
            when (response) {
                is ResourceState.Success -> {
                    Timber.d(" Payment Methods Success ${response.body}")
                    // The raw list is not shown directly; it is first reshaped by
                    // organisePaymentMethodsData.
                    organisePaymentMethodsData(response.body)
                }
                is ResourceState.Failure -> {
                    // Failures of both requests go through the shared handler, and the list is
                    // left as it was.
                    handleApiFailureCases(this, response)

                }
            }
        }

        // This LiveData is filled by organisePaymentMethodsData, not straight from the repository
        // response.
        observe(this, viewModel.paymentMethodsDataLiveData) {paymentMethodsData ->
            adapter.submitList(paymentMethodsData)
        }

        observeEvent(this, viewModel.checkoutPayment) { result ->
            when (result) {
                is ResourceState.Success -> {
                    if (selectedPaymentMethod != null) {
                        gotoWebviewPaymentScreen(result.body)
                    }
                }
                is ResourceState.Failure -> {
                    handleApiFailureCases(this, result)
                }
            }
        }
    }


    /**
     * Copies each PaymentMethod into a PaymentMethodData in the same order. The first two fields
     * are left empty, and the name is passed both by position and as paymentMethodName. An empty
     * input posts an empty list, which clears the adapter.
     */
    private fun organisePaymentMethodsData(paymentMethods: List<PaymentMethod>) {

        val newPaymentMethodsList = ArrayList<PaymentMethodData>()

        paymentMethods.forEach { paymentMethod ->


            val newPaymentMethodData = PaymentMethodData(
                "",
                "",
                paymentMethod.id,
                paymentMethod.paymentMethodName,
                paymentMethod.description,
                paymentMethod.paymentMethodType,
                paymentMethodName = paymentMethod.paymentMethodName,
                countryCode = paymentMethod.countryCode,
                image = paymentMethod.image
            )
            newPaymentMethodsList.add(newPaymentMethodData)
        }

        // postValue delivers the list on the main thread at a later dispatch instead of at once,
        // so the adapter is updated after this method returns.
        viewModel.paymentMethodsDataLiveData.postValue(newPaymentMethodsList)
    }


    companion object {

        /**
         * The extra keys must match the ones setupViewModel reads: "coupon" for the voucher, which
         * may be null, and BundleKeys.COURSE for the course.
         */
        fun newInstance(
            context: Context,
            courseData: CourseCheckoutInfo,
            voucher: ApplyVoucher?
        ): Intent {
            val intent = Intent(context, InternetMethodActivity::class.java)
            intent.putExtra("coupon", voucher)
            intent.putExtra(BundleKeys.COURSE, courseData)
            return intent
        }


        const val BANGKOK_BANK = "Bangkok Bank"
        const val KRUNGSRI_BANK = "Krungsri Bank"
        const val KRUNGTHAI_BANK = "Krungthai Bank"
        const val SIAM_COMMERCIAL_BANK = "Siam Commercial Bank"

    }


    /**
     * Shows the back arrow with the ic_back_22dp icon and the internet banking title.
     */
    private fun setToolBar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back_22dp)
        supportActionBar?.title = getString(R.string.internet_banking_title)
    }


    private fun gotoWebviewPaymentScreen(body: Checkout) {
        // Keeps the checkout so onActivityResult can read its first order id once the web view
        // returns.
        viewModel.checkout = body
        startActivityForResult(
            PaymentWebviewActivity.getInstance(this, body.paymentUrl),
            TRANSACTION_REQUEST_CODE,
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A non-OK result from either screen is ignored, and the user stays on this screen.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // back from the payment web view
                TRANSACTION_REQUEST_CODE -> {
                    val paymentStatus: String?
                    val orderId = viewModel.checkout?.orders?.get(0)?.id ?: ""
                    paymentStatus = data?.getStringExtra("payment_status")
                    // If the web view returns no "payment_status" extra, nothing further opens.
                    if (paymentStatus != null) {
                        showPaymentResultActivity(PaymentStatus(paymentStatus, orderId))
                    }
                }

                // back from the payment result screen
                PAYMENT_RESULT_REQUEST_CODE -> {
                    // The result screen finished with OK, so this screen passes OK on to its own
                    // caller and closes.
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
        }
    }


    private fun showPaymentResultActivity(paymentStatus: PaymentStatus) {
        if(paymentStatus.status == "payment_success") {
            setResult(Activity.RESULT_OK)
            finish()
        }
        // The result screen gets the course's productId and title plus the order id, and it
        // reports back under PAYMENT_RESULT_REQUEST_CODE.
        startActivityForResult(
            PaymentResultActivity.newInstance(
                this,
                viewModel.courseData.productId,
                viewModel.courseData.title,
                paymentStatus.orderId
            ),
            PAYMENT_RESULT_REQUEST_CODE
        )
    }

}
