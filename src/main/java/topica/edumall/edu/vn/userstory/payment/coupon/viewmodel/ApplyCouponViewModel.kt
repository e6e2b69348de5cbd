/*
 * Loads the vouchers for a product and applies a coupon code through the repository inside
 * viewModelScope. Each result is posted to its own LiveData, and one shared flag shows progress
 * while either request runs.
 */
package topica.edumall.edu.vn.userstory.payment.coupon.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import topica.edumall.edu.vn.data.entities.baseEntities.Event
import topica.edumall.edu.vn.data.entities.baseEntities.ResourceState
import topica.edumall.edu.vn.data.entities.payment.ApplyVoucher
import topica.edumall.edu.vn.data.entities.payment.Voucher
import topica.edumall.edu.vn.data.repositories.payment.VoucherRepository

class ApplyCouponViewModel(private val repository: VoucherRepository) : ViewModel() {

    val liveCoupons = MutableLiveData<Event<ResourceState<List<Voucher>>>>()
    val liveApplyCoupons = MutableLiveData<Event<ResourceState<ApplyVoucher>>>()

    var selectedVoucher: Voucher? = null

    val isProgressVisible = MutableLiveData<Boolean>()
    private val blankString = ""

    fun loadCoupons(productId: String) {
        // Raised before the coroutine starts so progress shows at once. It is lowered only after
        // the result is posted, and both calls share this one flag.
        isProgressVisible.postValue(true)
        viewModelScope.launch {
            val result = repository.getVouchers(productId)
            // postValue is used because it may be called from any thread. The repository result is
            // posted unchanged, already typed as an Event wrapping a ResourceState.
            liveCoupons.postValue(result)
            isProgressVisible.postValue(false)
        }
    }

    fun applyCoupon(productId: String, couponCode: String) {
        isProgressVisible.postValue(true)
        viewModelScope.launch {
            val result = repository.applyVouchers(productId, couponCode)
            liveApplyCoupons.postValue(result)
            isProgressVisible.postValue(false)
        }
    }
}
