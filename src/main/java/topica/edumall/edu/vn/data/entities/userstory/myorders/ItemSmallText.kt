/*
 * Holds a single title string, tagged ROW_SMALL_TEXT by default.
 */
package topica.edumall.edu.vn.data.entities.userstory.myorders

class ItemSmallText(
    var title: String,
    override val viewType: MyOrderDetailViewType = MyOrderDetailViewType.ROW_SMALL_TEXT
    ) : MyOrderDetailCommonView {
}
