/*
 * Fetches a product's vouchers and applies a voucher code to a product, both as GraphQL queries on
 * the shared Apollo client. Each method passes the response to mapToEntity with a mapper that
 * turns the response data into the entity, then wraps the result in an Event.
 */
package topica.edumall.edu.vn.data.repositories.payment

import topica.ApplyVauchersQuery
import topica.GetVauchersQuery
import topica.edumall.edu.vn.data.entities.baseEntities.Event
import topica.edumall.edu.vn.data.entities.baseEntities.ResourceState
import topica.edumall.edu.vn.data.entities.payment.ApplyVoucher
import topica.edumall.edu.vn.data.entities.payment.Voucher
import topica.edumall.edu.vn.data.extensions.mapToEntity
import topica.edumall.edu.vn.data.graphqlMapper.payment.ApplyVoucherMapper
import topica.edumall.edu.vn.data.graphqlMapper.payment.VouchersListMapper
import topica.edumall.edu.vn.data.network.ApolloClient

class VoucherRepositoryImpl(private val apolloClient: ApolloClient) : VoucherRepository {

    /**
     * A new VouchersListMapper is created on every call to map the voucher list data.
     */
    override suspend fun getVouchers(productId: String): Event<ResourceState<List<Voucher>>> {
        return Event(apolloClient.client.query(GetVauchersQuery.builder().productId(productId).build())
            .mapToEntity { data ->
                VouchersListMapper().map(data)
            })
    }

    override suspend fun applyVouchers(productId: String, voucherCode: String): Event<ResourceState<ApplyVoucher>> {
        // Applying a voucher is sent as a query, not a mutation, and the voucher code goes to
        // ApplyVoucherMapper as well as to the query.
        return Event(apolloClient.client.query(ApplyVauchersQuery.builder().productId(productId).voucherCode(voucherCode).build())
            .mapToEntity { data ->
                ApplyVoucherMapper(voucherCode).map(data)
            })
    }
}
