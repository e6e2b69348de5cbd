/*
 * Singleton factory that builds ProfilePaymentViewModel instances around a PaymentRepository
 * stored through inject.
 */
package topica.edumall.edu.vn.userstory.profile.payment.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import topica.edumall.edu.vn.data.repositories.payment.PaymentRepository

object ProfilePaymentViewModelFactory : ViewModelProvider.Factory {

    /**
     * Must be set by inject before create runs; reading it unset throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var dependencies: PaymentRepository

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        check(ProfilePaymentViewModel::class.java.isAssignableFrom(modelClass)) { "ViewModel must extend ProfilePaymentViewModel" }

        // Reflection needs a public constructor taking exactly one PaymentRepository.
        val constructor = modelClass.getConstructor(PaymentRepository::class.java)
        return constructor.newInstance(dependencies)
    }

    fun inject(dependencies: PaymentRepository) {
        this.dependencies = dependencies
    }
}
