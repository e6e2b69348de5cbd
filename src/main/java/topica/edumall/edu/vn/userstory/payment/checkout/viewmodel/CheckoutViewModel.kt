/*
 * Holds the checkout state for one course and hands it to the screen through LiveData. setCourse
 * and a coupon returned through onActivityResult both go through showCoupon, which stores the
 * coupon and recomputes the shown total. setupBillingClient must run before checkoutCourse,
 * because the billing wrapper it creates is what reports back to onPurchasesUpdated.
 * onPurchasesUpdated builds CheckoutData from the stored course, coupon and lead token and passes
 * it to checkoutPayment. Repository calls run in viewModelScope and post their results, so
 * observers receive them on the main thread.
 */
package topica.edumall.edu.vn.userstory.payment.checkout.viewmodel

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import kotlinx.coroutines.launch
import topica.edumall.edu.vn.base.utils.PropertyAnalytics
import topica.edumall.edu.vn.billing.BillingClientWrapper
import topica.edumall.edu.vn.data.entities.baseEntities.Event
import topica.edumall.edu.vn.data.entities.baseEntities.ResourceState
import topica.edumall.edu.vn.data.entities.payment.ApplyVoucher
import topica.edumall.edu.vn.data.entities.payment.PaymentStatus
import topica.edumall.edu.vn.data.entities.payment.Voucher
import topica.edumall.edu.vn.data.entities.payment.checkout.Checkout
import topica.edumall.edu.vn.data.entities.payment.checkout.CheckoutData
import topica.edumall.edu.vn.data.entities.payment.checkout.CourseCheckoutInfo
import topica.edumall.edu.vn.data.entities.payment.checkout.LeadEntity
import topica.edumall.edu.vn.data.repositories.leads.UserLeadsRepository
import topica.edumall.edu.vn.data.repositories.payment.PaymentRepository
import topica.edumall.edu.vn.ui.viewmodels.DefaultRowViewModel

/**
 * Request codes for telling activity results apart; onActivityResult here acts only on
 * APPLY_COUPON_REQUEST_CODE.
 */
const val PAYMENT_METHOD_REQUEST_CODE = 9831
const val APPLY_COUPON_REQUEST_CODE = 9832
const val TRANSACTION_REQUEST_CODE = 9833
const val PAYMENT_RESULT_REQUEST_CODE = 9834

/**
 * The checkout of one course: its prices, an applied coupon, the guest's contact and the purchase
 * through Google Play, whose receipt is sent with the order.
 */
