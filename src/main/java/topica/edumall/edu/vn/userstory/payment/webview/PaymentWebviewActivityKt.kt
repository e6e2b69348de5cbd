/*
 * Holds the payment status values and log tag shared by the payment web view.
 */
@file:JvmName("PaymentWebviewActivityKt")

package topica.edumall.edu.vn.userstory.payment.webview

const val PAYMENT_SUCCESS: String = "payment_success"
const val PAYMENT_PROCESSING: String = "payment_process"
const val PAYMENT_FAILURE: String = "payment_failure"

const val TAG = "PaymentWebviewActivity"
