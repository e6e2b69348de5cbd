/*
 * Represents a page of orders as a required item list plus optional page information.
 */
package topica.edumall.edu.vn.data.entities.userstory.myorders

import topica.edumall.edu.vn.data.entities.PageInfo

data class MyOrderEntity(
    val items: List<OrderEntity>,
    val pageInfo: PageInfo?
)
