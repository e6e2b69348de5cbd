/*
 * Turns an apply-voucher query response into an ApplyVoucher, pairing the server's verdict with
 * the coupon code given to the constructor rather than one read from the response.
 */
package topica.edumall.edu.vn.data.graphqlMapper.payment

import topica.ApplyVauchersQuery
import topica.edumall.edu.vn.data.entities.payment.ApplyVoucher
import topica.edumall.edu.vn.data.graphqlMapper.ResponseMapper

class ApplyVoucherMapper(val couponCode: String): ResponseMapper<ApplyVauchersQuery.Data, ApplyVoucher> {
    override fun map(input: ApplyVauchersQuery.Data): ApplyVoucher {
        return mapDataToDomainModels(input.applyVoucher())
    }

    private fun mapDataToDomainModels(applyVoucher: ApplyVauchersQuery.ApplyVoucher?): ApplyVoucher {
        // The response must contain applyVoucher, since !! throws otherwise; a missing discount
        // amount becomes 0.0.
        return ApplyVoucher(
            applyVoucher!!.discountAmt() ?: 0.0,
            couponCode,
            applyVoucher.isValid(),
            applyVoucher.message()
        )
    }


}
