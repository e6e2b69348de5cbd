/*
 * Loads the user's orders page by page and looks up a single order's status through Apollo GraphQL
 * calls; it also requests a gift for an order through a mutation. Each public method builds an
 * operation, runs it on apolloClient.client, and hands the response data to mapToEntity with a
 * mapping lambda, which yields a ResourceState. toEntity flattens each order into one OrderEntity
 * built from its first item and first payment. getPaymentStatus translates server order statuses
 * for both the order list and the status lookup. No state is kept between calls.
 */
package topica.edumall.edu.vn.data.repositories.userstory.myorders

import topica.GetGiftMutation
import topica.edumall.edu.vn.data.entities.Gift
import topica.edumall.edu.vn.data.entities.PageInfo
import topica.edumall.edu.vn.data.entities.PayMethodDiscountType
import topica.edumall.edu.vn.data.entities.baseEntities.ResourceState
import topica.edumall.edu.vn.data.entities.payment.checkout.LeadEntity
import topica.edumall.edu.vn.data.entities.userstory.myorders.MyOrderEntity
import topica.edumall.edu.vn.data.entities.userstory.myorders.OrderEntity
import topica.edumall.edu.vn.data.entities.userstory.myorders.PaymentStatus
import topica.edumall.edu.vn.data.extensions.mapToEntity
import topica.edumall.edu.vn.data.network.ApolloClient
import topica.edumall.edu.vn.data.repositories.GiftMapper
import topica.type.OrderStatus
import topica.type.PaymentMethodDiscountType
import topica.userstory.myorders.GetOrderStatusQuery
import topica.userstory.myorders.GetOrdersQuery

class MyOrderRepository(private val apolloClient: ApolloClient) : IMyOrderRepository {
    override suspend fun getMyOrders(pageNo: Int, pageSize: Int): ResourceState<MyOrderEntity> {
        val call = apolloClient.client.query(GetOrdersQuery.builder()
            .page(pageNo).size(pageSize).build())
        return call.mapToEntity { data -> toEntity(data)}
    }

    private fun toEntity(value: GetOrdersQuery.Data): MyOrderEntity {
        val list = mutableListOf<OrderEntity>()
        value.orders().nodes()?.forEach {
            // Null nodes, and orders whose items list is null or empty, are skipped.
            if (it != null && it.items()?.size != null && it.items()?.size!! > 0) {
                // Only the first item is shown for an order; any further items are ignored.
                val item = it.items()!![0]
                // If an order fails to map, it is silently left out of the list. For example, a
                // non-String createdAt causes this.
                try {
                    // A missing discount amount is treated as 0.0.
                    val discount = it.discountAmount() ?: 0.0

                    // Every payment field is read from the first payment's transaction, and
                    // missing values default to "" or null. totalAmount falls back to 0. A null
                    // discountType stays null, FIXED maps to FIXED, and any other value, including
                    // an unknown one, maps to PERCENT.
                    list.add(OrderEntity(null,
                        item.product().thumbnail()?.circle() ?: "",
                        item.product().title(),
                        it.code(),
                        it.createdAt() as String?,
                        getPaymentStatus(it.status()),
                        it.payments()?.getOrNull(0)?.transaction()?.paymentMethod()?.paymentMethodType(),
                        it.payments()?.getOrNull(0)?.transaction()?.paymentMethod()?.paymentMethodName(),
                        item.sellingPrice().toDouble(),
                        item.actualPrice().toDouble(),
                        it.totalAmount()?.toInt() ?: 0,
                        item.product().id(),
                        item.product().androidProductId()?: "",
                        item.product().currencyCode(),
                        it.payments()?.getOrNull(0)?.transaction()?.userPaymentDetail()?.maskedCardNumber() ?: "",
                        it.payments()?.getOrNull(0)?.transaction()?.userPaymentDetail()?.cardType() ?: "",
                        it.payments()?.getOrNull(0)?.transaction()?.userPaymentDetail()?.cardImage() ?: "",
                        it.payments()?.getOrNull(0)?.transaction()?.userPaymentDetail()?.cardName() ?: "" , discount,
                        item.product().productType() ?: "",
                        item.product().authors()?.getOrNull(0)?.id() ?: "",
                        item.product().authors()?.getOrNull(0)?.name() ?: "",
                        null,
                        if (it.payments()?.getOrNull(0)?.transaction()?.paymentMethod()?.discountType() == null) null
                        else if (it.payments()?.getOrNull(0)?.transaction()?.paymentMethod()?.discountType() == PaymentMethodDiscountType.FIXED)
                            PayMethodDiscountType.FIXED else PayMethodDiscountType.PERCENT,
                        it.payments()?.getOrNull(0)?.transaction()?.paymentMethod()?.discountValue()?.toInt(),
                        it.payments()?.getOrNull(0)?.transaction()?.paymentMethod()?.discountActivated()
                    ))
                } catch (ex: Exception) {
                }
            }
        }

        // Page info is copied from the server even when orders were skipped above, so the list can
        // be shorter than the requested page size.
        return MyOrderEntity(list, PageInfo(
            currentPage = value.orders().pageInfo().currentPage(),
            hasNexPage = value.orders().pageInfo().hasNextPage()))
    }

    /**
     * The when is an expression, so it must name every OrderStatus constant. CANCELED is spelled
     * differently from PaymentStatus.CANCELLED.
     */
    private fun getPaymentStatus(status: OrderStatus): PaymentStatus {
        return when (status) {
            OrderStatus.NEW -> PaymentStatus.NEW
            OrderStatus.FAILED -> PaymentStatus.FAILED
            OrderStatus.CANCELED -> PaymentStatus.CANCELLED
            OrderStatus.COMPLETED -> PaymentStatus.COMPLETED
            OrderStatus.PROCESSING -> PaymentStatus.PROCESSING
            // A status this client does not recognise is shown as a new order.
            OrderStatus.`$UNKNOWN` -> PaymentStatus.NEW
        }
    }

    /**
     * The returned entity carries only the payment status and the lead flag, and androidProductId
     * is set to an empty string; the rest of the OrderEntity fields keep their defaults.
     */
    override suspend fun getOrderStatus(orderId: String): ResourceState<OrderEntity> {
        val call = apolloClient.client.query(GetOrderStatusQuery.builder()
            .orderId(orderId).build())
        // If the server returns no order, the mapper throws and the result is a Failure. A missing
        // lead counts as not an existing user.
        return call.mapToEntity { data -> data.order()!!.let { OrderEntity(paymentStatus = getPaymentStatus(it.status()),
            androidProductId = "", lead = LeadEntity(it.lead()?.existingUser() ?: false))} }
    }

    /**
     * getGift is not part of IMyOrderRepository, so a caller needs this concrete class to use it.
     * It sends a mutation, not a query, and GiftMapper builds the Gift from the response data.
     */
    suspend fun getGift(orderId: String): ResourceState<Gift> {
        val call = apolloClient.client.mutate(GetGiftMutation.builder()
            .orderId(orderId).build())
        return call.mapToEntity { data ->
            GiftMapper().map(data)
        }
    }
}
