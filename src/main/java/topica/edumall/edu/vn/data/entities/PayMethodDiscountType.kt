/*
 * Gives the discountType of a PaymentMethod; only FIXED and PERCENT exist.
 */
package topica.edumall.edu.vn.data.entities

enum class PayMethodDiscountType (){
    FIXED,
    PERCENT
}
