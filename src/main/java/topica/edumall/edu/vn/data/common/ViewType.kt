/*
 * Row kinds for lists; each row model reports its own through ViewTypeInterface.
 */
package topica.edumall.edu.vn.data.common

enum class ViewType {
    ROW_HEADING,
    ROW_COURSE,
    ROW_MY_ACTIVITY_SEEN,
    ROW_MY_ORDERS_DELIVERED,
    ROW_LINK_ACCOUNT_NOT_LINKED
}

interface ViewTypeInterface {
    val viewType: ViewType
}
