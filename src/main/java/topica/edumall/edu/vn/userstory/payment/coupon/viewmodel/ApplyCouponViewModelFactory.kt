/*
 * Singleton ViewModelProvider.Factory that builds ApplyCouponViewModel by reflection, passing in
 * the VoucherRepository stored by inject.
 */
package topica.edumall.edu.vn.userstory.payment.coupon.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import topica.edumall.edu.vn.data.repositories.payment.VoucherRepository

object ApplyCouponViewModelFactory : ViewModelProvider.Factory {

    private lateinit var dependencies: VoucherRepository

    /**
     * Must run before create, since reading the unset lateinit field throws
     * UninitializedPropertyAccessException.
     */
    fun inject(dependencies: VoucherRepository) {
        this.dependencies = dependencies
    }

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // Throws IllegalStateException for classes not assignable to ApplyCouponViewModel. The
        // class must have a public constructor taking exactly one VoucherRepository.
        check(ApplyCouponViewModel::class.java.isAssignableFrom(modelClass)) { "ApplyCouponViewModel must extend ApplyCouponViewModel" }
        return modelClass.getConstructor(VoucherRepository::class.java).newInstance(dependencies)
    }
}
