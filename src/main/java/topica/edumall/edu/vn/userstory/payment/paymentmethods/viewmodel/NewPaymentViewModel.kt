/*
 * Drives a payment screen. It loads the payment methods for a country, turns card details into an
 * Omise token, and submits a checkout built from the course, the applied voucher and the selected
 * method. Results reach the UI through LiveData, wrapped in Event and ResourceState.
 * isProgressVisible is set true before each request and false once its result or failure is
 * posted. setupData must run before getOmiseToken or checkoutPayment, since both read the lateinit
 * courseData; the caller sets paymentMethodData, leadToken and paymentDiscount before checkout.
 */
package topica.edumall.edu.vn.userstory.payment.paymentmethods.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import co.omise.android.api.Client
import co.omise.android.api.RequestListener
import co.omise.android.models.CardParam
import co.omise.android.models.Token

import kotlinx.coroutines.launch

import timber.log.Timber

import topica.edumall.edu.vn.data.entities.PaymentMethod
import topica.edumall.edu.vn.data.entities.PaymentMethodData
import topica.edumall.edu.vn.data.entities.baseEntities.Event
import topica.edumall.edu.vn.data.entities.baseEntities.ResourceState
import topica.edumall.edu.vn.data.entities.payment.ApplyVoucher
import topica.edumall.edu.vn.data.entities.payment.CardData
import topica.edumall.edu.vn.data.entities.payment.Voucher
import topica.edumall.edu.vn.data.entities.payment.checkout.Checkout
import topica.edumall.edu.vn.data.entities.payment.checkout.CheckoutData
import topica.edumall.edu.vn.data.entities.payment.checkout.CourseCheckoutInfo
import topica.edumall.edu.vn.data.repositories.payment.PaymentRepository

class NewPaymentViewModel(private val repository: PaymentRepository) : ViewModel() {

    /**
     * Set only by setupData; reading it before that throws UninitializedPropertyAccessException.
     */
    lateinit var courseData: CourseCheckoutInfo
    var applyVoucher: ApplyVoucher? = null
    var checkout: Checkout? = null

    /**
     * Updated with postValue, so it can be set from coroutines and request callbacks on any
     * thread.
     */
    val isProgressVisible: MutableLiveData<Boolean> = MutableLiveData()

    var cardData: CardData = CardData()
    var voucherInfo: Voucher? = null
    var paymentMethodData: PaymentMethodData? = null
    var leadToken: String? = null
    var totalPrice: Double = 0.0
    var paymentDiscount: Double = 0.0

    val paymentMethodsLiveData: MutableLiveData<Event<ResourceState<List<PaymentMethod>>>> = MutableLiveData()
    val paymentMethodsDataLiveData: MutableLiveData<List<PaymentMethodData>> = MutableLiveData()
    val checkoutPayment: MutableLiveData<Event<ResourceState<Checkout>>> = MutableLiveData()
    val omiseTokenFailure: MutableLiveData<String> = MutableLiveData()

    var phoneNumber: String? = null
    var productId: String = ""

    companion object {
        const val VIB = "VIB"
        const val CREDIT_CARD: String = "Credit/Debit Card"
        const val BANK_TRANSFER: String = "Bank Transfer"
        const val LOCAL_ATM_CARDS: String = "Local ATM Cards"
        const val TRUE_MONEY_WALLET: String = "True Money Wallet"
        const val MOMO_WALLET: String = "MOMO Wallet"
        const val INTERNET_BANKING: String = "Internet Banking"
        const val COUNTER_SERVICE: String = "Counter Service"
    }

    /**
     * Picks the repository call by isInternet and posts its result unchanged, with progress shown
     * while the call runs.
     */
    fun getPaymentMethods(countryCode: String, isInternet: Boolean = false) {
        Timber.e("Country Code : $countryCode")
        viewModelScope.launch {
            isProgressVisible.postValue(true)
            val resultState = if (!isInternet) repository.getPaymentMethod(countryCode)
            else repository.getPaymentMethodInternet(countryCode)

            paymentMethodsLiveData.postValue(resultState)
            isProgressVisible.postValue(false)
        }
    }

    fun setupData(courseData: CourseCheckoutInfo, voucher: ApplyVoucher?) {
        this.courseData = courseData
        this.applyVoucher = voucher
    }

    private val client = Client("YOUR_OMISE_PUBLIC_KEY")

    /**
     * On success the token id goes straight into checkoutPayment together with the course product
     * id, so progress stays on through both steps; on failure progress is hidden and the error
     * message is posted to omiseTokenFailure.
     */
    fun getOmiseToken(cardParam: CardParam) {
        val request = Token.CreateTokenRequestBuilder(cardParam).build()
        isProgressVisible.postValue(true)
        client.send(request, object : RequestListener<Token> {
            override fun onRequestSucceed(response: Token) {
                Timber.d("Token data is $response")
                Timber.d("Token id is ${response.id}")
                // A token without an id starts no checkout.
                response.id?.let {
                    checkoutPayment(
                        CheckoutData(
                            courseData.productId ,
                            omiseTokenId =  it
                        )
                    )
                }
            }

            override fun onRequestFailed(throwable: Throwable) {
                isProgressVisible.postValue(false)
                Timber.e("Omise exception is $throwable")
                omiseTokenFailure.postValue(throwable.localizedMessage)
            }
        })
    }

    /**
     * Fills checkoutData only when a payment method has been selected; without one it is sent to
     * the repository as given.
     */
    fun checkoutPayment(checkoutData: CheckoutData) {
        viewModelScope.launch {
            isProgressVisible.postValue(true)
            with(courseData) {
                // Inside this inner with, unqualified names resolve to checkoutData first, which
                // is why the view model's own leadToken and paymentDiscount need the labelled
                // this.
                with(checkoutData) {
                    paymentMethodData?.let {
                        // Example: androidSellingPrice 500.0 and a voucher discountAmt of 100.0
                        // give a transactionAmount of 400.0; with no voucher the discount is 0.0
                        // and the full price is charged.
                        val voucherDiscount = applyVoucher?.discountAmt ?: 0.0
                        val selling = courseData.androidSellingPrice - voucherDiscount
                        androidDiscountAmount = voucherDiscount
                        // toInt truncates, so a price of 499.9 is sent as 499.
                        androidSellingPrice = courseData.androidSellingPrice.toInt()
                        androidActualPrice = courseData.androidPrice.toInt()
                        currencyCode = courseData.countryCode
                        quantity = 1
                        paymentMethodId = it.paymentMethodId
                        // An empty userId maps to 0; otherwise it is parsed, so "12" gives 12, and
                        // a non-numeric id throws NumberFormatException.
                        userPaymentDetailId = if(it.userId.isEmpty()) 0 else it.userId.toInt()
                        transactionAmount = selling
                        saveCard = false
                        couponCode = applyVoucher?.couponCode ?: ""
                        leadToken = this@NewPaymentViewModel.leadToken
                        paymentMethodDiscountAmount = this@NewPaymentViewModel.paymentDiscount
                    }
                }
            }
            val resultState = repository.checkout(checkoutData)

            checkoutPayment.postValue(resultState)
            isProgressVisible.postValue(false)
        }
    }
}
