/*
 * Pairs a text with a PaymentStatus value, tagged ROW_TEXT_BUTTON unless the caller passes another
 * viewType.
 */
package topica.edumall.edu.vn.data.entities.userstory.myorders

class ItemTextButton(
    var firstText: String,
    var secondBtn: PaymentStatus,
    override val viewType: MyOrderDetailViewType = MyOrderDetailViewType.ROW_TEXT_BUTTON
    ) : MyOrderDetailCommonView {
}
