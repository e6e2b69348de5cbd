/*
 * Loads a user's saved payment methods and the payment-method catalog from PaymentRepository,
 * sorts the saved methods into card, wallet and banking buckets, and posts each bucket as
 * DefaultRowViewModel rows. getUserPaymentMethods posts the saved methods, organizePaymentMethod
 * refills the buckets and requests the catalog, and setupPaymentMethod appends add-card rows and
 * posts the row lists. Each row list keeps its bucket's order, which lets paymentMethodSelected
 * map a row back to its entity by position.
 */
package topica.edumall.edu.vn.userstory.payment.paymentmethods.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import topica.edumall.edu.vn.R
import topica.edumall.edu.vn.data.entities.PaymentMethod
import topica.edumall.edu.vn.data.entities.PaymentMethodEntity
import topica.edumall.edu.vn.data.entities.baseEntities.Event
import topica.edumall.edu.vn.data.entities.baseEntities.ResourceState
import topica.edumall.edu.vn.data.repositories.payment.PaymentRepository
import topica.edumall.edu.vn.ui.viewmodels.DefaultRowViewModel

class PaymentViewModel(private val repository: PaymentRepository) : ViewModel() {

    val isProgressVisible = MutableLiveData<Boolean>()
    val paymentMethodsResultLiveData = MutableLiveData<Event<ResourceState<List<PaymentMethodEntity>>>>()
    val paymentMethodsLiveData = MutableLiveData<Event<ResourceState<List<PaymentMethod>>>>()
    val selectedPaymentMethodLiveData = MutableLiveData<PaymentMethodEntity>()

    /**
     * Rows shown by the screen; position i in each list matches position i in the private bucket
     * of the same kind.
     */
    val paymentCardsLive = MutableLiveData<List<DefaultRowViewModel>>()
    val paymentWalletsLive = MutableLiveData<List<DefaultRowViewModel>>()
    val paymentBankingLive = MutableLiveData<List<DefaultRowViewModel>>()

    private val paymentCards = mutableListOf<PaymentMethodEntity>()
    private val paymentWallets = mutableListOf<PaymentMethodEntity>()
    private val paymentBanking = mutableListOf<PaymentMethodEntity>()

    fun getUserPaymentMethods() {
        viewModelScope.launch {
            isProgressVisible.postValue(true)
            // The repository result, wrapped in Event and ResourceState, is posted as it is;
            // splitting it into buckets is left to organizePaymentMethod.
            paymentMethodsResultLiveData.postValue(repository.getUserPaymentMethod())
            isProgressVisible.postValue(false)
        }
    }

    private fun getPaymentMethods(currencyCode: String) {
        viewModelScope.launch {
            paymentMethodsLiveData.postValue(repository.getPaymentMethod(currencyCode))
        }
    }

    /**
     * Sorts into local lists first, so the buckets are only replaced once sorting is done.
     */
    fun organizePaymentMethod(paymentMethods: List<PaymentMethodEntity>) {
        val paymentCards = ArrayList<PaymentMethodEntity>()
        val paymentWallets = ArrayList<PaymentMethodEntity>()
        val paymentBanking = ArrayList<PaymentMethodEntity>()

        for (paymentMethod in paymentMethods) {
            // Exact, case-sensitive match: CREDITCARD goes to cards, EWALLET to wallets, and any
            // other value, including an unknown one, falls to banking.
            when (paymentMethod.paymentMethod.paymentMethodType) {
                "CREDITCARD" -> paymentCards.add(paymentMethod)
                "EWALLET" -> paymentWallets.add(paymentMethod)
                else -> paymentBanking.add(paymentMethod)
            }
        }

        // Clearing before adding means a second call replaces the buckets instead of appending to
        // them.
        this.paymentCards.clear()
        this.paymentCards.addAll(paymentCards)
        this.paymentWallets.clear()
        this.paymentWallets.addAll(paymentWallets)
        this.paymentBanking.clear()
        this.paymentBanking.addAll(paymentBanking)

        // The currency is fixed to VND here; the catalog result arrives later on
        // paymentMethodsLiveData, not in this method.
        getPaymentMethods("VND")
    }



