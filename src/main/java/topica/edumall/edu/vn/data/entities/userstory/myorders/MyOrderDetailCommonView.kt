/*
 * Common supertype of the order-detail row items, which each expose their row kind through
 * viewType.
 */
package topica.edumall.edu.vn.data.entities.userstory.myorders

interface MyOrderDetailCommonView  {

    val viewType: MyOrderDetailViewType

}
