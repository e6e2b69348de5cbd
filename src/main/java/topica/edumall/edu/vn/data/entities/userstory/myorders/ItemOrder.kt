/*
 * Describes an order item row with a thumbnail, a title and two prices kept as strings; viewType
 * defaults to ROW_ORDER_ITEM.
 */
package topica.edumall.edu.vn.data.entities.userstory.myorders

class ItemOrder(
    var thumbnail: String,
    var title: String,
    var sellingPrice: String,
    var price: String,
    override val viewType: MyOrderDetailViewType = MyOrderDetailViewType.ROW_ORDER_ITEM
    ) : MyOrderDetailCommonView {
}
