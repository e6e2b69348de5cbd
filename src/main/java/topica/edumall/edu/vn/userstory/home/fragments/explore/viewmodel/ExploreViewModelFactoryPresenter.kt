/*
 * Creates ExplorePresenter, which takes a constructor argument. That is why this factory is given
 * to ViewModelProvider in place of the default one.
 */
package topica.edumall.edu.vn.userstory.home.fragments.explore.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import topica.edumall.edu.vn.userstory.home.fragments.explore.interactor.IExploreInteractor
import topica.edumall.edu.vn.userstory.home.fragments.explore.presenter.ExplorePresenter

/**
 * Builds ExplorePresenter with the given interactor; any other class is refused.
 */
@Suppress("UNCHECKED_CAST")
class ExploreViewModelFactoryPresenter(private val interactor: IExploreInteractor) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also lets a request for ViewModel itself through. Any unrelated class
        // falls to the exception below.
        if (modelClass.isAssignableFrom(ExplorePresenter::class.java)) {
            return ExplorePresenter(interactor) as T
        }
        throw IllegalArgumentException("Unknown class name")
    }
}
