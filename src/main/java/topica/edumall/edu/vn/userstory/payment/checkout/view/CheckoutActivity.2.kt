package topica.edumall.edu.vn.userstory.payment.checkout.view

/**
 * Request code used to match the returned result; keep it distinct from the 983x codes.
 */
internal const val REQUEST_CC = 10007
