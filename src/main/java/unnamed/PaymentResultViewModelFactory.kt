/*
 * Builds PaymentResultViewModel, or a subclass, through reflection, passing the order repository
 * given earlier through inject.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import topica.edumall.edu.vn.data.repositories.userstory.myorders.MyOrderRepository
import topica.edumall.edu.vn.userstory.payment.viewmodels.PaymentResultViewModel

object PaymentResultViewModelFactory : ViewModelProvider.Factory {
    lateinit var myOrderRepository: MyOrderRepository
    /**
     * Must be called before create, otherwise reading the lateinit repository throws.
     */
    fun inject(myOrderRepository: MyOrderRepository) {
        this.myOrderRepository = myOrderRepository
    }

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        if (!PaymentResultViewModel::class.java.isAssignableFrom(
                modelClass
            )
        ) throw IllegalStateException("ViewModel must extend PaymentResultViewModel")
        // Needs a public constructor taking exactly one MyOrderRepository, otherwise
        // getConstructor throws NoSuchMethodException.
        return modelClass.getConstructor(MyOrderRepository::class.java)
            .newInstance(myOrderRepository)
    }
}
