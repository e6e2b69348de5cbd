/*
 * Declares the voucher operations: listing the vouchers for a product and applying a voucher code
 * to one. Both are suspend functions, and each returns its ResourceState wrapped in an Event.
 */
package topica.edumall.edu.vn.data.repositories.payment

import topica.edumall.edu.vn.data.entities.baseEntities.Event
import topica.edumall.edu.vn.data.entities.baseEntities.ResourceState
import topica.edumall.edu.vn.data.entities.payment.ApplyVoucher
import topica.edumall.edu.vn.data.entities.payment.Voucher

interface VoucherRepository {
    suspend fun getVouchers(productId: String): Event<ResourceState<List<Voucher>>>
    suspend fun applyVouchers(productId: String, voucherCode: String): Event<ResourceState<ApplyVoucher>>
}
