/*
 * Reflective factory for PromptPayViewModel: the class must be PromptPayViewModel or a subclass
 * with a public constructor taking PaymentRepository, and inject must run before create.
 */
package topica.edumall.edu.vn.userstory.payment.paymentmethods.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import topica.edumall.edu.vn.data.repositories.payment.PaymentRepository

object PromptPayViewModelFactory: ViewModelProvider.Factory {

    /**
     * Held in a singleton, so the last injected repository is reused for every ViewModel this
     * factory creates.
     */
    private lateinit var dependencies: PaymentRepository

    fun inject(dependencies: PaymentRepository) {
        this.dependencies = dependencies
    }

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        if (!PromptPayViewModel::class.java.isAssignableFrom(modelClass)) {
            throw IllegalStateException("ViewModel must extend PaymentViewModel")
        }
        val constructor = modelClass.getConstructor(PaymentRepository::class.java)
        return constructor.newInstance(dependencies)
    }
}
