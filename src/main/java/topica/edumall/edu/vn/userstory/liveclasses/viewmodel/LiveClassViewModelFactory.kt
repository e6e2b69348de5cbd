/*
 * Singleton ViewModelProvider.Factory that builds LiveClassViewModel reflectively from a
 * repository and preferences handed in through inject. inject must run before create, otherwise
 * reading the lateinit fields throws UninitializedPropertyAccessException.
 */
package topica.edumall.edu.vn.userstory.liveclasses.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import topica.edumall.edu.vn.common.GlobalPref
import topica.edumall.edu.vn.data.repositories.liveclasses.LiveClassRepository

object LiveClassViewModelFactory : ViewModelProvider.Factory {

    lateinit var liveClassRepository: LiveClassRepository
    lateinit var pref: GlobalPref

    fun inject(liveClassRepository: LiveClassRepository, pref: GlobalPref) {
        this.liveClassRepository = liveClassRepository
        this.pref = pref
    }

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Any subclass of LiveClassViewModel is accepted but must declare a public
        // (LiveClassRepository, GlobalPref) constructor, or getConstructor throws
        // NoSuchMethodException.
        if (LiveClassViewModel::class.java.isAssignableFrom(modelClass)) {
            return modelClass.getConstructor(LiveClassRepository::class.java, GlobalPref::class.java)
                .newInstance(liveClassRepository, pref)
        }
        throw IllegalStateException("ViewModel must extend LiveClassViewModel")
    }
}
