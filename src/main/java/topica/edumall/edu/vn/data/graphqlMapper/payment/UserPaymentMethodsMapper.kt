/*
 * Maps the user's saved payment details into a fresh mutable list of PaymentMethodEntity, one per
 * entry in server order, and a null list gives an empty result.
 */
package topica.edumall.edu.vn.data.graphqlMapper.payment

import topica.PaymentMethodsQuery
import topica.edumall.edu.vn.data.entities.PaymentMethodEntity
import topica.edumall.edu.vn.data.graphqlMapper.ResponseMapper

class UserPaymentMethodsMapper : ResponseMapper<PaymentMethodsQuery.Data, List<PaymentMethodEntity>>{
    override fun map(input: PaymentMethodsQuery.Data): MutableList<PaymentMethodEntity> {
        return mapDataToDomainModels(input.userPaymentDetails)
    }

    private fun mapDataToDomainModels(value: List<PaymentMethodsQuery.GetUserPaymentDetail>?): MutableList<PaymentMethodEntity> {
        val paymentArray = mutableListOf<PaymentMethodEntity>()
        value?.forEach {
            // The nested Type is built from the linked payment method's id plus the raw strings of
            // its type and country enums, so paymentMethod() is read directly each time. cardImage
            // and cardName default to empty strings, while the card fields and isPrimary are
            // copied as received.
            paymentArray.add(PaymentMethodEntity(
                it.id(),
                it.userId(),
                it.cardType(),
                it.maskedCardNumber(),
                it.cardHolderName(),
                PaymentMethodEntity.Type(it.paymentMethod().id(),
                    it.paymentMethod().paymentMethodType().rawValue(),
                it.paymentMethod().countryCode().rawValue()),
                it.isPrimary,
                cardImage = it.cardImage() ?: "",
                cardName = it.cardName() ?: ""
            ))
        }

        return paymentArray
    }


}
