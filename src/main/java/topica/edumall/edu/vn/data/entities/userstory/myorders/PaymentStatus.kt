/*
 * Lists five payment states; ItemTextButton carries one of them as its second field.
 */
package topica.edumall.edu.vn.data.entities.userstory.myorders

enum class PaymentStatus {
    CANCELLED, COMPLETED, FAILED, NEW, PROCESSING
}