class CheckoutViewModel(
    private val repository: PaymentRepository,
    private val leadsRepository: UserLeadsRepository,
    analytics: PropertyAnalytics
) : ViewModel(), PurchasesUpdatedListener {
    /**
     * Set only through setCourse. While it is null, onPurchasesUpdated sends no order and
     * captureContact fails on its non-null assertion.
     */
    var courseData: CourseCheckoutInfo? = null
    var name = ""
    var email = ""
    var phone = ""
    /**
     * Passed unchanged into the order's CheckoutData and may be null.
     */
    var leadToken: String? = null
    var originalPrice = 0.0
    var discount = 0.0
    var couponDiscount = 0.0
    var couponDiscountApplied = false
    var totalCoursePrice = 0.0
    var applyVoucher: ApplyVoucher? = null
    var voucher: Voucher? = null

    val course = MutableLiveData<CourseCheckoutInfo?>()
    val applyCoupon = MutableLiveData<DefaultRowViewModel>()
    val applyCouponRow = MutableLiveData<Double?>()
    val discountRow = MutableLiveData<Double>()
    val totalPrice = MutableLiveData<Double?>()
    val progressVisible = MutableLiveData<Boolean?>()
    val errorMessage = MutableLiveData<String>()
    val paymentStatusLiveData = MutableLiveData<PaymentStatus?>()
    val isGiftAvailable = MutableLiveData<ResourceState<Boolean>>()
    val liveCoupons = MutableLiveData<ResourceState<List<Voucher>>>()
    val captureContactLiveData = MutableLiveData<ResourceState<LeadEntity>>()
    val checkoutPayment = MutableLiveData<Event<ResourceState<Checkout>>>()

    private var billingClientWrapper: BillingClientWrapper? = null

    fun setupBillingClient(context: Context) {
        // Only the first call creates and connects the wrapper; later calls keep the existing
        // connection.
        if (billingClientWrapper == null) {
            billingClientWrapper = BillingClientWrapper(context, this).apply { startConnection() }
        }
    }

    fun setCourse(context: Context, course: CourseCheckoutInfo) {
        // A course equal by == to the stored one returns early, so an applied coupon is kept. A
        // different course clears the coupon, and its total becomes its selling price.
        if (courseData == course) return
        courseData = course
        this.course.value = course
        showCoupon(null, null)
    }

    fun checkGiftAvailable() {
        viewModelScope.launch { isGiftAvailable.postValue(repository.isGiftActive()) }
    }

    fun loadCoupons(productId: String) {
        viewModelScope.launch { liveCoupons.postValue(repository.getVouchers(productId)) }
    }

    fun captureContact() {
        viewModelScope.launch {
            // The non-null assertion requires setCourse to have run first.
            captureContactLiveData.postValue(leadsRepository.captureContact(courseData!!.productId, name, email, phone))
        }
    }

    /** Opens Google Play's purchase of the course; the order is sent once the purchase comes back. */
    fun checkoutCourse(androidProductId: String, activity: Activity) {
        // Does nothing while the wrapper is null, that is, before setupBillingClient. A failure
        // reported through the callback is posted as error text.
        billingClientWrapper?.purchase(activity, androidProductId) { errorMessage.postValue(it.debugMessage) }
    }

    override fun onPurchasesUpdated(result: BillingResult, purchases: MutableList<Purchase>?) {
        // Only the first purchase in PURCHASED state is used, so a pending purchase does not send
        // an order.
        val purchase = purchases?.firstOrNull { it.purchaseState == Purchase.PurchaseState.PURCHASED }
        // An order needs both an OK code and a purchased item. A user cancel stays silent, and
        // every other outcome, including OK without a purchased item, posts the billing message.
        if (result.responseCode == BillingClient.BillingResponseCode.OK && purchase != null) {
            val course = courseData ?: return
            // toInt drops the fraction of each price, so 199.99 is sent as 199. The discount is
            // sent as the negative of couponDiscount, and the receipt is the purchase's original
            // JSON.
            checkoutPayment(CheckoutData(
                course.productId,
                androidActualPrice = course.androidPrice.toInt(),
                androidSellingPrice = course.androidSellingPrice.toInt(),
                androidDiscountAmount = -couponDiscount,
                currencyCode = course.countryCode,
                transactionAmount = totalCoursePrice,
                receipt = purchase.originalJson,
                couponCode = applyVoucher?.couponCode ?: "",
                leadToken = leadToken
            ))
        } else if (result.responseCode != BillingClient.BillingResponseCode.USER_CANCELED) {
            errorMessage.postValue(result.debugMessage)
        }
    }

    fun checkoutPayment(data: CheckoutData) {
        viewModelScope.launch {
            // The progress flag is raised before the repository call and lowered after its result
            // is posted; postValue keeps that order for observers.
            progressVisible.postValue(true)
            checkoutPayment.postValue(repository.checkout(data))
            progressVisible.postValue(false)
        }
    }

    fun onRemoveCoupons(context: Context) = showCoupon(null, null)

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a successful coupon result that carries data is handled; a cancelled or empty
        // result leaves the current coupon in place.
        if (requestCode == APPLY_COUPON_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            showCoupon(data.getParcelableExtra("coupon"), data.getParcelableExtra("voucher_info"))
        }
    }

    /** The total is the selling price less the coupon's discount. */
    private fun showCoupon(coupon: ApplyVoucher?, voucherInfo: Voucher?) {
        applyVoucher = coupon
        voucher = voucherInfo
        // The row gets the coupon code as its title and is marked applied only when a coupon is
        // present.
        applyCoupon.value = DefaultRowViewModel(title = coupon?.couponCode, isCouponApplied = coupon != null)
        applyCouponRow.value = coupon?.discountAmt
        // For example, a selling price of 500000 and a discountAmt of 50000 give 450000. Without a
        // coupon, the total equals the selling price.
        totalPrice.value = (courseData?.androidSellingPrice ?: 0.0) - (coupon?.discountAmt ?: 0.0)
    }
}
