package topica.edumall.edu.vn.userstory.payment.checkout.viewmodel

/**
 * Each code tells which screen a result came from; keep all four distinct.
 */
const val PAYMENT_METHOD_REQUEST_CODE = 9831
const val APPLY_COUPON_REQUEST_CODE = 9832
const val TRANSACTION_REQUEST_CODE = 9833
const val PAYMENT_RESULT_REQUEST_CODE = 9834
