/*
 * Maps the voucher query result into a mutable list of Voucher in node order; if either vouchers()
 * or its nodes() is null, the result is empty.
 */
package topica.edumall.edu.vn.data.graphqlMapper.payment

import topica.GetVauchersQuery
import topica.edumall.edu.vn.data.entities.payment.Voucher
import topica.edumall.edu.vn.data.graphqlMapper.ResponseMapper

class VouchersListMapper : ResponseMapper<GetVauchersQuery.Data, List<Voucher>> {
    override fun map(input: GetVauchersQuery.Data): MutableList<Voucher> {
        return mapDataToDomainModels(input.vouchers()?.nodes())
    }

    private fun mapDataToDomainModels(nodes: List<GetVauchersQuery.Node>?): MutableList<Voucher> {
        val arraysVouchers = mutableListOf<Voucher>()
        nodes?.forEach {
            // The code is copied as received, a missing description or discount value becomes an
            // empty string, and both dates are stored as their toString text.
            arraysVouchers.add(Voucher(
                it.code(),
                it.description() ?: "",
                it.discountValue() ?: "",
                it.endDate().toString() ?: "",
                it.startDate().toString() ?: ""
            ))
        }

        return arraysVouchers
    }


}
