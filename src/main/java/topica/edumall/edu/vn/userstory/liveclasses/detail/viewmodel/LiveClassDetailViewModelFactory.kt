/*
 * Supplies LiveClassDetailViewModel instances to ViewModelProvider, building each with the
 * repository given to inject, so inject must run before the first create call.
 */
package topica.edumall.edu.vn.userstory.liveclasses.detail.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import topica.edumall.edu.vn.data.repositories.liveclasses.LiveClassRepository

object LiveClassDetailViewModelFactory : ViewModelProvider.Factory {
    private lateinit var liveClassDetailRepository: LiveClassRepository

    fun inject(liveClassDetailRepository : LiveClassRepository) {
        this.liveClassDetailRepository = liveClassDetailRepository
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Accepts LiveClassDetailViewModel or a subclass, built through its one-argument
        // LiveClassRepository constructor; before inject, reading the lateinit field throws
        // UninitializedPropertyAccessException.
        if (LiveClassDetailViewModel::class.java.isAssignableFrom(modelClass)) {
            return modelClass.getConstructor(
                LiveClassRepository::class.java
            ).newInstance(liveClassDetailRepository)
        } else {
            throw IllegalStateException("ViewModel must extend LiveClassDetailViewModel")
        }
    }
}
