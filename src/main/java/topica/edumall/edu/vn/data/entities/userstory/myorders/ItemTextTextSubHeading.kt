/*
 * Holds two texts plus a subheading, all three mutable; viewType defaults to
 * ROW_TEXT_TEXT_SUB_HEADING and cannot be reassigned.
 */
package topica.edumall.edu.vn.data.entities.userstory.myorders

class ItemTextTextSubHeading(
    var firstText: String,
    var secondText: String,
    var subheading: String,

    override val viewType: MyOrderDetailViewType = MyOrderDetailViewType.ROW_TEXT_TEXT_SUB_HEADING
) : MyOrderDetailCommonView {
}
