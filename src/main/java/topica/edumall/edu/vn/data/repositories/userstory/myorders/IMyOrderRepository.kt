/*
 * Declares suspending calls that load one page of the user's orders and the status of a single
 * order.
 */
package topica.edumall.edu.vn.data.repositories.userstory.myorders

import topica.edumall.edu.vn.data.entities.baseEntities.ResourceState
import topica.edumall.edu.vn.data.entities.userstory.myorders.MyOrderEntity
import topica.edumall.edu.vn.data.entities.userstory.myorders.OrderEntity

interface IMyOrderRepository {
    /**
     * pageNo and pageSize are passed to the server as given, with no range checks.
     */
    suspend fun getMyOrders(pageNo: Int, pageSize: Int) : ResourceState<MyOrderEntity>
    suspend fun getOrderStatus(orderId: String) : ResourceState<OrderEntity>
}
