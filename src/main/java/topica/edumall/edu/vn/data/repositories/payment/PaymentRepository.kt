/*
 * Declares the payment operations: checkout, payment-method lookups keyed by currency code, the
 * user's own payment methods, vouchers per product and the gift status. Checkout and the
 * payment-method calls return ResourceState wrapped in Event, while vouchers and gift status
 * return a bare ResourceState. Errors and the user's payment methods are also exposed as
 * MutableLiveData that observers can watch.
 */
package topica.edumall.edu.vn.data.repositories.payment

import androidx.lifecycle.MutableLiveData
import topica.edumall.edu.vn.data.common.ErrorCode
import topica.edumall.edu.vn.data.entities.PaymentMethod
import topica.edumall.edu.vn.data.entities.PaymentMethodEntity
import topica.edumall.edu.vn.data.entities.baseEntities.Event
import topica.edumall.edu.vn.data.entities.baseEntities.ResourceState
import topica.edumall.edu.vn.data.entities.payment.Voucher
import topica.edumall.edu.vn.data.entities.payment.checkout.Checkout
import topica.edumall.edu.vn.data.entities.payment.checkout.CheckoutData

interface PaymentRepository {
    suspend fun checkout(checkoutData: CheckoutData): Event<ResourceState<Checkout>>

    /**
     * Mutable, so both implementations and callers can post an ErrorCode to it.
     */
    val error: MutableLiveData<ErrorCode>

    suspend fun getPaymentMethod(currencyCode: String): Event<ResourceState<List<PaymentMethod>>>

    suspend fun getPaymentMethodInternet(currencyCode: String): Event<ResourceState<List<PaymentMethod>>>

    suspend fun getUserPaymentMethod(): Event<ResourceState<List<PaymentMethodEntity>>>

    val userPaymentsMethods: MutableLiveData<List<PaymentMethodEntity>>

    /**
     * Vouchers are looked up per product, so callers pass the product's id string.
     */
    suspend fun getVouchers(productId: String): ResourceState<List<Voucher>>

    suspend fun isGiftActive(): ResourceState<Boolean>
}
