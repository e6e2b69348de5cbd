/*
 * Converts the payment-method query result into a fresh mutable list of PaymentMethod, one per
 * entry in server order, and a null list gives an empty result. Unlike the internet variant, it
 * also carries the method code and the discount settings.
 */
package topica.edumall.edu.vn.data.graphqlMapper.payment

import topica.GetPaymentMethodQuery
import topica.edumall.edu.vn.data.entities.PayMethodDiscountType
import topica.edumall.edu.vn.data.entities.PaymentMethod
import topica.edumall.edu.vn.data.graphqlMapper.ResponseMapper
import topica.type.PaymentMethodDiscountType

class PaymentMethodsMapper : ResponseMapper<GetPaymentMethodQuery.Data , List<PaymentMethod>> {
    override fun map(input: GetPaymentMethodQuery.Data): MutableList<PaymentMethod> {
        return mapDataToDomainModels(input.paymentMethods)
    }



    private fun mapDataToDomainModels(paymentMethods: List<GetPaymentMethodQuery.GetPaymentMethod>?): MutableList<PaymentMethod> {
        val arrays = mutableListOf<PaymentMethod>()
        paymentMethods?.forEach{
            // The server's discount type is folded into the local enum: FIXED stays FIXED, every
            // other value becomes PERCENT, and a null type stays null. discountValue goes through
            // toInt() and stays null when absent.
            arrays.add(PaymentMethod(
                it.id(),
            it.countryCode().rawValue() ?: "",
            it.paymentMethodType().rawValue(),
            it.paymentMethodName(),
            it.image() ?: "",
            it.description() ?: "",
            false,
            it.paymentMethodCode(),
            it.discountType()?.let { if(it == PaymentMethodDiscountType.FIXED) PayMethodDiscountType.FIXED else PayMethodDiscountType.PERCENT },
            it.discountValue()?.toInt(),
            it.discountActivated())
            )
        }

        return arrays
    }


}
