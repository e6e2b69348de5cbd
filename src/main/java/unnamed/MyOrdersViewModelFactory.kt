/*
 * Builds MyOrdersViewModel, or a subclass, through reflection, passing the repository given
 * earlier through inject.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import topica.edumall.edu.vn.data.repositories.userstory.myorders.MyOrderRepository
import topica.edumall.edu.vn.userstory.myorders.viewmodel.MyOrdersViewModel

object MyOrdersViewModelFactory : ViewModelProvider.Factory {
    lateinit var myOrderRepository: MyOrderRepository
    /**
     * Must be called before create, otherwise reading the lateinit repository throws.
     */
    fun inject(myOrderRepository: MyOrderRepository) {
        this.myOrderRepository = myOrderRepository
    }

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        if (!MyOrdersViewModel::class.java.isAssignableFrom(
                modelClass
            )
        ) throw IllegalStateException("ViewModel must extend MyOrdersViewModel")
        // Needs a public constructor taking exactly one MyOrderRepository, otherwise
        // getConstructor throws NoSuchMethodException.
        return modelClass.getConstructor(MyOrderRepository::class.java)
            .newInstance(myOrderRepository)
    }
}
