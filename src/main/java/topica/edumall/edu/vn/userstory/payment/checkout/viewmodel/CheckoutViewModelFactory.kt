/*
 * Supplies CheckoutViewModel instances to ViewModelProvider, built from repositories held in this
 * singleton. inject must run before the first create, since reading an unset lateinit field throws
 * UninitializedPropertyAccessException. A later inject replaces the repositories for view models
 * created after it.
 */
package topica.edumall.edu.vn.userstory.payment.checkout.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import topica.edumall.edu.vn.base.utils.PropertyAnalytics
import topica.edumall.edu.vn.data.repositories.leads.UserLeadsRepository
import topica.edumall.edu.vn.data.repositories.payment.PaymentRepository

object CheckoutViewModelFactory : ViewModelProvider.Factory {
    private lateinit var paymentRepo: PaymentRepository
    private lateinit var userLeadsRepo: UserLeadsRepository
    private lateinit var analytics: PropertyAnalytics

    fun inject(
        payment: PaymentRepository,
        analytics: PropertyAnalytics,
        userLeadsRepository: UserLeadsRepository
    ) {
        paymentRepo = payment
        userLeadsRepo = userLeadsRepository
        this.analytics = analytics
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (CheckoutViewModel::class.java.isAssignableFrom(modelClass)) {
            // Reflection looks up the constructor by parameter types, so this order must match
            // CheckoutViewModel's constructor exactly.
            return modelClass.getConstructor(
                PaymentRepository::class.java,
                UserLeadsRepository::class.java,
                PropertyAnalytics::class.java
            ).newInstance(paymentRepo, userLeadsRepo, analytics)
        }

        // Any class that is not a CheckoutViewModel fails here.
        throw IllegalStateException("ViewModel must extend CheckoutViewModel")
    }
}
