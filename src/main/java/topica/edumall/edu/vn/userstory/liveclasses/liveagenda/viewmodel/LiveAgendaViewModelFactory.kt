/*
 * A singleton factory builds LiveAgendaViewModel by reflection, passing in a repository stored
 * earlier by inject. inject must run before create, or reading the lateinit field throws.
 */
package topica.edumall.edu.vn.userstory.liveclasses.liveagenda.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import topica.edumall.edu.vn.data.repositories.liveclasses.LiveClassRepository

object LiveAgendaViewModelFactory : ViewModelProvider.Factory {
    lateinit var liveClassRepository: LiveClassRepository

    fun inject(liveClassRepository: LiveClassRepository) {
        this.liveClassRepository = liveClassRepository
    }

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This accepts only LiveAgendaViewModel or its subclasses.
        if (!LiveAgendaViewModel::class.java.isAssignableFrom(modelClass)) {
            throw IllegalStateException("ViewModel must extend LiveAgendaViewModel")
        }
        // The class needs a public constructor taking exactly one LiveClassRepository, or
        // getConstructor throws NoSuchMethodException.
        return modelClass.getConstructor(LiveClassRepository::class.java)
            .newInstance(liveClassRepository)
    }
}
