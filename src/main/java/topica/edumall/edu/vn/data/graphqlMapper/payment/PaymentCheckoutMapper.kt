/*
 * Maps the checkout mutation result into a Checkout holding its orders, payment URL, payment
 * metadata and payment account. map passes the non-null checkout object down, and getListOfOrder
 * walks each order to build its items, each with a product, and its payments, each with an
 * optional transaction. Every list is built fresh with mutableListOf and filled in the server's
 * order. Text fields that arrive null become empty strings, while ids and prices are copied
 * unchanged.
 */
package topica.edumall.edu.vn.data.graphqlMapper.payment

import topica.CheckoutCoursePaymentMutation
import topica.edumall.edu.vn.data.entities.payment.checkout.Checkout
import topica.edumall.edu.vn.data.entities.payment.checkout.Item
import topica.edumall.edu.vn.data.entities.payment.checkout.Order
import topica.edumall.edu.vn.data.entities.payment.checkout.Payment
import topica.edumall.edu.vn.data.entities.payment.checkout.PaymentMeta
import topica.edumall.edu.vn.data.entities.payment.checkout.Product
import topica.edumall.edu.vn.data.entities.payment.checkout.Transaction
import topica.edumall.edu.vn.data.graphqlMapper.ResponseMapper

class PaymentCheckoutMapper : ResponseMapper<CheckoutCoursePaymentMutation.Data, Checkout> {

    override fun map(input: CheckoutCoursePaymentMutation.Data): Checkout {
        return mapDataToDomainModels(input.checkout())
    }

    private fun mapDataToDomainModels(checkout: CheckoutCoursePaymentMutation.Checkout): Checkout {
        return Checkout(getListOfOrder(checkout.orders()), checkout.paymentUrl() ?: "",
            getPaymentMeta(checkout.meta()), checkout.paymentAccount() ?: "")
    }

    private fun getPaymentMeta(meta: CheckoutCoursePaymentMutation.Meta?): PaymentMeta {
        // A null meta still produces a PaymentMeta with every field empty; expiresAt is turned
        // into text with toString.
        return PaymentMeta(
            meta?.barcode() ?: "",
            meta?.storeName() ?: "",
            meta?.expiresAt()?.toString() ?: "",
            meta?.referenceNumber1() ?: "",
            meta?.referenceNumber2() ?: "",
        )
    }

    private fun getListOfOrder(orders: List<CheckoutCoursePaymentMutation.Order>) : MutableList<Order>{
        val array = mutableListOf<Order>()
        orders.forEach {
            // Only the order code is defaulted; id and items pass through as received, and items
            // must be non-null.
            array.add(Order(it.code() ?: "", it.id(),  getItems(it.items()), getPayments(it.payments())))
        }

        return array
    }

    private fun getPayments(payments: List<CheckoutCoursePaymentMutation.Payment>?): MutableList<Payment> {
        val arrayList = mutableListOf<Payment>()
        // A null payments list gives an empty list rather than null.
        payments?.forEach {
            arrayList.add(Payment(it.id(), getTransaction(it.transaction())))
        }

        return arrayList
    }

    private fun getTransaction(transaction: CheckoutCoursePaymentMutation.Transaction?): Transaction? {
        // A missing transaction leaves the payment's transaction null.
        return transaction?.let { Transaction(it.id()) }
    }

    private fun getItems(items: List<CheckoutCoursePaymentMutation.Item>) : MutableList<Item>{
        val array = mutableListOf<Item>()
        items.forEach {
            // Each item keeps its selling price as received and wraps its product id in a Product.
            array.add(Item(it.id(), getProduct(it.product()), it.sellingPrice()))
        }

        return array
    }

    private fun getProduct(product: CheckoutCoursePaymentMutation.Product): Product {
        return Product(product.id())
    }


}
