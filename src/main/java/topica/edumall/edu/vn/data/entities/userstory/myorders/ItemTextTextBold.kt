/*
 * Has the same two-string shape as ItemTextText, but viewType defaults to ROW_TEXT_TEXT_BOLD.
 */
package topica.edumall.edu.vn.data.entities.userstory.myorders

class ItemTextTextBold(
    var firstText: String,
    var secondText: String,
    override val viewType: MyOrderDetailViewType = MyOrderDetailViewType.ROW_TEXT_TEXT_BOLD
) : MyOrderDetailCommonView {
}
