/*
 * Implements the payment repository by sending GraphQL queries and mutations through the wrapped
 * Apollo client and turning each response into a ResourceState with mapToEntity and a mapper built
 * fresh for that call. Payment-method, checkout and user-method results are wrapped in Event,
 * while the gift flag and the voucher list come back as plain ResourceState. No method depends on
 * another having run first, and the calls share no request state.
 */
package topica.edumall.edu.vn.data.repositories.payment

import androidx.lifecycle.MutableLiveData

import topica.CheckoutCoursePaymentMutation
import topica.GetActiveGiftQuery
import topica.GetPaymentMethodInternetQuery
import topica.GetPaymentMethodQuery
import topica.GetVauchersQuery
import topica.PaymentMethodsQuery
import topica.edumall.edu.vn.data.common.ErrorCode
import topica.edumall.edu.vn.data.common.PaymentUtils
import topica.edumall.edu.vn.data.entities.PaymentMethod
import topica.edumall.edu.vn.data.entities.PaymentMethodEntity
import topica.edumall.edu.vn.data.entities.baseEntities.Event
import topica.edumall.edu.vn.data.entities.baseEntities.ResourceState
import topica.edumall.edu.vn.data.entities.payment.Voucher
import topica.edumall.edu.vn.data.entities.payment.checkout.Checkout
import topica.edumall.edu.vn.data.entities.payment.checkout.CheckoutData
import topica.edumall.edu.vn.data.extensions.mapToEntity
import topica.edumall.edu.vn.data.graphqlMapper.payment.PaymentCheckoutMapper
import topica.edumall.edu.vn.data.graphqlMapper.payment.PaymentMethodsInternetMapper
import topica.edumall.edu.vn.data.graphqlMapper.payment.PaymentMethodsMapper
import topica.edumall.edu.vn.data.graphqlMapper.payment.UserPaymentMethodsMapper
import topica.edumall.edu.vn.data.graphqlMapper.payment.VouchersListMapper
import topica.edumall.edu.vn.data.network.ApolloClient
import topica.type.CountryCodes
import topica.type.OrderItemInput
import topica.type.PaymentInput
import topica.type.TransactionType

class PaymentRepositoryImpl(private val apolloClient: ApolloClient) :
    PaymentRepository {
    override val userPaymentsMethods: MutableLiveData<List<PaymentMethodEntity>> =
        MutableLiveData()
    override val error: MutableLiveData<ErrorCode> = MutableLiveData()

    override suspend fun getUserPaymentMethod(): Event<ResourceState<List<PaymentMethodEntity>>> {
        return Event(
            apolloClient.client.query(PaymentMethodsQuery.builder().build())
                .mapToEntity { data ->
                    UserPaymentMethodsMapper().map(data)
                }
        )
    }

    /**
     * A missing activeGift value in the response is read as false, so callers always get a
     * non-null Boolean on success.
     */
    override suspend fun isGiftActive(): ResourceState<Boolean> {
        return apolloClient.client
            .query(GetActiveGiftQuery.builder().build())
            .mapToEntity { response -> response.activeGift() ?: false }
    }

    /**
     * Builds one order item and one payment input from checkoutData and always sends
     * TransactionType.PAYMENT, using the Android-specific price and discount fields for the item
     * and the mutation.
     */
    override suspend fun checkout(checkoutData: CheckoutData): Event<ResourceState<Checkout>> {
        val itemInput: OrderItemInput = OrderItemInput.builder()
            .actualPrice(checkoutData.androidActualPrice)
            .sellingPrice(checkoutData.androidSellingPrice)
            .productId(checkoutData.productId)
            .quantity(checkoutData.quantity)
            .build()

        val paymentInput: PaymentInput = PaymentInput.builder()
            .currencyCode(checkoutData.currencyCode)
            .paymentMethodId(checkoutData.paymentMethodId.toInt())
            .userPaymentDetailId(checkoutData.userPaymentDetailId)
            .transactionAmount(checkoutData.transactionAmount)
            .transactionType(TransactionType.PAYMENT)
            .receipt(checkoutData.receipt)
            .saveCard(checkoutData.saveCard)
            .cardToken(checkoutData.omiseTokenId)
            .phoneNumber(checkoutData.mobilePhone)
            .build()

        // The mutation takes a list of items, but checkout always sends exactly one, carrying the
        // product and quantity from checkoutData.
        val items: ArrayList<OrderItemInput> = ArrayList()
        items.add(itemInput)

        val mutationBuild = CheckoutCoursePaymentMutation.builder()
            .couponCode(checkoutData.couponCode)
            .discountAmount(checkoutData.androidDiscountAmount)
            .paymentInput(paymentInput)
            .items(items)
            .paymentMethodDiscountAmount(checkoutData.paymentMethodDiscountAmount)

        // The lead token is set only when it has non-whitespace text, so a null, empty or blank
        // token leaves the field off the mutation.
        if (!checkoutData.leadToken.isNullOrBlank()) {
            mutationBuild.leadToken(checkoutData.leadToken)
        }

        return Event(
            apolloClient.client.mutate(mutationBuild.build())
                .mapToEntity { data -> PaymentCheckoutMapper().map(data) }
        )
    }

    override suspend fun getPaymentMethod(currencyCode: String): Event<ResourceState<List<PaymentMethod>>> {
        // Turns the currency code into a country code through PaymentUtils.currencyCodeMap. A
        // currency missing from the map falls back to CountryCodes.VNM, so an unknown code still
        // queries that country's methods instead of failing.
        val code = PaymentUtils.currencyCodeMap.get(currencyCode) ?: CountryCodes.VNM
        return Event(
            apolloClient.client.query(
                GetPaymentMethodQuery
                    .builder()
                    .countryCode(code)
                    .build()
            ).mapToEntity { PaymentMethodsMapper().map(it) }
        )
    }

    override suspend fun getPaymentMethodInternet(currencyCode: String): Event<ResourceState<List<PaymentMethod>>> {
        // Uses the same currency-to-country lookup and VNM fallback as getPaymentMethod, but sends
        // the internet-payment query and maps the result with its own mapper.
        val code = PaymentUtils.currencyCodeMap.get(currencyCode) ?: CountryCodes.VNM
        return Event(
            apolloClient.client.query(
                GetPaymentMethodInternetQuery
                    .builder()
                    .countryCode(code)
                    .build()
            ).mapToEntity { PaymentMethodsInternetMapper().map(it) }
        )
    }

    /**
     * Returns a bare ResourceState with no Event wrapper, unlike the Event-wrapped getVouchers
     * declared in VoucherRepository.
     */
    override suspend fun getVouchers(productId: String): ResourceState<List<Voucher>> {
        return apolloClient.client
            .query(GetVauchersQuery.builder()
                .productId(productId)
                .build())
            .mapToEntity { data ->
                VouchersListMapper().map(data)
            }
    }
}
