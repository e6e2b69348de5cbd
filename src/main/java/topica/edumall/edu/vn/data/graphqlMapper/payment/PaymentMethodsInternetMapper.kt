/*
 * Converts the internet payment-method query result into a fresh mutable list of PaymentMethod,
 * one per entry in server order; a null list gives an empty result.
 */
package topica.edumall.edu.vn.data.graphqlMapper.payment

import topica.GetPaymentMethodInternetQuery
import topica.edumall.edu.vn.data.entities.PaymentMethod
import topica.edumall.edu.vn.data.graphqlMapper.ResponseMapper

class PaymentMethodsInternetMapper : ResponseMapper<GetPaymentMethodInternetQuery.Data, List<PaymentMethod>> {
    override fun map(input: GetPaymentMethodInternetQuery.Data): MutableList<PaymentMethod> {
        return mapDataToDomainModels(input.paymentMethods)
    }

    private fun mapDataToDomainModels(paymentMethods: List<GetPaymentMethodInternetQuery.GetPaymentMethod>?): MutableList<PaymentMethod> {
        val arrays = mutableListOf<PaymentMethod>()
        paymentMethods?.forEach{
            // Country code and payment type are stored as raw enum strings, missing image and
            // description become empty, and the seventh argument is false for every method built
            // here.
            arrays.add(PaymentMethod(it.id(),
            it.countryCode().rawValue() ?: "",
            it.paymentMethodType().rawValue(),
            it.paymentMethodName(),
            it.image() ?: "",
            it.description() ?: "",
            false))
        }

        return arrays
    }


}
