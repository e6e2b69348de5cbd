/*
 * Loads an order's status and its gift from MyOrderRepository in coroutines and publishes each
 * result through LiveData. A shared progress flag is raised around every load. The other fields
 * hold payment-screen state that callers set and nothing here reads.
 */
package topica.edumall.edu.vn.userstory.payment.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.launch

import topica.edumall.edu.vn.data.entities.Gift
import topica.edumall.edu.vn.data.entities.baseEntities.ResourceState
import topica.edumall.edu.vn.data.entities.userstory.myorders.OrderEntity
import topica.edumall.edu.vn.data.repositories.userstory.myorders.MyOrderRepository

class PaymentResultViewModel(private val myOrderRepository: MyOrderRepository) : ViewModel() {
    var orderStatusLiveData: MutableLiveData<ResourceState<OrderEntity>> = MutableLiveData()
    var progress: MutableLiveData<Boolean> = MutableLiveData()
    var getGift: MutableLiveData<ResourceState<Gift>> = MutableLiveData()

    /**
     * Runs in viewModelScope, so the load is cancelled when the ViewModel is cleared. postValue
     * delivers the result to observers from any thread.
     */
    fun getData(orderId: String) {
        viewModelScope.launch {
            // getGift shares progress, so when both loads run at once the first to finish posts
            // false while the other is still loading.
            progress.postValue(true)
            orderStatusLiveData.postValue(myOrderRepository.getOrderStatus(orderId))
            progress.postValue(false)
        }
    }


    fun getGift(orderId: String) {
        viewModelScope.launch {
            progress.postValue(true)
            getGift.postValue(myOrderRepository.getGift(orderId))
            progress.postValue(false)
        }
    }

    var userAlreadyExists: Boolean = false
    var programId : String = ""
    var isVibPayment = false
    var phone: String? = null
    var email: String? = null
    var startDateMillis: Long = 0L
    var endDateMillis: Long = 0L

}
