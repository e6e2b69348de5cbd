/*
 * Loads the user's saved payment methods through the repository and turns them into icon rows
 * grouped for display. getUserPaymentMethods runs on viewModelScope, shows progress around the
 * repository call and posts the wrapped result. organizePaymentMethod takes such a list, splits it
 * into card, wallet and banking groups, and posts one row list per group. Every LiveData update
 * here uses postValue.
 */
package topica.edumall.edu.vn.userstory.profile.payment.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.data.entities.PaymentMethodEntity
import topica.edumall.edu.vn.data.entities.baseEntities.Event
import topica.edumall.edu.vn.data.entities.baseEntities.ResourceState
import topica.edumall.edu.vn.data.repositories.payment.PaymentRepository
import topica.edumall.edu.vn.ui.viewmodels.DefaultRowViewModel

class ProfilePaymentViewModel(private val repository: PaymentRepository) : ViewModel() {
    fun getUserPaymentMethods() {
        viewModelScope.launch {
            isProgressVisible.postValue(true)
            paymentMethodsResultLiveData.postValue(repository.getUserPaymentMethod())
            isProgressVisible.postValue(false)
        }
    }

    /**
     * Splits by paymentMethod.paymentMethodType: "CREDITCARD" goes to cards, "EWALLET" to wallets,
     * and any other value, including an unexpected one, goes to banking.
     */
    fun organizePaymentMethod(paymentMethods: List<PaymentMethodEntity>) {
        val arrayListOfCardPaymentMethods = ArrayList<PaymentMethodEntity>()
        val arrayListOfWalletPaymentMethods = ArrayList<PaymentMethodEntity>()
        val arrayListOfBankingPaymentMethods = ArrayList<PaymentMethodEntity>()
        paymentMethods.forEach {
            when (it.paymentMethod.paymentMethodType) {
                "CREDITCARD" -> arrayListOfCardPaymentMethods.add(it)
                "EWALLET" -> arrayListOfWalletPaymentMethods.add(it)
                else -> {
                    arrayListOfBankingPaymentMethods.add(it)
                }
            }
        }

        // All three groups are posted even when empty, so an observer receives an empty list
        // rather than keeping stale rows.
        handlePaymentMethods(arrayListOfCardPaymentMethods, paymentCards)
        handlePaymentMethods(arrayListOfWalletPaymentMethods, paymentWallets)
        handlePaymentMethods(arrayListOfBankingPaymentMethods, paymentBanking)
    }

    private fun handlePaymentMethods(paymentMethods: List<PaymentMethodEntity>?, liveData: MutableLiveData<List<DefaultRowViewModel>>) {
        val defaultRowViewModels = ArrayList<DefaultRowViewModel>()
        paymentMethods?.forEach {
            // The icon is chosen by cardType, not by paymentMethodType. A wallet entry whose
            // cardType is not "EWALLET" gets the generic card icon.
            val icon = when (it.cardType) {
                "visa" -> R.drawable.ic_visa_28dp
                "master" -> R.drawable.ic_master_card_28dp
                "EWALLET" -> R.drawable.ic_momo_28dp
                else -> R.drawable.ic_card_28dp
            }
            it.run {
                // Each entity maps to one row; paymentMethodId comes from the nested paymentMethod
                // and userPaymentDetailsId from the entity's own id.
                defaultRowViewModels.add(DefaultRowViewModel(icon,
                    cardName,
                        maskedCardNumber,
                        paymentMethodId = paymentMethod.id,
                    userPaymentDetailsId = id, isAddCard = isAddCard, isClickable = isClickable,
                        cardImage = cardImage
                        )
                )
            }
        }
        liveData.postValue(defaultRowViewModels)
    }




    /**
     * Set true before the repository call and false after it returns.
     */
    val isProgressVisible = MutableLiveData<Boolean>()

    /**
     * Wraps the repository result in Event, likely so it is consumed once.
     */
    val paymentMethodsResultLiveData = MutableLiveData<Event<ResourceState<List<PaymentMethodEntity>>>>()

    val paymentCards = MutableLiveData<List<DefaultRowViewModel>>()
    val paymentWallets = MutableLiveData<List<DefaultRowViewModel>>()
    val paymentBanking = MutableLiveData<List<DefaultRowViewModel>>()
}