    /**
     * Turns one bucket into rows and posts them to the matching LiveData; a null bucket posts an
     * empty list.
     */
    private fun handlePaymentMethods(paymentMethods: List<PaymentMethodEntity>?, liveData: MutableLiveData<List<DefaultRowViewModel>>) {
        val viewModels = ArrayList<DefaultRowViewModel>()
        paymentMethods?.let { items ->
            for (paymentMethod in items) {
                // The icon depends on cardType, not on the payment method type: lowercase master
                // and visa get brand icons, EWALLET a wallet icon, anything else a generic card
                // icon.
                val leftIcon = when (paymentMethod.cardType) {
                    "EWALLET" -> R.drawable.ic_momo_28dp
                    "master" -> R.drawable.ic_master_card_28dp
                    "visa" -> R.drawable.ic_visa_28dp
                    else -> R.drawable.ic_card_28dp
                }
                viewModels.add(
                    DefaultRowViewModel(
                        iconResId = leftIcon,
                        title = paymentMethod.cardName,
                        description = paymentMethod.maskedCardNumber,
                        paymentMethodId = paymentMethod.paymentMethod.id,
                        userPaymentDetailsId = paymentMethod.id,
                        isAddCard = paymentMethod.isAddCard,
                        isClickable = paymentMethod.isClickable,
                        cardImage = paymentMethod.cardImage,
                        cardName = paymentMethod.cardName
                    )
                )
            }
        }
        liveData.postValue(viewModels)
    }

    /**
     * Looks the row up in each posted row list and posts the bucket entity at the same position; a
     * row found in none of them posts nothing.
     */
    fun paymentMethodSelected(paymentMethod: DefaultRowViewModel) {
        paymentCardsLive.value?.let {
            val index = it.indexOf(paymentMethod)
            if (index >= 0) {
                // Only card selections copy the row's isAddCard onto the entity before posting it.
                paymentCards[index].isAddCardEnabled = paymentMethod.isAddCard
                selectedPaymentMethodLiveData.postValue(paymentCards[index])
            }
        }
        paymentWalletsLive.value?.let {
            val index = it.indexOf(paymentMethod)
            if (index >= 0) {
                selectedPaymentMethodLiveData.postValue(paymentWallets[index])
            }
        }
        paymentBankingLive.value?.let {
            val index = it.indexOf(paymentMethod)
            if (index >= 0) {
                selectedPaymentMethodLiveData.postValue(paymentBanking[index])
            }
        }
    }


    /**
     * Appends one add-card entity with id 0 to the card bucket per CREDITCARD catalog entry, so
     * organizePaymentMethod must have filled the buckets first.
     */
    fun setupPaymentMethod(paymentMethodList:  List<PaymentMethod>) {
        for (paymentMethod in paymentMethodList) {
            if (paymentMethod.paymentMethodType ==  "CREDITCARD") {
                // Extra row that lets the user add a new card
                paymentCards.add(
                    PaymentMethodEntity(
                        id = "0",
                        userId = "",
                        cardName = "",
                        cardType = "CREDITCARD",
                        maskedCardNumber = "Visa, Master Credit/Debit Cards",
                        paymentMethod = PaymentMethodEntity.Type(paymentMethod.id, paymentMethod.paymentMethodType, paymentMethod.countryCode),
                        isClickable = false,
                        isAddCard = true,
                        isAddNewCard = true,
                        cardIssuerName = "Add New Card"
                    )
                )
            }
        }
        // Cards are posted after the add-card entities are appended, so those rows come last in
        // the card list.
        handlePaymentMethods(paymentCards, paymentCardsLive)
        handlePaymentMethods(paymentWallets, paymentWalletsLive)
        handlePaymentMethods(paymentBanking, paymentBankingLive)
    }
}
