/*
 * Plain data holder; only partnerRefId and data must be supplied, others default.
 */
package topica.edumall.edu.vn.data.entities.payment.checkout

data class Receipt (
        val status: Int = 0,
        val message: String = "",
        val phonenumber: String = "",
        val partnerRefId: String,
        val data: String
)
