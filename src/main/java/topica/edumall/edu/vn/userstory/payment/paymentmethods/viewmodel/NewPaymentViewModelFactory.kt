/*
 * Holds one process-wide PaymentRepository and builds NewPaymentViewModel through its one-argument
 * constructor. inject must be called before the first create, or reading the lateinit repository
 * throws.
 */
package topica.edumall.edu.vn.userstory.payment.paymentmethods.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import topica.edumall.edu.vn.data.repositories.payment.PaymentRepository

object NewPaymentViewModelFactory : ViewModelProvider.Factory {

    private lateinit var dependencies: PaymentRepository

    fun inject(dependencies: PaymentRepository) {
        NewPaymentViewModelFactory.dependencies = dependencies
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // A matching class must declare a public constructor taking just a PaymentRepository, or
        // getConstructor throws NoSuchMethodException.
        if (NewPaymentViewModel::class.java.isAssignableFrom(modelClass)) {
            val ctor = modelClass.getConstructor(PaymentRepository::class.java)
            return ctor.newInstance(dependencies)
        }
        throw IllegalStateException("ViewModel must extend PaymentViewModel")
    }
}
