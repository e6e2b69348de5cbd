/*
 * Lists six row kinds, and each one is the default viewType of exactly one Item class.
 */
package topica.edumall.edu.vn.data.entities.userstory.myorders

enum class MyOrderDetailViewType {
    ROW_SMALL_TEXT,
    ROW_TEXT_TEXT,
    ROW_TEXT_TEXT_BOLD,
    ROW_TEXT_TEXT_SUB_HEADING,
    ROW_TEXT_BUTTON,
    ROW_ORDER_ITEM
}
