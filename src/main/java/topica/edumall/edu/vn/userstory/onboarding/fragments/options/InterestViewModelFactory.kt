/*
 * Builds InterestPresenter around the interactor for ViewModelProvider.
 */
package topica.edumall.edu.vn.userstory.onboarding.fragments.options

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Builds InterestPresenter with the given interactor; any other class is refused.
 */
@Suppress("UNCHECKED_CAST")
class InterestViewModelFactory(private val interactor: IInterestInteractor) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Passes for InterestPresenter or any of its supertypes. Other classes throw.
        if (modelClass.isAssignableFrom(InterestPresenter::class.java)) {
            return InterestPresenter(interactor) as T
        }
        throw IllegalArgumentException("Unknown class name")
    }
}
