/*
 * Holds one order's id, date-time text, status and products, and exposes a view type through
 * ViewTypeInterface. With all defaults, it is an empty order with status NONE shown as a delivered
 * row.
 */
package topica.edumall.edu.vn.data.entities

import topica.edumall.edu.vn.data.common.OrderStatus
import topica.edumall.edu.vn.data.common.ViewType
import topica.edumall.edu.vn.data.common.ViewTypeInterface

data class MyOrderEntity(
    val myOrderId: String = "", val myOrderDateTime: String = "", val myOrderStatus: OrderStatus = OrderStatus.NONE,
    val orderList: List<ProductEntity> = ArrayList(),
    override val viewType: ViewType = ViewType.ROW_MY_ORDERS_DELIVERED
) : ViewTypeInterface
